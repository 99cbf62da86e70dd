/*
 * Binds layout_address, a LinearLayout that holds a divider and two text views for the address and
 * the location. inflate creates the tree and attaches it only if asked. bind then resolves the
 * three children by ID in a fixed order and fails on the first one that is absent.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class LayoutAddressBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLocation;

  private LayoutAddressBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView tvAddress, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvAddress = tvAddress;
    this.tvLocation = tvLocation;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the view correct layout params. The addView
    // call below then attaches it once, and needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // divider is held as a plain View, so any view type with this ID is accepted. The TextView
      // assignments below would instead throw ClassCastException if the view under their ID were
      // of another type.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      return new LayoutAddressBinding((LinearLayout) rootView, divider, tvAddress, tvLocation);
    }
    // The message names whichever ID was assigned last. For example, when only tv_location is
    // absent, id is R.id.tv_location and the text ends in id/tv_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
