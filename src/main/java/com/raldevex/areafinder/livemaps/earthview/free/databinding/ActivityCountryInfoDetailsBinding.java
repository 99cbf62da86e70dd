/*
 * Binds the country details layout to typed fields: a flag image, a recycler list, a search bar
 * container, the toolbar include, a banner area and thirteen text views. inflate builds
 * R.layout.activity_country_info_details and passes the root to bind. bind looks up all eighteen
 * children in the same order as the fields and wraps the toolbar in AppToolbarBinding. On the
 * first missing view it throws a NullPointerException with that view's resource name. The
 * constructor is private and every field is final, so a binding is either complete or never
 * created.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class ActivityCountryInfoDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ConstraintLayout appSearchBar;

  @NonNull
  public final AppToolbarBinding appToolbar;

  @NonNull
  public final RelativeLayout bannerLay;

  /**
   * A TextView found by R.id.curr. It is a different view from txtCurrency, which has its own id.
   */
  @NonNull
  public final TextView curr;

  @NonNull
  public final AppCompatImageView imgFlag;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A TextView found by R.id.tZones. It is a different view from txtTimeZone, which is looked up
   * by its own id.
   */
  @NonNull
  public final TextView tZones;

  @NonNull
  public final TextView txtBorder;

  @NonNull
  public final TextView txtCallingCode;

  @NonNull
  public final TextView txtCapital;

  /**
   * Looked up by R.id.txtCntryName; the field takes the id's spelling as it stands.
   */
  @NonNull
  public final TextView txtCntryName;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtDemonym;

  @NonNull
  public final TextView txtPopulation;

  @NonNull
  public final TextView txtRegion;

  /**
   * Looked up by R.id.txtShrtName; the field takes the id's spelling as it stands.
   */
  @NonNull
  public final TextView txtShrtName;

  @NonNull
  public final TextView txtTimeZone;

  /**
   * Takes nineteen arguments in one fixed order, and bind passes them by position. Thirteen of
   * them are TextView, so swapping two still compiles but shows values in the wrong views.
   */
  private ActivityCountryInfoDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ConstraintLayout appSearchBar,
      @NonNull AppToolbarBinding appToolbar, @NonNull RelativeLayout bannerLay,
      @NonNull TextView curr, @NonNull AppCompatImageView imgFlag, @NonNull RecyclerView recyclerView,
      @NonNull TextView tZones, @NonNull TextView txtBorder, @NonNull TextView txtCallingCode,
      @NonNull TextView txtCapital, @NonNull TextView txtCntryName, @NonNull TextView txtCurrency,
      @NonNull TextView txtDemonym, @NonNull TextView txtPopulation, @NonNull TextView txtRegion,
      @NonNull TextView txtShrtName, @NonNull TextView txtTimeZone) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.appSearchBar = appSearchBar;
    this.appToolbar = appToolbar;
    this.bannerLay = bannerLay;
    this.curr = curr;
    this.imgFlag = imgFlag;
    this.recyclerView = recyclerView;
    this.tZones = tZones;
    this.txtBorder = txtBorder;
    this.txtCallingCode = txtCallingCode;
    this.txtCapital = txtCapital;
    this.txtCntryName = txtCntryName;
    this.txtCurrency = txtCurrency;
    this.txtDemonym = txtDemonym;
    this.txtPopulation = txtPopulation;
    this.txtRegion = txtRegion;
    this.txtShrtName = txtShrtName;
    this.txtTimeZone = txtTimeZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryInfoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryInfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. When attachToParent is true, addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_country_info_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryInfoDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in declaration order through all eighteen ids. If both curr and txtTimeZone are
    // absent, only curr is reported, because the block exits at the first null.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.appSearchBar;
      // appSearchBar is a plain ConstraintLayout in this layout, not an include, so it gets no
      // nested binding.
      ConstraintLayout appSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (appSearchBar == null) {
        break missingId;
      }

      id = R.id.appToolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // Only the toolbar is wrapped in a nested binding. It is bound after its null check, so
      // AppToolbarBinding.bind never receives null.
      AppToolbarBinding binding_appToolbar = AppToolbarBinding.bind(appToolbar);

      id = R.id.banner_lay;
      RelativeLayout bannerLay = ViewBindings.findChildViewById(rootView, id);
      if (bannerLay == null) {
        break missingId;
      }

      id = R.id.curr;
      // A view with this id but a class other than TextView fails here with ClassCastException
      // instead of the missing-view message.
      TextView curr = ViewBindings.findChildViewById(rootView, id);
      if (curr == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      AppCompatImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tZones;
      TextView tZones = ViewBindings.findChildViewById(rootView, id);
      if (tZones == null) {
        break missingId;
      }

      id = R.id.txtBorder;
      TextView txtBorder = ViewBindings.findChildViewById(rootView, id);
      if (txtBorder == null) {
        break missingId;
      }

      id = R.id.txtCallingCode;
      TextView txtCallingCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCallingCode == null) {
        break missingId;
      }

      id = R.id.txtCapital;
      TextView txtCapital = ViewBindings.findChildViewById(rootView, id);
      if (txtCapital == null) {
        break missingId;
      }

      id = R.id.txtCntryName;
      TextView txtCntryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCntryName == null) {
        break missingId;
      }

      id = R.id.txtCurrency;
      TextView txtCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrency == null) {
        break missingId;
      }

      id = R.id.txtDemonym;
      TextView txtDemonym = ViewBindings.findChildViewById(rootView, id);
      if (txtDemonym == null) {
        break missingId;
      }

      id = R.id.txtPopulation;
      TextView txtPopulation = ViewBindings.findChildViewById(rootView, id);
      if (txtPopulation == null) {
        break missingId;
      }

      id = R.id.txtRegion;
      TextView txtRegion = ViewBindings.findChildViewById(rootView, id);
      if (txtRegion == null) {
        break missingId;
      }

      id = R.id.txtShrtName;
      TextView txtShrtName = ViewBindings.findChildViewById(rootView, id);
      if (txtShrtName == null) {
        break missingId;
      }

      id = R.id.txtTimeZone;
      TextView txtTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeZone == null) {
        break missingId;
      }

      // Reaching this line means all eighteen views were found, so every constructor argument is
      // non-null. The root must be a ConstraintLayout for the cast to succeed.
      return new ActivityCountryInfoDetailsBinding((ConstraintLayout) rootView, adViewContainer,
          appSearchBar, binding_appToolbar, bannerLay, curr, imgFlag, recyclerView, tZones,
          txtBorder, txtCallingCode, txtCapital, txtCntryName, txtCurrency, txtDemonym,
          txtPopulation, txtRegion, txtShrtName, txtTimeZone);
    }
    // id still holds the lookup that failed. getResourceName turns it into its package:id/entry
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
