/*
 * Gives typed access to the views of the custom_delete_dialog layout: a ConstraintLayout root
 * holding two nested constraint containers, a top image, a heading and sub-heading, and cancel and
 * delete buttons inside linear containers. Both inflate overloads funnel into bind, which looks up
 * all nine children by id in a fixed order. It either builds the binding with every field set or
 * throws, so a returned binding never holds a null view.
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

public final class CustomDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonParents;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton deletButton;

  @NonNull
  public final ConstraintLayout exitCard;

  @NonNull
  public final ConstraintLayout exitParent;

  @NonNull
  public final TextView placeHeading;

  @NonNull
  public final TextView subHeading;

  @NonNull
  public final ImageView topImageDialog;

  @NonNull
  public final LinearLayout viewsParent;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private CustomDeleteDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonParents, @NonNull AppCompatButton cancelButton,
      @NonNull AppCompatButton deletButton, @NonNull ConstraintLayout exitCard,
      @NonNull ConstraintLayout exitParent, @NonNull TextView placeHeading,
      @NonNull TextView subHeading, @NonNull ImageView topImageDialog,
      @NonNull LinearLayout viewsParent) {
    this.rootView = rootView;
    this.buttonParents = buttonParents;
    this.cancelButton = cancelButton;
    this.deletButton = deletButton;
    this.exitCard = exitCard;
    this.exitParent = exitParent;
    this.placeHeading = placeHeading;
    this.subHeading = subHeading;
    this.topImageDialog = topImageDialog;
    this.viewsParent = viewsParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand next, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.custom_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDeleteDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookup order decides the reported id: if both cancelButton and exitCard were absent, id
    // still holds cancelButton's value when the block is left, so only that name appears in the
    // message.
    missingId: {
      id = R.id.buttonParents;
      LinearLayout buttonParents = ViewBindings.findChildViewById(rootView, id);
      if (buttonParents == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.deletButton;
      AppCompatButton deletButton = ViewBindings.findChildViewById(rootView, id);
      if (deletButton == null) {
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

      id = R.id.subHeading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      id = R.id.topImageDialog;
      ImageView topImageDialog = ViewBindings.findChildViewById(rootView, id);
      if (topImageDialog == null) {
        break missingId;
      }

      id = R.id.viewsParent;
      LinearLayout viewsParent = ViewBindings.findChildViewById(rootView, id);
      if (viewsParent == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the root itself is not looked up but
      // cast, so a root that is not a ConstraintLayout throws ClassCastException here.
      return new CustomDeleteDialogBinding((ConstraintLayout) rootView, buttonParents, cancelButton,
          deletButton, exitCard, exitParent, placeHeading, subHeading, topImageDialog, viewsParent);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text,
    // so an absent subHeading, for example, is reported by its resource name rather than by a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
