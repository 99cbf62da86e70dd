/*
 * Binds the metro maps screen layout to typed fields for its ad container, toolbar, banner,
 * loading view and maps RecyclerView. The layout's root must be a ConstraintLayout. Either inflate
 * overload creates the view tree and hands it to bind. bind walks the required ids in a set order
 * and constructs the binding only when all are found; otherwise it throws with the name of the
 * first missing one. Fields are final and assigned once, so each instance stays tied to one view
 * tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class ActivityMetroMapsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AppToolbarBinding appToolbar;

  @NonNull
  public final RelativeLayout bannerLay;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final RecyclerView rvMapsList;

  private ActivityMetroMapsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull AppToolbarBinding appToolbar,
      @NonNull RelativeLayout bannerLay, @NonNull LinearLayout loadingView,
      @NonNull RecyclerView rvMapsList) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.appToolbar = appToolbar;
    this.bannerLay = bannerLay;
    this.loadingView = loadingView;
    this.rvMapsList = rvMapsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMetroMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMetroMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; when attachToParent is true the parent must be
    // non-null, or the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_metro_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMetroMapsBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Each lookup first stores its id in id, which lets the code after this block report exactly
    // which view was missing.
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
      // The included toolbar is exposed as a nested binding rather than a View, so its own
      // children are reached through appToolbar.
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

      id = R.id.rv_maps_list;
      RecyclerView rvMapsList = ViewBindings.findChildViewById(rootView, id);
      if (rvMapsList == null) {
        break missingId;
      }

      // Casting rootView requires a ConstraintLayout root; a different root type raises
      // ClassCastException.
      return new ActivityMetroMapsBinding((ConstraintLayout) rootView, adViewContainer,
          binding_appToolbar, bannerLay, loadingView, rvMapsList);
    }
    // Example: if both banner_lay and rv_maps_list are missing, the break happens at banner_lay,
    // so only that name appears in the message and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
