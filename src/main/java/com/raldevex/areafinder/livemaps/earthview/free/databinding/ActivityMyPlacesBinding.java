/*
 * Binds the my places screen layout, whose root is a ConstraintLayout, to typed fields for its
 * toolbar, add-place LinearLayout and places RecyclerView. inflate creates the tree and passes it
 * to bind. bind checks the three required ids in order and builds the binding only if all are
 * present, otherwise it throws with the first missing name. The constructor sets each final field
 * once.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class ActivityMyPlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolbarBinding appToolbar;

  @NonNull
  public final LinearLayout fabAddPlace;

  @NonNull
  public final RecyclerView rvPlaces;

  private ActivityMyPlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbarBinding appToolbar, @NonNull LinearLayout fabAddPlace,
      @NonNull RecyclerView rvPlaces) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.fabAddPlace = fabAddPlace;
    this.rvPlaces = rvPlaces;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPlacesBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // id tracks the lookup in progress, so after a break it names the view that was not found.
    missingId: {
      id = R.id.appToolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // The toolbar View is wrapped in its own binding before the next lookup, so it is exposed
      // through a nested binding, not a View field.
      AppToolbarBinding binding_appToolbar = AppToolbarBinding.bind(appToolbar);

      id = R.id.fab_add_place;
      LinearLayout fabAddPlace = ViewBindings.findChildViewById(rootView, id);
      if (fabAddPlace == null) {
        break missingId;
      }

      id = R.id.rv_places;
      RecyclerView rvPlaces = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaces == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMyPlacesBinding((ConstraintLayout) rootView, binding_appToolbar,
          fabAddPlace, rvPlaces);
    }
    // Example: if rv_places alone is missing, appToolbar and fab_add_place pass, and the message
    // carries the package:id/rv_places style name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
