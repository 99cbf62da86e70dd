/*
 * Wraps the activity_favourite_places layout in an object with one final field per required view:
 * an ad container, a banner area, the included toolbar binding, an empty layout, an add control, a
 * text view and a RecyclerView. inflate creates the view tree and passes its root to bind, and
 * bind can also take a tree inflated elsewhere. bind resolves the seven ids in the order they are
 * declared and stops at the first missing one with a NullPointerException naming it. A view of the
 * wrong class surfaces instead as ClassCastException. The holder only stores references, and
 * setting visibility or list content is left to callers.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class ActivityFavouritePlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain FrameLayout container. The binding adds nothing to it, so any child view it hosts is
   * added by the caller.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AppToolbarBinding appToolbar;

  @NonNull
  public final RelativeLayout bannerLay;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * Typed as LinearLayout. bind casts whatever view carries R.id.fab_add_fav_place to that class,
   * so changing that element to another widget type in the layout breaks bind with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout fabAddFavPlace;

  @NonNull
  public final TextView noFavPlaces;

  @NonNull
  public final RecyclerView rvFavouritePlaces;

  private ActivityFavouritePlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull AppToolbarBinding appToolbar,
      @NonNull RelativeLayout bannerLay, @NonNull LinearLayout emptyLayout,
      @NonNull LinearLayout fabAddFavPlace, @NonNull TextView noFavPlaces,
      @NonNull RecyclerView rvFavouritePlaces) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.appToolbar = appToolbar;
    this.bannerLay = bannerLay;
    this.emptyLayout = emptyLayout;
    this.fabAddFavPlace = fabAddFavPlace;
    this.noFavPlaces = noFavPlaces;
    this.rvFavouritePlaces = rvFavouritePlaces;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavouritePlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavouritePlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand when asked. The result is that
    // bind always gets the layout's own top view. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_favourite_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavouritePlacesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID and ends in the exception below.
    int id;
    missingId: {
      id = R.id.ad_view_container;
      // This is the first lookup, so a missing ad container is reported even when other views are
      // also absent.
      FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.appToolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // The included toolbar layout is bound through its own class, and its fields are reached as
      // appToolbar's members.
      AppToolbarBinding binding_appToolbar = AppToolbarBinding.bind(appToolbar);

      id = R.id.banner_lay;
      RelativeLayout bannerLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerLay == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.fab_add_fav_place;
      LinearLayout fabAddFavPlace = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fabAddFavPlace == null) {
        break missingId;
      }

      id = R.id.no_fav_places;
      TextView noFavPlaces = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noFavPlaces == null) {
        break missingId;
      }

      id = R.id.rv_favourite_places;
      RecyclerView rvFavouritePlaces = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFavouritePlaces == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all seven views are found. A layout
      // with another top-level type fails at this point.
      return new ActivityFavouritePlacesBinding((ConstraintLayout) rootView, adViewContainer,
          binding_appToolbar, bannerLay, emptyLayout, fabAddFavPlace, noFavPlaces,
          rvFavouritePlaces);
    }
    // The id variable still holds the value that failed, and getResourceName expands it to a name
    // such as package:id/rv_favourite_places for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
