/*
 * Binds the route-detail layout. inflate builds the view tree and hands its root to bind, which
 * looks up a LinearLayout and three text views and stores them together with the root. routeDetail
 * is not searched for; it is the root itself, so routeDetail and getRoot() return the same
 * ConstraintLayout.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class LayoutRouteDetailBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnNavigation;

  @NonNull
  public final ConstraintLayout routeDetail;

  @NonNull
  public final TextView totalDistance;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDuration;

  private LayoutRouteDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnNavigation, @NonNull ConstraintLayout routeDetail,
      @NonNull TextView totalDistance, @NonNull TextView tvDistance, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.btnNavigation = btnNavigation;
    this.routeDetail = routeDetail;
    this.totalDistance = totalDistance;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRouteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params and the returned view is
    // the layout root; attaching is done below.
    View root = inflater.inflate(R.layout.layout_route_detail, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRouteDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.btn_navigation;
      LinearLayout btnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      // The root is taken by cast with no lookup and no change to id, so a later miss still
      // reports its own id. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout routeDetail = (ConstraintLayout) rootView;

      id = R.id.total_distance;
      TextView totalDistance = ViewBindings.findChildViewById(rootView, id);
      if (totalDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      return new LayoutRouteDetailBinding((ConstraintLayout) rootView, btnNavigation, routeDetail,
          totalDistance, tvDistance, tvDuration);
    }
    // id holds the failed lookup. For example, if btn_navigation and total_distance are found but
    // tv_distance is not, the message names tv_distance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
