/*
 * Binds layout_meet_in_middle_points, a ConstraintLayout root that holds a LinearLayout named
 * firstParent, two AppCompatEditText fields for person A's and person B's location, and a nested
 * ConstraintLayout named routePoints. The root is not aliased here: routePoints is a separate
 * child found by ID. inflate builds and optionally attaches the tree, and bind resolves the four
 * children in order, failing on the first one that is missing.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class LayoutMeetInMiddlePointsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout firstParent;

  @NonNull
  public final AppCompatEditText inputPersonALocation;

  @NonNull
  public final AppCompatEditText inputPersonBLocation;

  @NonNull
  public final ConstraintLayout routePoints;

  private LayoutMeetInMiddlePointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout firstParent, @NonNull AppCompatEditText inputPersonALocation,
      @NonNull AppCompatEditText inputPersonBLocation, @NonNull ConstraintLayout routePoints) {
    this.rootView = rootView;
    this.firstParent = firstParent;
    this.inputPersonALocation = inputPersonALocation;
    this.inputPersonBLocation = inputPersonBLocation;
    this.routePoints = routePoints;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeetInMiddlePointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeetInMiddlePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params while attaching is deferred to the addView below. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_meet_in_middle_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeetInMiddlePointsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so a break always leaves it pointing at the view that
      // was not found.
      id = R.id.firstParent;
      LinearLayout firstParent = ViewBindings.findChildViewById(rootView, id);
      if (firstParent == null) {
        break missingId;
      }

      id = R.id.input_person_a_location;
      AppCompatEditText inputPersonALocation = ViewBindings.findChildViewById(rootView, id);
      if (inputPersonALocation == null) {
        break missingId;
      }

      id = R.id.input_person_b_location;
      AppCompatEditText inputPersonBLocation = ViewBindings.findChildViewById(rootView, id);
      if (inputPersonBLocation == null) {
        break missingId;
      }

      id = R.id.route_points;
      // routePoints is searched by ID under the root, unlike the root cast used for getRoot. If
      // this nested layout is missing, binding fails even when the other three views are present.
      ConstraintLayout routePoints = ViewBindings.findChildViewById(rootView, id);
      if (routePoints == null) {
        break missingId;
      }

      // The holder keeps the edit fields themselves, so callers read and change the entered
      // locations through these fields.
      return new LayoutMeetInMiddlePointsBinding((ConstraintLayout) rootView, firstParent,
          inputPersonALocation, inputPersonBLocation, routePoints);
    }
    // If firstParent and input_person_a_location are found but input_person_b_location is not, id
    // is R.id.input_person_b_location. The message names it, and route_points is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
