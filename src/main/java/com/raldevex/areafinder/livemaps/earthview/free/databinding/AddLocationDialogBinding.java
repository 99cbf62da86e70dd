/*
 * Holds typed references to the views of the add_location_dialog layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the layout and pass it to bind. bind finds
 * thirteen child views by id: the buttons, three text input fields with their TextInputLayouts,
 * and several containers. It builds the binding only when all of them exist. If any is absent, it
 * throws a NullPointerException that names the first id not found, and no partial binding is
 * returned.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class AddLocationDialogBinding implements ViewBinding {
  /**
   * The root view, typed as ConstraintLayout because bind casts to that type; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatButton editButton;

  @NonNull
  public final ConstraintLayout exitCard;

  @NonNull
  public final ConstraintLayout exitParent;

  @NonNull
  public final TextInputEditText inputLatitude;

  @NonNull
  public final TextInputEditText inputLongitude;

  @NonNull
  public final TextInputEditText inputName;

  /**
   * These TextInputLayout fields are found by their own ids, separately from the TextInputEditText
   * fields above, and bind requires both kinds to be present.
   */
  @NonNull
  public final TextInputLayout latitudeInputLay;

  @NonNull
  public final TextInputLayout longitudeInputLay;

  @NonNull
  public final TextInputLayout textInputLay;

  @NonNull
  public final AppCompatImageView topImageDialog;

  @NonNull
  public final LinearLayout viewsParent;

  /**
   * The constructor is private, so every instance comes from bind, which has already null-checked
   * each argument.
   */
  private AddLocationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCancel, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatButton editButton, @NonNull ConstraintLayout exitCard,
      @NonNull ConstraintLayout exitParent, @NonNull TextInputEditText inputLatitude,
      @NonNull TextInputEditText inputLongitude, @NonNull TextInputEditText inputName,
      @NonNull TextInputLayout latitudeInputLay, @NonNull TextInputLayout longitudeInputLay,
      @NonNull TextInputLayout textInputLay, @NonNull AppCompatImageView topImageDialog,
      @NonNull LinearLayout viewsParent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.editButton = editButton;
    this.exitCard = exitCard;
    this.exitParent = exitParent;
    this.inputLatitude = inputLatitude;
    this.inputLongitude = inputLongitude;
    this.inputName = inputName;
    this.latitudeInputLay = latitudeInputLay;
    this.longitudeInputLay = longitudeInputLay;
    this.textInputLay = textInputLay;
    this.topImageDialog = topImageDialog;
    this.viewsParent = viewsParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params. Attaching is done by
    // addView, which throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.add_location_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddLocationDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The checks follow field order, from btn_cancel through viewsParent. For example, if
    // input_name and viewsParent are both missing, the loop stops at input_name, and that id is
    // the one reported.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.editButton;
      AppCompatButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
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

      id = R.id.input_latitude;
      TextInputEditText inputLatitude = ViewBindings.findChildViewById(rootView, id);
      if (inputLatitude == null) {
        break missingId;
      }

      id = R.id.input_longitude;
      TextInputEditText inputLongitude = ViewBindings.findChildViewById(rootView, id);
      if (inputLongitude == null) {
        break missingId;
      }

      id = R.id.input_name;
      TextInputEditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.latitude_input_lay;
      TextInputLayout latitudeInputLay = ViewBindings.findChildViewById(rootView, id);
      if (latitudeInputLay == null) {
        break missingId;
      }

      id = R.id.longitude_input_lay;
      TextInputLayout longitudeInputLay = ViewBindings.findChildViewById(rootView, id);
      if (longitudeInputLay == null) {
        break missingId;
      }

      id = R.id.text_input_lay;
      TextInputLayout textInputLay = ViewBindings.findChildViewById(rootView, id);
      if (textInputLay == null) {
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

      // The root is cast rather than looked up. A root that is not a ConstraintLayout therefore
      // throws ClassCastException here, only after all thirteen children have been found.
      return new AddLocationDialogBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          editButton, exitCard, exitParent, inputLatitude, inputLongitude, inputName,
          latitudeInputLay, longitudeInputLay, textInputLay, topImageDialog, viewsParent);
    }
    // Reached only after a break. id holds the first missing view, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
