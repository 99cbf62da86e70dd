/*
 * Binds the activity_find_nearby_places layout to final fields. These are an ad container, a
 * banner area, the included toolbar and loading layouts (each wrapped in its own binding), a
 * progress bar, a RecyclerView and a text view. The inflate overloads create the tree and delegate
 * to bind, which looks up the seven ids in a fixed order. bind returns the holder only when all of
 * them exist, and otherwise throws NullPointerException with the first missing id's resource name.
 * The binding sets no visibility, so switching between progress bar, list and text is up to
 * callers.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class ActivityFindNearbyPlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AppToolbarBinding appToolbar;

  @NonNull
  public final RelativeLayout bannerLay;

  /**
   * Binding of the layout included under R.id.loading, built by LoadingAdLayBinding.bind. Views
   * inside it are reached through this object, not directly from this class.
   */
  @NonNull
  public final LoadingAdLayBinding loading;

  /**
   * Only the reference is kept. Its visibility as left by the layout file is not changed here.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvNearbyPlaces;

  /**
   * TextView found under R.id.txt_no_places. Any text or visibility change is made by callers.
   */
  @NonNull
  public final TextView txtNoPlaces;

  private ActivityFindNearbyPlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull AppToolbarBinding appToolbar,
      @NonNull RelativeLayout bannerLay, @NonNull LoadingAdLayBinding loading,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvNearbyPlaces,
      @NonNull TextView txtNoPlaces) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.appToolbar = appToolbar;
    this.bannerLay = bannerLay;
    this.loading = loading;
    this.progressBar = progressBar;
    this.rvNearbyPlaces = rvNearbyPlaces;
    this.txtNoPlaces = txtNoPlaces;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindNearbyPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindNearbyPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. addView does so below only when requested, which keeps
    // the returned root equal to the layout's top view for bind. A true flag with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_find_nearby_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindNearbyPlacesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID and ends in the exception below.
    int id;
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.appToolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      AppToolbarBinding binding_appToolbar = AppToolbarBinding.bind(appToolbar);

      id = R.id.banner_lay;
      RelativeLayout bannerLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerLay == null) {
        break missingId;
      }

      // This is the fourth lookup, so a missing loading include is reported only when the ad
      // container, toolbar and banner were all found.
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The included view is wrapped before the progress bar is checked. Any view the nested bind
      // needs inside the include is therefore resolved at this step.
      LoadingAdLayBinding binding_loading = LoadingAdLayBinding.bind(loading);

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_nearby_places;
      RecyclerView rvNearbyPlaces = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvNearbyPlaces == null) {
        break missingId;
      }

      id = R.id.txt_no_places;
      TextView txtNoPlaces = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoPlaces == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds. A root of another
      // type fails here with ClassCastException, not with the missing-view message.
      return new ActivityFindNearbyPlacesBinding((ConstraintLayout) rootView, adViewContainer,
          binding_appToolbar, bannerLay, binding_loading, progressBar, rvNearbyPlaces,
          txtNoPlaces);
    }
    // Converts the last value of id to a full resource name, such as package:id/txt_no_places, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
