/*
 * Binds the route-mode layout. Its LinearLayout root holds three LinearLayouts, three
 * AppCompatImageViews, three text views and a divider. bind resolves these ten children in field
 * order and takes the root itself as routeMode. It builds the binding only when all ten are
 * present; otherwise it throws, naming the first absent id.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class LayoutRouteModeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnRouteBike;

  @NonNull
  public final LinearLayout btnRouteDriving;

  @NonNull
  public final LinearLayout btnRouteWalk;

  /**
   * Typed as plain View, so a widget of any class under this id satisfies the binding.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivBike;

  @NonNull
  public final AppCompatImageView ivCar;

  @NonNull
  public final AppCompatImageView ivWalking;

  @NonNull
  public final LinearLayout routeMode;

  @NonNull
  public final TextView tvBike;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvWalking;

  /**
   * bind passes the same LinearLayout as both rootView and routeMode.
   */
  private LayoutRouteModeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnRouteBike, @NonNull LinearLayout btnRouteDriving,
      @NonNull LinearLayout btnRouteWalk, @NonNull View divider, @NonNull AppCompatImageView ivBike,
      @NonNull AppCompatImageView ivCar, @NonNull AppCompatImageView ivWalking,
      @NonNull LinearLayout routeMode, @NonNull TextView tvBike, @NonNull TextView tvCar,
      @NonNull TextView tvWalking) {
    this.rootView = rootView;
    this.btnRouteBike = btnRouteBike;
    this.btnRouteDriving = btnRouteDriving;
    this.btnRouteWalk = btnRouteWalk;
    this.divider = divider;
    this.ivBike = ivBike;
    this.ivCar = ivCar;
    this.ivWalking = ivWalking;
    this.routeMode = routeMode;
    this.tvBike = tvBike;
    this.tvCar = tvCar;
    this.tvWalking = tvWalking;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRouteModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and the caller adds getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRouteModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params and the inflater returns the
    // layout root for bind.
    View root = inflater.inflate(R.layout.layout_route_mode, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRouteModeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Checks stop at the first miss. For example, with all three LinearLayouts and the divider
    // present but iv_car absent, the break leaves id at R.id.iv_car, and the remaining lookups
    // never run.
    missingId: {
      id = R.id.btn_route_bike;
      LinearLayout btnRouteBike = ViewBindings.findChildViewById(rootView, id);
      if (btnRouteBike == null) {
        break missingId;
      }

      id = R.id.btn_route_driving;
      LinearLayout btnRouteDriving = ViewBindings.findChildViewById(rootView, id);
      if (btnRouteDriving == null) {
        break missingId;
      }

      id = R.id.btn_route_walk;
      LinearLayout btnRouteWalk = ViewBindings.findChildViewById(rootView, id);
      if (btnRouteWalk == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_bike;
      AppCompatImageView ivBike = ViewBindings.findChildViewById(rootView, id);
      if (ivBike == null) {
        break missingId;
      }

      id = R.id.iv_car;
      AppCompatImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_walking;
      AppCompatImageView ivWalking = ViewBindings.findChildViewById(rootView, id);
      if (ivWalking == null) {
        break missingId;
      }

      // The root is cast, not looked up, and id is left alone; the next lookup sets it to tv_bike
      // before any further break can happen.
      LinearLayout routeMode = (LinearLayout) rootView;

      id = R.id.tv_bike;
      TextView tvBike = ViewBindings.findChildViewById(rootView, id);
      if (tvBike == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_walking;
      TextView tvWalking = ViewBindings.findChildViewById(rootView, id);
      if (tvWalking == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException after
      // all ten children were found.
      return new LayoutRouteModeBinding((LinearLayout) rootView, btnRouteBike, btnRouteDriving,
          btnRouteWalk, divider, ivBike, ivCar, ivWalking, routeMode, tvBike, tvCar, tvWalking);
    }
    // Runs only after a break, turning the stored id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
