/*
 * Binds the route-loading layout, a RelativeLayout root holding an AnimatedProgressBar and a text
 * view. bind finds both children and treats the root itself as routeLoading. It then either
 * returns the filled binding or throws, naming the first child it could not find.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;
import com.raldevex.areafinder.livemaps.earthview.free.progressbar.AnimatedProgressBar;

public final class LayoutRouteLoadingBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The declared type must match the widget in the layout; the assignment from the generic
   * findChildViewById result throws ClassCastException if it does not.
   */
  @NonNull
  public final AnimatedProgressBar progressView;

  @NonNull
  public final RelativeLayout routeLoading;

  @NonNull
  public final TextView txtFindingRoute;

  private LayoutRouteLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull AnimatedProgressBar progressView, @NonNull RelativeLayout routeLoading,
      @NonNull TextView txtFindingRoute) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.routeLoading = routeLoading;
    this.txtFindingRoute = txtFindingRoute;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRouteLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRouteLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back for bind; a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_route_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRouteLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.progress_view;
      AnimatedProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // No lookup here: routeLoading and getRoot() are the same object, and a root of another type
      // throws ClassCastException.
      RelativeLayout routeLoading = (RelativeLayout) rootView;

      id = R.id.txt_finding_route;
      TextView txtFindingRoute = ViewBindings.findChildViewById(rootView, id);
      if (txtFindingRoute == null) {
        break missingId;
      }

      return new LayoutRouteLoadingBinding((RelativeLayout) rootView, progressView, routeLoading,
          txtFindingRoute);
    }
    // If progress_view is found but txt_finding_route is missing, id still holds
    // R.id.txt_finding_route, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
