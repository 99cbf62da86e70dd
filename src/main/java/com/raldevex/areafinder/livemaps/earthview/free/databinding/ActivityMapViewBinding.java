/*
 * Binds the activity_map_view layout: an ad container, a RelativeLayout for a banner, a loading
 * view, and a SubsamplingScaleImageView for zoomable large images. It also holds a nested
 * AppToolbarBinding for the toolbar sub-layout. inflate always inflates detached and then defers
 * to bind. bind looks up each id in turn and builds the binding only when all are present;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class ActivityMapViewBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * Built by AppToolbarBinding.bind from the view under R.id.appToolbar, so its fields reach that
   * sub-layout's children.
   */
  @NonNull
  public final AppToolbarBinding appToolbar;

  @NonNull
  public final RelativeLayout bannerLay;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final SubsamplingScaleImageView mapView;

  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMapViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull AppToolbarBinding appToolbar,
      @NonNull RelativeLayout bannerLay, @NonNull LinearLayout loadingView,
      @NonNull SubsamplingScaleImageView mapView) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.appToolbar = appToolbar;
    this.bannerLay = bannerLay;
    this.loadingView = loadingView;
    this.mapView = mapView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below; with attachToParent true the parent has to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.appToolbar;
      // Held as plain View because it is passed whole to AppToolbarBinding.bind. Any failure there
      // propagates before banner_lay and the later ids are checked.
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      AppToolbarBinding binding_appToolbar = AppToolbarBinding.bind(appToolbar);

      id = R.id.banner_lay;
      RelativeLayout bannerLay = ViewBindings.findChildViewById(rootView, id);
      if (bannerLay == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mapView;
      SubsamplingScaleImageView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is assumed to be a
      // ConstraintLayout.
      return new ActivityMapViewBinding((ConstraintLayout) rootView, adViewContainer,
          binding_appToolbar, bannerLay, loadingView, mapView);
    }
    // id still holds the first missing constant, and its resource name completes the message. For
    // example, it holds R.id.loading_view when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
