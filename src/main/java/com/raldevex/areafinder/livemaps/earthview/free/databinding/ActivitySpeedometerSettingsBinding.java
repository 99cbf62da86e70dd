/*
 * Binds the activity_speedometer_settings layout to typed fields. inflate builds the tree, and
 * bind finds 15 required descendants by id, casts them and stores them with the ConstraintLayout
 * root. bind checks the views in a fixed order and throws, naming the first id it cannot find, so
 * a returned binding has every field non-null.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class ActivitySpeedometerSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowAlertSound;

  @NonNull
  public final AppCompatImageView arrowBack;

  @NonNull
  public final AppCompatImageView arrowDistanceUnit;

  @NonNull
  public final AppCompatImageView arrowSpeedUnit;

  /**
   * The three btn fields are typed as RelativeLayout, not as a button class, and the casts in bind
   * depend on that.
   */
  @NonNull
  public final RelativeLayout btnAlertSounds;

  @NonNull
  public final RelativeLayout btnDistanceUnits;

  @NonNull
  public final RelativeLayout btnSpeedUnits;

  /**
   * screenCheck and speedAlertCheck are CheckBoxes, so their checked state is read and set
   * directly through these fields. The binding holds no state of its own beyond the view
   * references.
   */
  @NonNull
  public final CheckBox screenCheck;

  @NonNull
  public final CheckBox speedAlertCheck;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvAlertSound;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvSpeedLimit;

  @NonNull
  public final TextView tvSpeedUnit;

  /**
   * Arguments are matched by position, and several share a type, such as the four
   * AppCompatImageViews or the five TextViews. A swapped pair still compiles, so keep the
   * constructor call at the end of bind in this same order.
   */
  private ActivitySpeedometerSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowAlertSound, @NonNull AppCompatImageView arrowBack,
      @NonNull AppCompatImageView arrowDistanceUnit, @NonNull AppCompatImageView arrowSpeedUnit,
      @NonNull RelativeLayout btnAlertSounds, @NonNull RelativeLayout btnDistanceUnits,
      @NonNull RelativeLayout btnSpeedUnits, @NonNull CheckBox screenCheck,
      @NonNull CheckBox speedAlertCheck, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvAlertSound,
      @NonNull TextView tvDistanceUnit, @NonNull TextView tvSpeedLimit,
      @NonNull TextView tvSpeedUnit) {
    this.rootView = rootView;
    this.arrowAlertSound = arrowAlertSound;
    this.arrowBack = arrowBack;
    this.arrowDistanceUnit = arrowDistanceUnit;
    this.arrowSpeedUnit = arrowSpeedUnit;
    this.btnAlertSounds = btnAlertSounds;
    this.btnDistanceUnits = btnDistanceUnits;
    this.btnSpeedUnits = btnSpeedUnits;
    this.screenCheck = screenCheck;
    this.speedAlertCheck = speedAlertCheck;
    this.title = title;
    this.toolbar = toolbar;
    this.tvAlertSound = tvAlertSound;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvSpeedLimit = tvSpeedLimit;
    this.tvSpeedUnit = tvSpeedUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedometerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedometerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes the root's layout params. addView below does
    // the attaching and throws NullPointerException when attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.activity_speedometer_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedometerSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the failing view.
    // The labelled block lets break skip the return and fall through to the throw.
    missingId: {
      id = R.id.arrow_alert_sound;
      AppCompatImageView arrowAlertSound = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowAlertSound == null) {
        break missingId;
      }

      id = R.id.arrow_back;
      AppCompatImageView arrowBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.arrow_distance_unit;
      AppCompatImageView arrowDistanceUnit = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowDistanceUnit == null) {
        break missingId;
      }

      id = R.id.arrow_speed_unit;
      AppCompatImageView arrowSpeedUnit = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowSpeedUnit == null) {
        break missingId;
      }

      id = R.id.btn_alert_sounds;
      RelativeLayout btnAlertSounds = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnAlertSounds == null) {
        break missingId;
      }

      id = R.id.btn_distance_units;
      RelativeLayout btnDistanceUnits = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnDistanceUnits == null) {
        break missingId;
      }

      id = R.id.btn_speed_units;
      RelativeLayout btnSpeedUnits = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedUnits == null) {
        break missingId;
      }

      id = R.id.screen_check;
      // A view with this id that is not a CheckBox makes this cast throw ClassCastException rather
      // than the missing-view error below.
      CheckBox screenCheck = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (screenCheck == null) {
        break missingId;
      }

      id = R.id.speed_alert_check;
      CheckBox speedAlertCheck = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (speedAlertCheck == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_alert_sound;
      TextView tvAlertSound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlertSound == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_speed_limit;
      TextView tvSpeedLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedLimit == null) {
        break missingId;
      }

      id = R.id.tv_speed_unit;
      TextView tvSpeedUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnit == null) {
        break missingId;
      }

      // Reached only when all 15 lookups succeeded; the root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ActivitySpeedometerSettingsBinding((ConstraintLayout) rootView, arrowAlertSound,
          arrowBack, arrowDistanceUnit, arrowSpeedUnit, btnAlertSounds, btnDistanceUnits,
          btnSpeedUnits, screenCheck, speedAlertCheck, title, toolbar, tvAlertSound,
          tvDistanceUnit, tvSpeedLimit, tvSpeedUnit);
    }
    // Reached only by a break. If, say, screen_check and tv_speed_unit are both missing, only
    // screen_check is reported, as a name of the form package:id/screen_check, because searching
    // stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
