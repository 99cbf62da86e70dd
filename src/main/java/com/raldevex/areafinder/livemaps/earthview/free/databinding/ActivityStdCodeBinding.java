/*
 * Gives typed access to the views of the std-code screen layout: an ad container and banner, a
 * toolbar include, a search bar with a text input and icon, two RecyclerViews and a code label.
 * inflate creates the tree from R.layout.activity_std_code, and bind resolves eleven children by
 * id in field order. The toolbar include is wrapped in its own binding before the constructor
 * stores everything in final fields. The first child that cannot be found aborts bind with a
 * NullPointerException naming its resource, so no partly filled binding is ever returned.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class ActivityStdCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * A nested binding over the view with id appToolbar; callers go through it to reach the
   * toolbar's own children.
   */
  @NonNull
  public final AppToolbarBinding appToolbar;

  @NonNull
  public final RelativeLayout bannerLay;

  @NonNull
  public final ConstraintLayout headingLayout;

  @NonNull
  public final AppCompatImageView iconSearch;

  @NonNull
  public final AppCompatEditText inputCity;

  /**
   * rvCodes and rvCountries are separate lists looked up by different ids; the binding does not
   * link them.
   */
  @NonNull
  public final RecyclerView rvCodes;

  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final ConstraintLayout stdCodesLayout;

  @NonNull
  public final TextView tvCode;

  /**
   * Each argument goes into a final field exactly once; instances come only from bind, which
   * checks for nulls first.
   */
  private ActivityStdCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull AppToolbarBinding appToolbar,
      @NonNull RelativeLayout bannerLay, @NonNull ConstraintLayout headingLayout,
      @NonNull AppCompatImageView iconSearch, @NonNull AppCompatEditText inputCity,
      @NonNull RecyclerView rvCodes, @NonNull RecyclerView rvCountries,
      @NonNull ConstraintLayout searchBar, @NonNull ConstraintLayout stdCodesLayout,
      @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.appToolbar = appToolbar;
    this.bannerLay = bannerLay;
    this.headingLayout = headingLayout;
    this.iconSearch = iconSearch;
    this.inputCity = inputCity;
    this.rvCodes = rvCodes;
    this.rvCountries = rvCountries;
    this.searchBar = searchBar;
    this.stdCodesLayout = stdCodesLayout;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout parameters from a container and
   * stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityStdCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStdCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here; attaching is a separate addView step, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_std_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById on rootView, one id at a time. Each result
   * is assigned to its declared type, so a view with the right id but the wrong class throws
   * ClassCastException at that assignment.
   */
  @NonNull
  public static ActivityStdCodeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.appToolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // The include is first fetched as a plain View and checked for null, then wrapped.
      AppToolbarBinding binding_appToolbar = AppToolbarBinding.bind(appToolbar);

      id = R.id.banner_lay;
      RelativeLayout bannerLay = ViewBindings.findChildViewById(rootView, id);
      if (bannerLay == null) {
        break missingId;
      }

      id = R.id.heading_layout;
      ConstraintLayout headingLayout = ViewBindings.findChildViewById(rootView, id);
      if (headingLayout == null) {
        break missingId;
      }

      id = R.id.icon_search;
      AppCompatImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.input_city;
      AppCompatEditText inputCity = ViewBindings.findChildViewById(rootView, id);
      if (inputCity == null) {
        break missingId;
      }

      id = R.id.rv_codes;
      RecyclerView rvCodes = ViewBindings.findChildViewById(rootView, id);
      if (rvCodes == null) {
        break missingId;
      }

      id = R.id.rv_countries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      id = R.id.search_bar;
      ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.std_codes_layout;
      ConstraintLayout stdCodesLayout = ViewBindings.findChildViewById(rootView, id);
      if (stdCodesLayout == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // The root is cast only at this point, after every lookup has passed.
      return new ActivityStdCodeBinding((ConstraintLayout) rootView, adViewContainer,
          binding_appToolbar, bannerLay, headingLayout, iconSearch, inputCity, rvCodes, rvCountries,
          searchBar, stdCodesLayout, tvCode);
    }
    // Reached only through a break, so id holds the resource that was not found, e.g. rv_countries
    // gives "Missing required view with ID: <package>:id/rv_countries".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
