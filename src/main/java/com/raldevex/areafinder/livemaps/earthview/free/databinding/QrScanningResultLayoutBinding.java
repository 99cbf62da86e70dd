/*
 * Holds typed references to the views of the qr_scanning_result_layout layout under a
 * ConstraintLayout root, including a nested AppToolbarBinding for the toolbar rather than a plain
 * view. inflate builds the tree and passes the root to bind. bind resolves the toolbar first,
 * wrapping its view with AppToolbarBinding.bind, then looks up the eight remaining children by id
 * in order. It returns a fully populated binding, or throws a NullPointerException naming the
 * first id whose view is absent.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class QrScanningResultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object rather than a view, so the toolbar's contents are reached through this
   * nested binding.
   */
  @NonNull
  public final AppToolbarBinding appToolbar;

  @NonNull
  public final LinearLayout buttonParents;

  @NonNull
  public final AppCompatButton copyButton;

  /**
   * exitParent is a separate ConstraintLayout found by id inside the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout exitParent;

  @NonNull
  public final ImageView placeHeading;

  @NonNull
  public final TextView scanResult;

  @NonNull
  public final AppCompatButton shareButton;

  @NonNull
  public final TextView subHeading;

  @NonNull
  public final LinearLayout viewsParent;

  private QrScanningResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbarBinding appToolbar, @NonNull LinearLayout buttonParents,
      @NonNull AppCompatButton copyButton, @NonNull ConstraintLayout exitParent,
      @NonNull ImageView placeHeading, @NonNull TextView scanResult,
      @NonNull AppCompatButton shareButton, @NonNull TextView subHeading,
      @NonNull LinearLayout viewsParent) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.buttonParents = buttonParents;
    this.copyButton = copyButton;
    this.exitParent = exitParent;
    this.placeHeading = placeHeading;
    this.scanResult = scanResult;
    this.shareButton = shareButton;
    this.subHeading = subHeading;
    this.viewsParent = viewsParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrScanningResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrScanningResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qr_scanning_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrScanningResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appToolbar;
      // Fetched as a plain View, since it is used only as the argument to AppToolbarBinding.bind
      // below.
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown while binding the toolbar
      // propagates from this call ahead of the check on buttonParents and the rest, and it does
      // not pass through this method's missing-id message.
      AppToolbarBinding binding_appToolbar = AppToolbarBinding.bind(appToolbar);

      id = R.id.buttonParents;
      LinearLayout buttonParents = ViewBindings.findChildViewById(rootView, id);
      if (buttonParents == null) {
        break missingId;
      }

      id = R.id.copyButton;
      AppCompatButton copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.exitParent;
      ConstraintLayout exitParent = ViewBindings.findChildViewById(rootView, id);
      if (exitParent == null) {
        break missingId;
      }

      id = R.id.placeHeading;
      ImageView placeHeading = ViewBindings.findChildViewById(rootView, id);
      if (placeHeading == null) {
        break missingId;
      }

      id = R.id.scanResult;
      TextView scanResult = ViewBindings.findChildViewById(rootView, id);
      if (scanResult == null) {
        break missingId;
      }

      id = R.id.shareButton;
      AppCompatButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.subHeading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      id = R.id.viewsParent;
      LinearLayout viewsParent = ViewBindings.findChildViewById(rootView, id);
      if (viewsParent == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; several share a type (the two AppCompatButtons,
      // the two TextViews and the two LinearLayouts), so swapping neighbours would still compile
      // but bind the wrong views.
      return new QrScanningResultLayoutBinding((ConstraintLayout) rootView, binding_appToolbar,
          buttonParents, copyButton, exitParent, placeHeading, scanResult, shareButton, subHeading,
          viewsParent);
    }
    // Reached only by a break, with id holding the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
