/*
 * Binds the time-zone screen layout: a toolbar include, a filter text input, a search button, a
 * RecyclerView and the search bar container. inflate produces the tree and hands it to bind. bind
 * checks the five ids in order and wraps the toolbar in a nested binding. It then builds the
 * object, or throws a NullPointerException naming the first id it could not find.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class ActivityTimeZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the included view with id appToolbar.
   */
  @NonNull
  public final AppToolbarBinding appToolbar;

  /**
   * Declared as AppCompatButton, so the view with id iconSearch must be of that class or the
   * assignment in bind fails.
   */
  @NonNull
  public final AppCompatButton iconSearch;

  @NonNull
  public final AppCompatEditText inputTimeZoneFilter;

  @NonNull
  public final RecyclerView rvTimeZone;

  @NonNull
  public final ConstraintLayout searchBar;

  /**
   * Private constructor; bind is the only caller and has already checked every argument for null.
   */
  private ActivityTimeZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbarBinding appToolbar, @NonNull AppCompatButton iconSearch,
      @NonNull AppCompatEditText inputTimeZoneFilter, @NonNull RecyclerView rvTimeZone,
      @NonNull ConstraintLayout searchBar) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.iconSearch = iconSearch;
    this.inputTimeZoneFilter = inputTimeZoneFilter;
    this.rvTimeZone = rvTimeZone;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters here; addView below attaches the view
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_time_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeZoneBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.appToolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind never sees a null view.
      AppToolbarBinding binding_appToolbar = AppToolbarBinding.bind(appToolbar);

      id = R.id.iconSearch;
      AppCompatButton iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.inputTimeZoneFilter;
      AppCompatEditText inputTimeZoneFilter = ViewBindings.findChildViewById(rootView, id);
      if (inputTimeZoneFilter == null) {
        break missingId;
      }

      id = R.id.rv_time_zone;
      RecyclerView rvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeZone == null) {
        break missingId;
      }

      id = R.id.search_bar;
      ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all five lookups, so a wrongly typed root surfaces
      // as ClassCastException only when every child is present.
      return new ActivityTimeZoneBinding((ConstraintLayout) rootView, binding_appToolbar,
          iconSearch, inputTimeZoneFilter, rvTimeZone, searchBar);
    }
    // Turns the numeric id left by the break into its full resource name, e.g.
    // "<package>:id/search_bar", for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
