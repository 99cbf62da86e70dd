/*
 * Gives typed references to the four text views of the speed_units_popup layout, whose root is a
 * LinearLayout. inflate builds the layout and hands it to bind. bind finds each child by id in
 * order and throws with the resource name of the first missing one.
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

public final class SpeedUnitsPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView km;

  @NonNull
  public final TextView knots;

  @NonNull
  public final TextView mph;

  @NonNull
  public final TextView ms;

  private SpeedUnitsPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView km,
      @NonNull TextView knots, @NonNull TextView mph, @NonNull TextView ms) {
    this.rootView = rootView;
    this.km = km;
    this.knots = knots;
    this.mph = mph;
    this.ms = ms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedUnitsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedUnitsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens only through addView when requested, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.speed_units_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedUnitsPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Setting id before each lookup keeps the failed id in place after a break; for example, if
    // mph is absent, ms is never checked.
    missingId: {
      id = R.id.km;
      TextView km = ViewBindings.findChildViewById(rootView, id);
      if (km == null) {
        break missingId;
      }

      id = R.id.knots;
      TextView knots = ViewBindings.findChildViewById(rootView, id);
      if (knots == null) {
        break missingId;
      }

      id = R.id.mph;
      TextView mph = ViewBindings.findChildViewById(rootView, id);
      if (mph == null) {
        break missingId;
      }

      id = R.id.ms;
      TextView ms = ViewBindings.findChildViewById(rootView, id);
      if (ms == null) {
        break missingId;
      }

      // Only reached once all four views are found. A root that is not a LinearLayout throws
      // ClassCastException.
      return new SpeedUnitsPopupBinding((LinearLayout) rootView, km, knots, mph, ms);
    }
    // Converts the numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
