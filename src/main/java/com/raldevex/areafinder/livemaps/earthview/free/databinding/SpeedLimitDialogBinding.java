/*
 * Gives typed references to the views of the speed_limit_dialog layout, including a Material
 * TextInputLayout and its TextInputEditText. inflate creates the layout and passes it to bind.
 * bind looks up seven children in a fixed order and throws with the resource name of the first id
 * it cannot find. After all seven lookups succeed, the root is cast to ConstraintLayout and the
 * private constructor stores the views in final fields, which never change.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class SpeedLimitDialogBinding implements ViewBinding {
  /**
   * The inflated root, typed as ConstraintLayout by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final AppCompatButton btnDone;

  /**
   * The lookup returns a generic type, so a view at input_speed_limit that is not a
   * TextInputEditText fails with ClassCastException at the assignment in bind, not with the
   * missing-view error.
   */
  @NonNull
  public final TextInputEditText inputSpeedLimit;

  /**
   * The text field and the layout around it are separate required views, each found by its own id.
   */
  @NonNull
  public final TextInputLayout textInputLay;

  @NonNull
  public final AppCompatImageView topImageDialog;

  @NonNull
  public final TextView tvSpeedUnit;

  @NonNull
  public final LinearLayout viewsParent;

  /**
   * Private, so every binding comes from bind with non-null views in all seven child fields.
   */
  private SpeedLimitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCancel, @NonNull AppCompatButton btnDone,
      @NonNull TextInputEditText inputSpeedLimit, @NonNull TextInputLayout textInputLay,
      @NonNull AppCompatImageView topImageDialog, @NonNull TextView tvSpeedUnit,
      @NonNull LinearLayout viewsParent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.inputSpeedLimit = inputSpeedLimit;
    this.textInputLay = textInputLay;
    this.topImageDialog = topImageDialog;
    this.tvSpeedUnit = tvSpeedUnit;
    this.viewsParent = viewsParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedLimitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedLimitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root is returned unattached unless attachToParent is true,
    // in which case parent must be non-null for addView.
    View root = inflater.inflate(R.layout.speed_limit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedLimitDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so a break leaves it on the failed id. For example, with
    // tv_speed_unit absent, id is R.id.tv_speed_unit and viewsParent is not checked.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.input_speed_limit;
      TextInputEditText inputSpeedLimit = ViewBindings.findChildViewById(rootView, id);
      if (inputSpeedLimit == null) {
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

      id = R.id.tv_speed_unit;
      TextView tvSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnit == null) {
        break missingId;
      }

      id = R.id.viewsParent;
      LinearLayout viewsParent = ViewBindings.findChildViewById(rootView, id);
      if (viewsParent == null) {
        break missingId;
      }

      // Reached only when all seven lookups have found views. A root of another class throws
      // ClassCastException here.
      return new SpeedLimitDialogBinding((ConstraintLayout) rootView, btnCancel, btnDone,
          inputSpeedLimit, textInputLay, topImageDialog, tvSpeedUnit, viewsParent);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
