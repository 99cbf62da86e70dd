/*
 * Binds the mark_location_dialog layout. bind resolves seven required descendants in a fixed order
 * and stores them, with the ConstraintLayout root, in one holder whose fields are all final.
 * inflate creates the tree, optionally attaches it, and delegates to bind. None of the public
 * fields refers to the root; the root is reached only through getRoot or getRoot_2.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class MarkLocationDialogBinding {

  private final ConstraintLayout rootView;

  public final AppCompatImageView btnCancel;

  public final RelativeLayout btnMarkLocationInMiddle;

  public final ConstraintLayout exitCard;

  public final ConstraintLayout exitParent;

  public final AppCompatImageView iconArrow;

  public final AppCompatImageView topImageDialog;

  public final LinearLayout viewsParent;

  private MarkLocationDialogBinding(ConstraintLayout rootView, AppCompatImageView btnCancel,
      RelativeLayout btnMarkLocationInMiddle, ConstraintLayout exitCard,
      ConstraintLayout exitParent, AppCompatImageView iconArrow,
      AppCompatImageView topImageDialog, LinearLayout viewsParent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnMarkLocationInMiddle = btnMarkLocationInMiddle;
    this.exitCard = exitCard;
    this.exitParent = exitParent;
    this.iconArrow = iconArrow;
    this.topImageDialog = topImageDialog;
    this.viewsParent = viewsParent;
  }

  public View getRoot() {
    return getRoot_2();
  }

  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  /**
   * The labeled block lets any failed lookup jump straight to the throw below, and id always holds
   * the ID of the last lookup attempted, which is the missing one.
   */
  public static MarkLocationDialogBinding bind(View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_mark_location_in_middle;
      RelativeLayout btnMarkLocationInMiddle = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkLocationInMiddle == null) {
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

      id = R.id.icon_arrow;
      AppCompatImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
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

      // The root is cast only here, after all seven lookups succeed, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException rather than the missing-view exception.
      return new MarkLocationDialogBinding((ConstraintLayout) rootView, btnCancel,
          btnMarkLocationInMiddle, exitCard, exitParent, iconArrow, topImageDialog, viewsParent);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Without a parent the root gets no layout parameters from a container; use the three-argument
   * form when the eventual parent is known.
   */
  public static MarkLocationDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MarkLocationDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mark_location_dialog, parent, false);
    // The root is added before bind runs, so if bind throws, the root remains in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
