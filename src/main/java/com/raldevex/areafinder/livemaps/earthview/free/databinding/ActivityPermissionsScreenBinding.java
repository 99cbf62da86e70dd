/*
 * Holds typed references to the views of the activity_permissions_screen layout so callers avoid
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds nine required children by id in a fixed order, wraps three of them in their own binding
 * classes, and passes everything to the private constructor. Every field is set once there and
 * never changes, so an instance exists only after bind succeeds. Any missing id aborts with an
 * exception instead of producing a partial binding.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class ActivityPermissionsScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final AppCompatImageView arrowBack;

  @NonNull
  public final View blankScreen;

  @NonNull
  public final View dividerTop;

  /**
   * Wraps the included layout found under layout_all_set rather than a raw View, so its own
   * children are reachable as fields of that binding.
   */
  @NonNull
  public final LayoutAllSetBinding layoutAllSet;

  @NonNull
  public final LayoutPermissionsRequiredBinding layoutPermissionsRequired;

  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final LoadingAdLayBinding loadingAd;

  @NonNull
  public final ConstraintLayout toolbar;

  private ActivityPermissionsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull AppCompatImageView arrowBack,
      @NonNull View blankScreen, @NonNull View dividerTop,
      @NonNull LayoutAllSetBinding layoutAllSet,
      @NonNull LayoutPermissionsRequiredBinding layoutPermissionsRequired,
      @NonNull FrameLayout linearLayout, @NonNull LoadingAdLayBinding loadingAd,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.arrowBack = arrowBack;
    this.blankScreen = blankScreen;
    this.dividerTop = dividerTop;
    this.layoutAllSet = layoutAllSet;
    this.layoutPermissionsRequired = layoutPermissionsRequired;
    this.linearLayout = linearLayout;
    this.loadingAd = loadingAd;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent only supplies LayoutParams and attachment happens
    // explicitly below. With attachToParent true and a null parent, the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_permissions_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionsScreenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.action_bar;
      // findChildViewById searches the descendants of rootView, not rootView itself. The cast
      // throws ClassCastException if the view under this id is not a RelativeLayout.
      RelativeLayout actionBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.arrow_back;
      AppCompatImageView arrowBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.blank_screen;
      View blankScreen = ViewBindings.findChildViewById(rootView, id);
      if (blankScreen == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.layout_all_set;
      View layoutAllSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllSet == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before later ids such as
      // layout_permissions_required are checked.
      LayoutAllSetBinding binding_layoutAllSet = LayoutAllSetBinding.bind(layoutAllSet);

      id = R.id.layout_permissions_required;
      View layoutPermissionsRequired = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermissionsRequired == null) {
        break missingId;
      }
      LayoutPermissionsRequiredBinding binding_layoutPermissionsRequired = LayoutPermissionsRequiredBinding.bind(layoutPermissionsRequired);

      id = R.id.linearLayout;
      FrameLayout linearLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.loading_ad;
      View loadingAd = ViewBindings.findChildViewById(rootView, id);
      if (loadingAd == null) {
        break missingId;
      }
      LoadingAdLayBinding binding_loadingAd = LoadingAdLayBinding.bind(loadingAd);

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPermissionsScreenBinding((ConstraintLayout) rootView, actionBar,
          arrowBack, blankScreen, dividerTop, binding_layoutAllSet, binding_layoutPermissionsRequired,
          linearLayout, binding_loadingAd, toolbar);
    }
    // Example: if both arrow_back and toolbar are missing, the block is left at arrow_back, so
    // only that name appears. getResourceName yields the full package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
