/*
 * Gives typed access to the activity_distance_measure layout: its map, spinner, save and remove
 * controls, instruction panel and text views. inflate builds the layout and delegates to bind.
 * bind checks each required child in a fixed order, wraps the included toolbar in its own binding,
 * and reuses the root itself as the constraintLayout field. bind throws for the first absent id,
 * so a returned instance has every field set.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.mapboxsdk.maps.MapView;
import com.raldevex.areafinder.livemaps.earthview.free.R;
import com.skydoves.powerspinner.PowerSpinnerView;

/**
 * Fields are final and the constructor is private, so instances only come from bind with every
 * reference already resolved.
 */
public final class ActivityDistanceMeasureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AppToolbarBinding appToolbar;

  @NonNull
  public final RelativeLayout bannerLay;

  @NonNull
  public final AppCompatImageView btnMyLocation;

  @NonNull
  public final AppCompatImageView btnRemove;

  @NonNull
  public final LinearLayout btnSave;

  /**
   * Holds the root view itself, the same object getRoot returns, not a child looked up by id.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Holds the child whose id is constraintLayout. Despite that id, it is this field, not
   * constraintLayout, that refers to that child.
   */
  @NonNull
  public final ConstraintLayout constraintLayout1;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flSpinner;

  @NonNull
  public final TextView gotIt;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final TextView lineLengthTextView;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout rlInstruction;

  /**
   * A PowerSpinnerView, not an android.widget.Spinner, so spinner code here uses that library's
   * API.
   */
  @NonNull
  public final PowerSpinnerView spinnerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvDistance;

  private ActivityDistanceMeasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull AppToolbarBinding appToolbar,
      @NonNull RelativeLayout bannerLay, @NonNull AppCompatImageView btnMyLocation,
      @NonNull AppCompatImageView btnRemove, @NonNull LinearLayout btnSave,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout1,
      @NonNull View divider, @NonNull FrameLayout flSpinner, @NonNull TextView gotIt,
      @NonNull AppCompatImageView imageView2, @NonNull TextView lineLengthTextView,
      @NonNull LinearLayout linearLayout6, @NonNull MapView mapView,
      @NonNull ConstraintLayout rlInstruction, @NonNull PowerSpinnerView spinnerView,
      @NonNull TextView textView, @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.appToolbar = appToolbar;
    this.bannerLay = bannerLay;
    this.btnMyLocation = btnMyLocation;
    this.btnRemove = btnRemove;
    this.btnSave = btnSave;
    this.constraintLayout = constraintLayout;
    this.constraintLayout1 = constraintLayout1;
    this.divider = divider;
    this.flSpinner = flSpinner;
    this.gotIt = gotIt;
    this.imageView2 = imageView2;
    this.lineLengthTextView = lineLengthTextView;
    this.linearLayout6 = linearLayout6;
    this.mapView = mapView;
    this.rlInstruction = rlInstruction;
    this.spinnerView = spinnerView;
    this.textView = textView;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistanceMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must place getRoot() in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistanceMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it. Attach
    // is always false here, and attaching happens in the branch below.
    View root = inflater.inflate(R.layout.activity_distance_measure, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws with the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDistanceMeasureBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its id.
    int id;
    // Each lookup first stores its id, so a break leaves the block with the failing id. With
    // several views missing, only the first in this order is named.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.appToolbar;
      // Fetched as a plain View because the toolbar is an included layout; its typed binding is
      // built only after the null check.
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

      id = R.id.btn_my_location;
      AppCompatImageView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      AppCompatImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btn_save;
      LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The cast runs here, ahead of the remaining lookups. A root that is not a ConstraintLayout
      // therefore fails at this point with ClassCastException rather than the missing-view
      // exception, unless an earlier view was already missing.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.constraintLayout;
      // The id here is constraintLayout, but the result goes to constraintLayout1. The name
      // constraintLayout in this method already refers to the root cast above.
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_spinner;
      FrameLayout flSpinner = ViewBindings.findChildViewById(rootView, id);
      if (flSpinner == null) {
        break missingId;
      }

      id = R.id.got_it;
      TextView gotIt = ViewBindings.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.line_length_textView;
      TextView lineLengthTextView = ViewBindings.findChildViewById(rootView, id);
      if (lineLengthTextView == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_instruction;
      ConstraintLayout rlInstruction = ViewBindings.findChildViewById(rootView, id);
      if (rlInstruction == null) {
        break missingId;
      }

      id = R.id.spinner_view;
      PowerSpinnerView spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as constraintLayout, so getRoot() and
      // the constraintLayout field are the same object.
      return new ActivityDistanceMeasureBinding((ConstraintLayout) rootView, adViewContainer,
          binding_appToolbar, bannerLay, btnMyLocation, btnRemove, btnSave, constraintLayout,
          constraintLayout1, divider, flSpinner, gotIt, imageView2, lineLengthTextView,
          linearLayout6, mapView, rlInstruction, spinnerView, textView, tvDistance);
    }
    // Converts the failing id to its package:type/entry resource name. For example, a missing
    // spinner_view would be reported as id/spinner_view rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces the failure at bind time with the view named, instead of a null field turning up
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
