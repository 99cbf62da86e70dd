/*
 * Binds the activity_saved_distance layout: an included toolbar, two LinearLayouts for the
 * add-distance button and empty layout, a text view, and a RecyclerView. inflate produces the view
 * tree and hands its root to bind. bind finds five ids in order and only then calls the private
 * constructor. Callers get either a fully populated binding or a NullPointerException naming the
 * first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class ActivitySavedDistanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolbarBinding appToolbar;

  @NonNull
  public final LinearLayout btnAddDistance;

  /**
   * Bound unconditionally alongside recyclerView. The binding holds references only and keeps no
   * visibility state.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView noFavPlaces;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivitySavedDistanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbarBinding appToolbar, @NonNull LinearLayout btnAddDistance,
      @NonNull LinearLayout emptyLayout, @NonNull TextView noFavPlaces,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnAddDistance = btnAddDistance;
    this.emptyLayout = emptyLayout;
    this.noFavPlaces = noFavPlaces;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds to parent only on request. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_saved_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedDistanceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.appToolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // The included toolbar is wrapped at once, so its nested bind runs before btn_add_distance
      // and later ids are checked.
      AppToolbarBinding binding_appToolbar = AppToolbarBinding.bind(appToolbar);

      id = R.id.btn_add_distance;
      LinearLayout btnAddDistance = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnAddDistance == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.no_fav_places;
      TextView noFavPlaces = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noFavPlaces == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The cast requires a RecyclerView under recycler_view. A different view type throws
      // ClassCastException, which the missing-view path does not cover.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivitySavedDistanceBinding((ConstraintLayout) rootView, binding_appToolbar,
          btnAddDistance, emptyLayout, noFavPlaces, recyclerView);
    }
    // Only the first missing id is reported. With empty_layout and recycler_view both absent, id
    // still holds empty_layout when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
