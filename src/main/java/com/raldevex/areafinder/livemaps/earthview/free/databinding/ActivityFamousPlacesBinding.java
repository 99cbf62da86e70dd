/*
 * Binds the activity_famous_places layout, which must hold an included toolbar and a RecyclerView,
 * to typed final fields. Both inflate overloads hand the inflated root to bind. bind finds the two
 * views by id in order and throws NullPointerException naming the first one it cannot find.
 * getRoot returns the top ConstraintLayout given to bind.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class ActivityFamousPlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolbarBinding appToolbar;

  /**
   * The list view is only stored: this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView famousRecyclerView;

  private ActivityFamousPlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbarBinding appToolbar, @NonNull RecyclerView famousRecyclerView) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.famousRecyclerView = famousRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamousPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamousPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by addView rather than by the inflater, so bind receives the
    // layout's root even when a parent is given. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_famous_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamousPlacesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID and ends in the exception below.
    int id;
    missingId: {
      id = R.id.appToolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped in its own binding before the list is looked up. If the toolbar id
      // is missing, the list is never checked.
      AppToolbarBinding binding_appToolbar = AppToolbarBinding.bind(appToolbar);

      id = R.id.famous_recycler_view;
      // A view with this id that is not a RecyclerView throws ClassCastException here instead of
      // the missing-view exception.
      RecyclerView famousRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (famousRecyclerView == null) {
        break missingId;
      }

      return new ActivityFamousPlacesBinding((ConstraintLayout) rootView, binding_appToolbar,
          famousRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
