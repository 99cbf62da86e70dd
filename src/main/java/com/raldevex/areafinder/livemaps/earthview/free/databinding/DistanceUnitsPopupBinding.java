/*
 * Binds the distance_units_popup layout, a LinearLayout holding five text views bound as ft, km,
 * m, mi and yd. The inflate overloads build the view and call bind, which looks each one up by id
 * in that order. It throws a NullPointerException naming the first missing id, so a returned
 * binding has all five set.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class DistanceUnitsPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ft;

  @NonNull
  public final TextView km;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView mi;

  @NonNull
  public final TextView yd;

  private DistanceUnitsPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView ft,
      @NonNull TextView km, @NonNull TextView m, @NonNull TextView mi, @NonNull TextView yd) {
    this.rootView = rootView;
    this.ft = ft;
    this.km = km;
    this.m = m;
    this.mi = mi;
    this.yd = yd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistanceUnitsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistanceUnitsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params without attaching it; the manual addView
    // below attaches, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.distance_units_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistanceUnitsPopupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, if only mi were absent, ft, km and m are found, id is then set to mi's value,
    // and the break reports mi.
    missingId: {
      id = R.id.ft;
      TextView ft = ViewBindings.findChildViewById(rootView, id);
      if (ft == null) {
        break missingId;
      }

      id = R.id.km;
      TextView km = ViewBindings.findChildViewById(rootView, id);
      if (km == null) {
        break missingId;
      }

      id = R.id.m;
      TextView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.mi;
      TextView mi = ViewBindings.findChildViewById(rootView, id);
      if (mi == null) {
        break missingId;
      }

      id = R.id.yd;
      TextView yd = ViewBindings.findChildViewById(rootView, id);
      if (yd == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException once all five children are found.
      return new DistanceUnitsPopupBinding((LinearLayout) rootView, ft, km, m, mi, yd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
