/*
 * Binds the country information layout to typed fields: a search view, a recycler list, loading
 * and error panels, a search bar container, the toolbar include and a banner area. inflate builds
 * R.layout.activity_country_info and passes the root to bind. bind looks up eight required
 * children in a fixed order, binds the toolbar through AppToolbarBinding, and throws on the first
 * one that is missing. The fields are final and public, so callers read views directly from the
 * instance.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class ActivityCountryInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * Kept as a plain ConstraintLayout here, whereas ActivityAddPlaceBinding binds the same id as an
   * included LayoutSearchBarBinding. Each binding follows the shape of its own layout.
   */
  @NonNull
  public final ConstraintLayout appSearchBar;

  @NonNull
  public final AppToolbarBinding appToolbar;

  @NonNull
  public final RelativeLayout bannerLay;

  /**
   * Both the error panel and the loading panel are required to exist. Which of them shows is left
   * to callers, since the binding only finds them.
   */
  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the AppCompat SearchView, so the layout must use that widget. A framework SearchView
   * under this id would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  private ActivityCountryInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ConstraintLayout appSearchBar,
      @NonNull AppToolbarBinding appToolbar, @NonNull RelativeLayout bannerLay,
      @NonNull LinearLayout errorLayout, @NonNull LinearLayout loadingView,
      @NonNull RecyclerView recyclerView, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.appSearchBar = appSearchBar;
    this.appToolbar = appToolbar;
    this.bannerLay = bannerLay;
    this.errorLayout = errorLayout;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. addView below attaches only when asked and needs
    // parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_country_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Ids are checked in field order, so a layout missing both error_layout and search_view
    // reports only error_layout.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.appSearchBar;
      // A missing view stops the search at once. Later lookups never run, so id still identifies
      // the failing view when the block exits.
      ConstraintLayout appSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (appSearchBar == null) {
        break missingId;
      }

      id = R.id.appToolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      AppToolbarBinding binding_appToolbar = AppToolbarBinding.bind(appToolbar);

      id = R.id.banner_lay;
      RelativeLayout bannerLay = ViewBindings.findChildViewById(rootView, id);
      if (bannerLay == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Every lookup succeeded at this point, so each constructor argument is non-null. The root
      // must be a ConstraintLayout for the cast to pass.
      return new ActivityCountryInfoBinding((ConstraintLayout) rootView, adViewContainer,
          appSearchBar, binding_appToolbar, bannerLay, errorLayout, loadingView, recyclerView,
          searchView);
    }
    // Resolves the failing id to its package:id/entry name so the exception names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
