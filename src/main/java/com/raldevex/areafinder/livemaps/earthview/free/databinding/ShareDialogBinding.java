/*
 * Gives typed references to the views of the share_dialog layout. Callers reach bind either
 * directly or through an inflate overload that inflates the layout first. bind makes eight child
 * lookups in a fixed order, stops at the first one that finds nothing, and throws with that id's
 * resource name. Only when all eight exist does it cast the root to ConstraintLayout and build the
 * binding. No field reuses the root, so every child field refers to a view below it.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class ShareDialogBinding implements ViewBinding {
  /**
   * The same object as the View passed to bind, after the cast at the end of bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final AppCompatButton btnShare;

  @NonNull
  public final LinearLayout buttonParents;

  /**
   * exitCard and exitParent are separate ConstraintLayouts, each found by its own id below the
   * root, so neither is rootView.
   */
  @NonNull
  public final ConstraintLayout exitCard;

  @NonNull
  public final ConstraintLayout exitParent;

  @NonNull
  public final TextView placeHeading;

  @NonNull
  public final AppCompatImageView topImageDialog;

  @NonNull
  public final LinearLayout viewsParent;

  /**
   * Private, so the only way to get an instance is bind, after all eight lookups have succeeded.
   */
  private ShareDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCancel, @NonNull AppCompatButton btnShare,
      @NonNull LinearLayout buttonParents, @NonNull ConstraintLayout exitCard,
      @NonNull ConstraintLayout exitParent, @NonNull TextView placeHeading,
      @NonNull AppCompatImageView topImageDialog, @NonNull LinearLayout viewsParent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnShare = btnShare;
    this.buttonParents = buttonParents;
    this.exitCard = exitCard;
    this.exitParent = exitParent;
    this.placeHeading = placeHeading;
    this.topImageDialog = topImageDialog;
    this.viewsParent = viewsParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here, so the parent only shapes layout params; a true flag
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if buttonParents is absent, the break leaves id equal to R.id.buttonParents,
    // and exitCard and the ids after it are never looked up.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The ids here mix naming styles, such as btn_cancel and btnShare, and each must match the
      // layout exactly.
      id = R.id.btnShare;
      AppCompatButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.buttonParents;
      LinearLayout buttonParents = ViewBindings.findChildViewById(rootView, id);
      if (buttonParents == null) {
        break missingId;
      }

      id = R.id.exitCard;
      ConstraintLayout exitCard = ViewBindings.findChildViewById(rootView, id);
      if (exitCard == null) {
        break missingId;
      }

      id = R.id.exitParent;
      ConstraintLayout exitParent = ViewBindings.findChildViewById(rootView, id);
      if (exitParent == null) {
        break missingId;
      }

      id = R.id.placeHeading;
      TextView placeHeading = ViewBindings.findChildViewById(rootView, id);
      if (placeHeading == null) {
        break missingId;
      }

      id = R.id.topImageDialog;
      AppCompatImageView topImageDialog = ViewBindings.findChildViewById(rootView, id);
      if (topImageDialog == null) {
        break missingId;
      }

      id = R.id.viewsParent;
      LinearLayout viewsParent = ViewBindings.findChildViewById(rootView, id);
      if (viewsParent == null) {
        break missingId;
      }

      // The cast comes only after every lookup succeeds, so a root that is not a ConstraintLayout
      // throws ClassCastException here, not at the start.
      return new ShareDialogBinding((ConstraintLayout) rootView, btnCancel, btnShare, buttonParents,
          exitCard, exitParent, placeHeading, topImageDialog, viewsParent);
    }
    // Only one id is reported, even if several views are absent, because the block exits at the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
