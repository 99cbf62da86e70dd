/*
 * Gives the speedometer screen typed access to its layout. inflate builds the activity_speedometer
 * tree, and bind looks up 33 required descendants by id, casts each to its declared widget class
 * and stores them with the ConstraintLayout root in final fields. The object cannot change once
 * built. Each inflate produces a new tree with its own views, so a binding only ever refers to the
 * tree it was bound from. The lookup order in bind decides which id is reported when several are
 * missing.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class ActivitySpeedometerBinding implements ViewBinding {
  /**
   * The exact view passed to bind, kept with its ConstraintLayout type. getRoot returns it, and
   * every other field is a descendant of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and is checked non-null before construction, so callers need no
   * null checks; the widget objects themselves can still be changed.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AppCompatImageView analogDial;

  @NonNull
  public final ConstraintLayout analogSpeedometerParent;

  @NonNull
  public final AppCompatImageView arrowBack;

  @NonNull
  public final RelativeLayout bannerLay;

  @NonNull
  public final AppCompatImageView btnSettings;

  @NonNull
  public final AppCompatImageView dial;

  @NonNull
  public final ConstraintLayout digitalSpeedView;

  @NonNull
  public final AppCompatImageView distanceIcon;

  @NonNull
  public final LinearLayout distanceParent;

  @NonNull
  public final AppCompatImageView durationIcon;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final AppCompatImageView maxSpeedIcon;

  @NonNull
  public final AppCompatImageView speedIcon;

  @NonNull
  public final TextView speedUnit;

  @NonNull
  public final FrameLayout speedometerParent;

  @NonNull
  public final LinearLayout speedometerStatusParent;

  @NonNull
  public final AppCompatImageView speedometerView;

  @NonNull
  public final AppCompatButton startSpeedometer;

  @NonNull
  public final TextView title;

  /**
   * Unlike the map screen's binding, which wraps its toolbar in a nested binding, this toolbar is
   * a plain ConstraintLayout. Views inside it are reachable only through their own fields or
   * through lookups on it.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvAnalog;

  @NonNull
  public final TextView tvAvgSpeed;

  @NonNull
  public final TextView tvAvgSpeedUnit;

  @NonNull
  public final TextView tvDigital;

  @NonNull
  public final TextView tvDigitalSpeed;

  @NonNull
  public final TextView tvDigitalSpeedUnit;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMaxSpeed;

  @NonNull
  public final TextView tvMaxSpeedUnit;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Parameters follow the field order, and bind passes them by position. Many share a type, such
   * as the fourteen TextViews or the nine AppCompatImageViews, so swapping two would still compile
   * but would wire the wrong views. Keep the constructor call in bind aligned with this signature
   * when editing.
   */
  private ActivitySpeedometerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull AppCompatImageView analogDial,
      @NonNull ConstraintLayout analogSpeedometerParent, @NonNull AppCompatImageView arrowBack,
      @NonNull RelativeLayout bannerLay, @NonNull AppCompatImageView btnSettings,
      @NonNull AppCompatImageView dial, @NonNull ConstraintLayout digitalSpeedView,
      @NonNull AppCompatImageView distanceIcon, @NonNull LinearLayout distanceParent,
      @NonNull AppCompatImageView durationIcon, @NonNull LinearLayout linear,
      @NonNull AppCompatImageView maxSpeedIcon, @NonNull AppCompatImageView speedIcon,
      @NonNull TextView speedUnit, @NonNull FrameLayout speedometerParent,
      @NonNull LinearLayout speedometerStatusParent, @NonNull AppCompatImageView speedometerView,
      @NonNull AppCompatButton startSpeedometer, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvAnalog, @NonNull TextView tvAvgSpeed,
      @NonNull TextView tvAvgSpeedUnit, @NonNull TextView tvDigital,
      @NonNull TextView tvDigitalSpeed, @NonNull TextView tvDigitalSpeedUnit,
      @NonNull TextView tvDistance, @NonNull TextView tvDistanceUnit, @NonNull TextView tvDuration,
      @NonNull TextView tvMaxSpeed, @NonNull TextView tvMaxSpeedUnit, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.analogDial = analogDial;
    this.analogSpeedometerParent = analogSpeedometerParent;
    this.arrowBack = arrowBack;
    this.bannerLay = bannerLay;
    this.btnSettings = btnSettings;
    this.dial = dial;
    this.digitalSpeedView = digitalSpeedView;
    this.distanceIcon = distanceIcon;
    this.distanceParent = distanceParent;
    this.durationIcon = durationIcon;
    this.linear = linear;
    this.maxSpeedIcon = maxSpeedIcon;
    this.speedIcon = speedIcon;
    this.speedUnit = speedUnit;
    this.speedometerParent = speedometerParent;
    this.speedometerStatusParent = speedometerStatusParent;
    this.speedometerView = speedometerView;
    this.startSpeedometer = startSpeedometer;
    this.title = title;
    this.toolbar = toolbar;
    this.tvAnalog = tvAnalog;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvAvgSpeedUnit = tvAvgSpeedUnit;
    this.tvDigital = tvDigital;
    this.tvDigitalSpeed = tvDigitalSpeed;
    this.tvDigitalSpeedUnit = tvDigitalSpeedUnit;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDuration = tvDuration;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvMaxSpeedUnit = tvMaxSpeedUnit;
    this.tvSpeed = tvSpeed;
  }

  /**
   * Returns the narrower ConstraintLayout type rather than View, which the covariant override of
   * ViewBinding.getRoot allows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedometerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the returned root has no parent and no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent, when given, only shapes the root's layout params, and
    // addView below does the attaching; it throws NullPointerException if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.activity_speedometer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedometerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each search, so a break leaves it naming the failing view. The label
    // marks a plain block, not a loop, so break jumps past the return straight to the error path.
    missingId: {
      id = R.id.ad_view_container;
      // findChildViewById returns a plain View, and each cast trusts the class the layout declares
      // for that id. If the layout uses another class, bind throws ClassCastException instead of
      // the missing-view message.
      FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.analog_dial;
      AppCompatImageView analogDial = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (analogDial == null) {
        break missingId;
      }

      id = R.id.analogSpeedometerParent;
      ConstraintLayout analogSpeedometerParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (analogSpeedometerParent == null) {
        break missingId;
      }

      id = R.id.arrow_back;
      AppCompatImageView arrowBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      // bannerLay is the only RelativeLayout here, and adViewContainer and speedometerParent are
      // the two FrameLayouts; each cast must match the class declared in the XML.
      id = R.id.banner_lay;
      RelativeLayout bannerLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerLay == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      AppCompatImageView btnSettings = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.dial;
      AppCompatImageView dial = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (dial == null) {
        break missingId;
      }

      id = R.id.digital_speed_view;
      ConstraintLayout digitalSpeedView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (digitalSpeedView == null) {
        break missingId;
      }

      id = R.id.distance_icon;
      AppCompatImageView distanceIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (distanceIcon == null) {
        break missingId;
      }

      id = R.id.distanceParent;
      LinearLayout distanceParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (distanceParent == null) {
        break missingId;
      }

      id = R.id.duration_icon;
      AppCompatImageView durationIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (durationIcon == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.max_speed_icon;
      AppCompatImageView maxSpeedIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (maxSpeedIcon == null) {
        break missingId;
      }

      id = R.id.speed_icon;
      AppCompatImageView speedIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (speedIcon == null) {
        break missingId;
      }

      id = R.id.speedUnit;
      TextView speedUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speedUnit == null) {
        break missingId;
      }

      id = R.id.speedometerParent;
      FrameLayout speedometerParent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (speedometerParent == null) {
        break missingId;
      }

      id = R.id.speedometerStatusParent;
      LinearLayout speedometerStatusParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (speedometerStatusParent == null) {
        break missingId;
      }

      // Ids here mix snake_case and camelCase, such as speedometer_view beside speedometerParent.
      // Each lookup must use the R.id name exactly as the layout declares it, so renaming an id
      // there means changing it here.
      id = R.id.speedometer_view;
      AppCompatImageView speedometerView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (speedometerView == null) {
        break missingId;
      }

      // startSpeedometer is the only view cast to AppCompatButton, so the layout must declare that
      // class or a subclass of it for this id.
      id = R.id.startSpeedometer;
      AppCompatButton startSpeedometer = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (startSpeedometer == null) {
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

      id = R.id.tv_analog;
      TextView tvAnalog = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnalog == null) {
        break missingId;
      }

      id = R.id.tv_avg_speed;
      TextView tvAvgSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeed == null) {
        break missingId;
      }

      id = R.id.tv_avg_speed_unit;
      TextView tvAvgSpeedUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tv_digital;
      TextView tvDigital = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDigital == null) {
        break missingId;
      }

      id = R.id.tv_digital_speed;
      TextView tvDigitalSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalSpeed == null) {
        break missingId;
      }

      id = R.id.tv_digital_speed_unit;
      TextView tvDigitalSpeedUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_max_speed;
      TextView tvMaxSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tv_max_speed_unit;
      TextView tvMaxSpeedUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeedUnit == null) {
        break missingId;
      }

      // Last of the 33 lookups. A view added to the layout needs a field, a constructor parameter,
      // a lookup here and an argument in the constructor call below, all in matching positions.
      id = R.id.tvSpeed;
      TextView tvSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; this cast requires the activity_speedometer
      // layout to have a ConstraintLayout root.
      return new ActivitySpeedometerBinding((ConstraintLayout) rootView, adViewContainer,
          analogDial, analogSpeedometerParent, arrowBack, bannerLay, btnSettings, dial,
          digitalSpeedView, distanceIcon, distanceParent, durationIcon, linear, maxSpeedIcon,
          speedIcon, speedUnit, speedometerParent, speedometerStatusParent, speedometerView,
          startSpeedometer, title, toolbar, tvAnalog, tvAvgSpeed, tvAvgSpeedUnit, tvDigital,
          tvDigitalSpeed, tvDigitalSpeedUnit, tvDistance, tvDistanceUnit, tvDuration, tvMaxSpeed,
          tvMaxSpeedUnit, tvSpeed);
    }
    // Reached only via break. getResourceName yields a name of the form package:id/entry, so if
    // ad_view_container is absent the message ends in id/ad_view_container and none of the other
    // 32 views is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
