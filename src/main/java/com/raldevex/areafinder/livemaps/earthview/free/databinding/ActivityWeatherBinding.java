/*
 * Wraps the view tree inflated from R.layout.activity_weather and exposes a fixed set of its child
 * views as typed final fields, so callers reach them directly instead of looking each one up by
 * id. Creation runs one way: an inflate overload builds the tree, optionally adds it to a parent,
 * and hands the root to bind. bind looks up each required child in a fixed sequence and calls the
 * private constructor only once all of them are found. If a lookup comes back null, no instance is
 * made and bind throws a NullPointerException naming that id, so every field of a returned object
 * refers to a view that was found. All references are final and set once, so an instance reflects
 * the tree as it was at bind time.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;
import com.raldevex.areafinder.livemaps.earthview.free.sunrisesunsetview.ssv.SunriseSunsetView;

/**
 * Final with a private constructor, so the static inflate and bind methods are the only way to
 * obtain an instance; each instance belongs to one view tree and does not follow later changes
 * such as views being removed from it.
 */
public final class ActivityWeatherBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; it is private, so callers reach it
   * through getRoot or getRoot_2 rather than as a field like the children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appToolbar;

  @NonNull
  public final AppCompatButton arrowBack;

  @NonNull
  public final AppCompatImageView btnSearch;

  /**
   * Declared as plain View, so only View methods are available without a cast; the same holds for
   * divider1 to divider3.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * Typed as AppCompatEditText, so text entered by the user is read through this reference and its
   * editable text.
   */
  @NonNull
  public final AppCompatEditText inputCity;

  @NonNull
  public final AppCompatImageView ivWeatherSymbol;

  @NonNull
  public final AppCompatImageView ivWeekDay1;

  @NonNull
  public final AppCompatImageView ivWeekDay2;

  @NonNull
  public final AppCompatImageView ivWeekDay3;

  @NonNull
  public final AppCompatImageView ivWeekDay4;

  @NonNull
  public final AppCompatImageView ivWeekDay5;

  @NonNull
  public final LinearLayout loadingLay;

  @NonNull
  public final ConstraintLayout mainWeatherParent;

  @NonNull
  public final LinearLayout pressureCloudLayout;

  @NonNull
  public final ScrollView scrollviewControls;

  @NonNull
  public final ConstraintLayout searchLayout;

  /**
   * Typed as SunriseSunsetView from this project, so the view with this id in the layout must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final SunriseSunsetView ssv;

  @NonNull
  public final AppCompatImageView sunriseImageView;

  @NonNull
  public final LinearLayout sunriseSetParent;

  @NonNull
  public final AppCompatImageView sunsetImageView;

  @NonNull
  public final TextView tvAm;

  @NonNull
  public final TextView tvCityLabel;

  @NonNull
  public final TextView tvCloudiness;

  @NonNull
  public final TextView tvCloudinessPercent;

  @NonNull
  public final TextView tvConditionDay1;

  @NonNull
  public final TextView tvConditionDay2;

  @NonNull
  public final TextView tvConditionDay3;

  @NonNull
  public final TextView tvConditionDay4;

  @NonNull
  public final TextView tvConditionDay5;

  @NonNull
  public final TextView tvCurrentWeatherMain;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHumidityPercent;

  @NonNull
  public final TextView tvHumidityUnit;

  @NonNull
  public final TextView tvPm;

  @NonNull
  public final TextView tvPressureHpa;

  @NonNull
  public final TextView tvPressureUnit;

  @NonNull
  public final TextView tvSunriseTime;

  @NonNull
  public final TextView tvSunsetTime;

  @NonNull
  public final TextView tvTempLabel;

  @NonNull
  public final TextView tvUvIndex;

  @NonNull
  public final TextView tvVisibilityPercent;

  @NonNull
  public final TextView tvVisibilityRange;

  @NonNull
  public final TextView tvWeekDay1;

  @NonNull
  public final TextView tvWeekDay1Temp;

  @NonNull
  public final TextView tvWeekDay2;

  @NonNull
  public final TextView tvWeekDay2Temp;

  @NonNull
  public final TextView tvWeekDay3;

  @NonNull
  public final TextView tvWeekDay3Temp;

  @NonNull
  public final TextView tvWeekDay4;

  @NonNull
  public final TextView tvWeekDay4Temp;

  @NonNull
  public final TextView tvWeekDay5;

  @NonNull
  public final TextView tvWeekDay5Temp;

  @NonNull
  public final TextView tvWindSpeed;

  @NonNull
  public final TextView tvWindUnit;

  @NonNull
  public final TextView txtWeatherForecast;

  @NonNull
  public final LinearLayout uvVisibilityLayout;

  @NonNull
  public final LinearLayout weatherForecastLay;

  @NonNull
  public final ConstraintLayout weatherRoundedViewsParent;

  @NonNull
  public final ConstraintLayout weatherViewsParent;

  /**
   * First of five numbered day slots: for each n from 1 to 5, weekDayN, ivWeekDayN, tvWeekDayN,
   * tvWeekDayNTemp and tvConditionDayN share the number, and the class offers no array, so a
   * caller working by index has to pick the matching field of each kind by hand.
   */
  @NonNull
  public final RelativeLayout weekDay1;

  @NonNull
  public final RelativeLayout weekDay2;

  @NonNull
  public final RelativeLayout weekDay3;

  @NonNull
  public final RelativeLayout weekDay4;

  @NonNull
  public final RelativeLayout weekDay5;

  @NonNull
  public final LinearLayout windHumidityLayout;

  /**
   * Private and called only from bind after every lookup succeeded; it copies each reference into
   * its field unchanged, with no checks of its own. Many parameters share a type, so swapping two
   * arguments in bind's call would still compile and silently bind the wrong view to a field.
   */
  private ActivityWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appToolbar, @NonNull AppCompatButton arrowBack,
      @NonNull AppCompatImageView btnSearch, @NonNull View divider, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull AppCompatEditText inputCity,
      @NonNull AppCompatImageView ivWeatherSymbol, @NonNull AppCompatImageView ivWeekDay1,
      @NonNull AppCompatImageView ivWeekDay2, @NonNull AppCompatImageView ivWeekDay3,
      @NonNull AppCompatImageView ivWeekDay4, @NonNull AppCompatImageView ivWeekDay5,
      @NonNull LinearLayout loadingLay, @NonNull ConstraintLayout mainWeatherParent,
      @NonNull LinearLayout pressureCloudLayout, @NonNull ScrollView scrollviewControls,
      @NonNull ConstraintLayout searchLayout, @NonNull SunriseSunsetView ssv,
      @NonNull AppCompatImageView sunriseImageView, @NonNull LinearLayout sunriseSetParent,
      @NonNull AppCompatImageView sunsetImageView, @NonNull TextView tvAm,
      @NonNull TextView tvCityLabel, @NonNull TextView tvCloudiness,
      @NonNull TextView tvCloudinessPercent, @NonNull TextView tvConditionDay1,
      @NonNull TextView tvConditionDay2, @NonNull TextView tvConditionDay3,
      @NonNull TextView tvConditionDay4, @NonNull TextView tvConditionDay5,
      @NonNull TextView tvCurrentWeatherMain, @NonNull TextView tvDay,
      @NonNull TextView tvHumidityPercent, @NonNull TextView tvHumidityUnit, @NonNull TextView tvPm,
      @NonNull TextView tvPressureHpa, @NonNull TextView tvPressureUnit,
      @NonNull TextView tvSunriseTime, @NonNull TextView tvSunsetTime, @NonNull TextView tvTempLabel,
      @NonNull TextView tvUvIndex, @NonNull TextView tvVisibilityPercent,
      @NonNull TextView tvVisibilityRange, @NonNull TextView tvWeekDay1,
      @NonNull TextView tvWeekDay1Temp, @NonNull TextView tvWeekDay2,
      @NonNull TextView tvWeekDay2Temp, @NonNull TextView tvWeekDay3,
      @NonNull TextView tvWeekDay3Temp, @NonNull TextView tvWeekDay4,
      @NonNull TextView tvWeekDay4Temp, @NonNull TextView tvWeekDay5,
      @NonNull TextView tvWeekDay5Temp, @NonNull TextView tvWindSpeed, @NonNull TextView tvWindUnit,
      @NonNull TextView txtWeatherForecast, @NonNull LinearLayout uvVisibilityLayout,
      @NonNull LinearLayout weatherForecastLay,
      @NonNull ConstraintLayout weatherRoundedViewsParent,
      @NonNull ConstraintLayout weatherViewsParent, @NonNull RelativeLayout weekDay1,
      @NonNull RelativeLayout weekDay2, @NonNull RelativeLayout weekDay3,
      @NonNull RelativeLayout weekDay4, @NonNull RelativeLayout weekDay5,
      @NonNull LinearLayout windHumidityLayout) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.arrowBack = arrowBack;
    this.btnSearch = btnSearch;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.inputCity = inputCity;
    this.ivWeatherSymbol = ivWeatherSymbol;
    this.ivWeekDay1 = ivWeekDay1;
    this.ivWeekDay2 = ivWeekDay2;
    this.ivWeekDay3 = ivWeekDay3;
    this.ivWeekDay4 = ivWeekDay4;
    this.ivWeekDay5 = ivWeekDay5;
    this.loadingLay = loadingLay;
    this.mainWeatherParent = mainWeatherParent;
    this.pressureCloudLayout = pressureCloudLayout;
    this.scrollviewControls = scrollviewControls;
    this.searchLayout = searchLayout;
    this.ssv = ssv;
    this.sunriseImageView = sunriseImageView;
    this.sunriseSetParent = sunriseSetParent;
    this.sunsetImageView = sunsetImageView;
    this.tvAm = tvAm;
    this.tvCityLabel = tvCityLabel;
    this.tvCloudiness = tvCloudiness;
    this.tvCloudinessPercent = tvCloudinessPercent;
    this.tvConditionDay1 = tvConditionDay1;
    this.tvConditionDay2 = tvConditionDay2;
    this.tvConditionDay3 = tvConditionDay3;
    this.tvConditionDay4 = tvConditionDay4;
    this.tvConditionDay5 = tvConditionDay5;
    this.tvCurrentWeatherMain = tvCurrentWeatherMain;
    this.tvDay = tvDay;
    this.tvHumidityPercent = tvHumidityPercent;
    this.tvHumidityUnit = tvHumidityUnit;
    this.tvPm = tvPm;
    this.tvPressureHpa = tvPressureHpa;
    this.tvPressureUnit = tvPressureUnit;
    this.tvSunriseTime = tvSunriseTime;
    this.tvSunsetTime = tvSunsetTime;
    this.tvTempLabel = tvTempLabel;
    this.tvUvIndex = tvUvIndex;
    this.tvVisibilityPercent = tvVisibilityPercent;
    this.tvVisibilityRange = tvVisibilityRange;
    this.tvWeekDay1 = tvWeekDay1;
    this.tvWeekDay1Temp = tvWeekDay1Temp;
    this.tvWeekDay2 = tvWeekDay2;
    this.tvWeekDay2Temp = tvWeekDay2Temp;
    this.tvWeekDay3 = tvWeekDay3;
    this.tvWeekDay3Temp = tvWeekDay3Temp;
    this.tvWeekDay4 = tvWeekDay4;
    this.tvWeekDay4Temp = tvWeekDay4Temp;
    this.tvWeekDay5 = tvWeekDay5;
    this.tvWeekDay5Temp = tvWeekDay5Temp;
    this.tvWindSpeed = tvWindSpeed;
    this.tvWindUnit = tvWindUnit;
    this.txtWeatherForecast = txtWeatherForecast;
    this.uvVisibilityLayout = uvVisibilityLayout;
    this.weatherForecastLay = weatherForecastLay;
    this.weatherRoundedViewsParent = weatherRoundedViewsParent;
    this.weatherViewsParent = weatherViewsParent;
    this.weekDay1 = weekDay1;
    this.weekDay2 = weekDay2;
    this.weekDay3 = weekDay3;
    this.weekDay4 = weekDay4;
    this.weekDay5 = weekDay5;
    this.windHumidityLayout = windHumidityLayout;
  }

  /**
   * Returns the same object as getRoot_2, widened to View; callers needing ConstraintLayout
   * methods on the root use getRoot_2 instead.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  /**
   * Exposes the root with its concrete type; the value is whatever was passed to bind, which is
   * the top of the tree inflated from activity_weather when the instance came from inflate.
   */
  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent, LayoutInflater ignores the
   * layout_ attributes of the layout's root element, so the root gets its layout params only from
   * whatever container it is later added to.
   */
  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so LayoutInflater can build matching layout params for the root, but always
    // passes false for attaching: attaching here would make inflate return the parent instead of
    // the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_weather, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and a
    // NullPointerException ends the call before any binding happens.
    if (attachToParent) {
      // The root is added to the parent before bind runs, so it stays in the parent even if bind
      // then throws for a missing view.
      parent.addView(root);
    }
    // bind does all lookups, so both inflate overloads share its rules and its error for a missing
    // view.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds every required id below it. Lookups run in the same order as
   * the fields, and the first id not found decides the error. The cast of the root to
   * ConstraintLayout happens only at the final return, so a root of another class throws
   * ClassCastException, but only after all lookups have succeeded.
   */
  @NonNull
  public static ActivityWeatherBinding bind(@NonNull View rootView) {
    // Any required child view that is missing breaks out with its id for the error message.
    int id;
    // The label and the String variable after the block are both named missingId without clashing,
    // because Java keeps labels in a separate namespace; id is assigned before each lookup, so it
    // is always set when a break reaches the code after the block.
    missingId: {
      id = R.id.appToolbar;
      // findChildViewById returns null when no view below the root has this id. Its generic result
      // is cast at this assignment, so a view found with the right id but an incompatible class
      // throws ClassCastException here rather than producing the missing-view message; the same
      // holds for every typed lookup below.
      ConstraintLayout appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.arrow_back;
      AppCompatButton arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      AppCompatImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.divider;
      // Because this variable is a plain View, the lookup only checks that the id is present, and
      // any view class carrying it is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.input_city;
      AppCompatEditText inputCity = ViewBindings.findChildViewById(rootView, id);
      if (inputCity == null) {
        break missingId;
      }

      id = R.id.iv_weather_symbol;
      AppCompatImageView ivWeatherSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherSymbol == null) {
        break missingId;
      }

      // The five day icons are looked up together, before any of the day texts, so when several
      // day views are missing, one of these ids is reported first.
      id = R.id.iv_week_day_1;
      AppCompatImageView ivWeekDay1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekDay1 == null) {
        break missingId;
      }

      id = R.id.iv_week_day_2;
      AppCompatImageView ivWeekDay2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekDay2 == null) {
        break missingId;
      }

      id = R.id.iv_week_day_3;
      AppCompatImageView ivWeekDay3 = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekDay3 == null) {
        break missingId;
      }

      id = R.id.iv_week_day_4;
      AppCompatImageView ivWeekDay4 = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekDay4 == null) {
        break missingId;
      }

      id = R.id.iv_week_day_5;
      AppCompatImageView ivWeekDay5 = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekDay5 == null) {
        break missingId;
      }

      id = R.id.loading_lay;
      LinearLayout loadingLay = ViewBindings.findChildViewById(rootView, id);
      if (loadingLay == null) {
        break missingId;
      }

      id = R.id.mainWeatherParent;
      ConstraintLayout mainWeatherParent = ViewBindings.findChildViewById(rootView, id);
      if (mainWeatherParent == null) {
        break missingId;
      }

      id = R.id.pressure_cloud_layout;
      LinearLayout pressureCloudLayout = ViewBindings.findChildViewById(rootView, id);
      if (pressureCloudLayout == null) {
        break missingId;
      }

      id = R.id.scrollview_controls;
      ScrollView scrollviewControls = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewControls == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.ssv;
      // The lookup result must be a SunriseSunsetView, so a different class under this id fails
      // with ClassCastException at this assignment.
      SunriseSunsetView ssv = ViewBindings.findChildViewById(rootView, id);
      if (ssv == null) {
        break missingId;
      }

      id = R.id.sunriseImageView;
      AppCompatImageView sunriseImageView = ViewBindings.findChildViewById(rootView, id);
      if (sunriseImageView == null) {
        break missingId;
      }

      id = R.id.sunriseSetParent;
      LinearLayout sunriseSetParent = ViewBindings.findChildViewById(rootView, id);
      if (sunriseSetParent == null) {
        break missingId;
      }

      id = R.id.sunsetImageView;
      AppCompatImageView sunsetImageView = ViewBindings.findChildViewById(rootView, id);
      if (sunsetImageView == null) {
        break missingId;
      }

      id = R.id.tv_am;
      TextView tvAm = ViewBindings.findChildViewById(rootView, id);
      if (tvAm == null) {
        break missingId;
      }

      id = R.id.tv_city_label;
      TextView tvCityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCityLabel == null) {
        break missingId;
      }

      id = R.id.tv_cloudiness;
      TextView tvCloudiness = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudiness == null) {
        break missingId;
      }

      id = R.id.tv_cloudiness_percent;
      TextView tvCloudinessPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudinessPercent == null) {
        break missingId;
      }

      id = R.id.tv_condition_day_1;
      TextView tvConditionDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionDay1 == null) {
        break missingId;
      }

      id = R.id.tv_condition_day_2;
      TextView tvConditionDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionDay2 == null) {
        break missingId;
      }

      id = R.id.tv_condition_day_3;
      TextView tvConditionDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionDay3 == null) {
        break missingId;
      }

      id = R.id.tv_condition_day_4;
      TextView tvConditionDay4 = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionDay4 == null) {
        break missingId;
      }

      id = R.id.tv_condition_day_5;
      TextView tvConditionDay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionDay5 == null) {
        break missingId;
      }

      id = R.id.tv_current_weather_main;
      TextView tvCurrentWeatherMain = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWeatherMain == null) {
        break missingId;
      }

      // R.id names are case-sensitive, so this reference, like tv_uv_Index below, resolves only
      // while the layout spells the id with the same capital letter.
      id = R.id.tv_Day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_humidity_percent;
      TextView tvHumidityPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidityPercent == null) {
        break missingId;
      }

      id = R.id.tv_humidity_unit;
      TextView tvHumidityUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidityUnit == null) {
        break missingId;
      }

      id = R.id.tv_pm;
      TextView tvPm = ViewBindings.findChildViewById(rootView, id);
      if (tvPm == null) {
        break missingId;
      }

      id = R.id.tv_pressure_hpa;
      TextView tvPressureHpa = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureHpa == null) {
        break missingId;
      }

      id = R.id.tv_pressure_unit;
      TextView tvPressureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureUnit == null) {
        break missingId;
      }

      id = R.id.tv_sunrise_time;
      TextView tvSunriseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSunriseTime == null) {
        break missingId;
      }

      id = R.id.tv_sunset_time;
      TextView tvSunsetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSunsetTime == null) {
        break missingId;
      }

      id = R.id.tv_temp_label;
      TextView tvTempLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTempLabel == null) {
        break missingId;
      }

      id = R.id.tv_uv_Index;
      TextView tvUvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvUvIndex == null) {
        break missingId;
      }

      id = R.id.tv_visibility_percent;
      TextView tvVisibilityPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibilityPercent == null) {
        break missingId;
      }

      id = R.id.tv_visibility_range;
      TextView tvVisibilityRange = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibilityRange == null) {
        break missingId;
      }

      // Day names and temperatures are looked up in pairs for each index, after all five condition
      // texts; this order affects only which id is reported when more than one is missing.
      id = R.id.tv_week_day_1;
      TextView tvWeekDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDay1 == null) {
        break missingId;
      }

      id = R.id.tv_week_day_1_temp;
      TextView tvWeekDay1Temp = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDay1Temp == null) {
        break missingId;
      }

      id = R.id.tv_week_day_2;
      TextView tvWeekDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDay2 == null) {
        break missingId;
      }

      id = R.id.tv_week_day_2_temp;
      TextView tvWeekDay2Temp = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDay2Temp == null) {
        break missingId;
      }

      id = R.id.tv_week_day_3;
      TextView tvWeekDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDay3 == null) {
        break missingId;
      }

      id = R.id.tv_week_day_3_temp;
      TextView tvWeekDay3Temp = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDay3Temp == null) {
        break missingId;
      }

      id = R.id.tv_week_day_4;
      TextView tvWeekDay4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDay4 == null) {
        break missingId;
      }

      id = R.id.tv_week_day_4_temp;
      TextView tvWeekDay4Temp = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDay4Temp == null) {
        break missingId;
      }

      id = R.id.tv_week_day_5;
      TextView tvWeekDay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDay5 == null) {
        break missingId;
      }

      id = R.id.tv_week_day_5_temp;
      TextView tvWeekDay5Temp = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDay5Temp == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed;
      TextView tvWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeed == null) {
        break missingId;
      }

      id = R.id.tv_wind_unit;
      TextView tvWindUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWindUnit == null) {
        break missingId;
      }

      // Each later lookup runs only when every earlier one succeeded, so a missing view here means
      // all ids above it were found.
      id = R.id.txt_weather_forecast;
      TextView txtWeatherForecast = ViewBindings.findChildViewById(rootView, id);
      if (txtWeatherForecast == null) {
        break missingId;
      }

      id = R.id.uv_visibility_layout;
      LinearLayout uvVisibilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (uvVisibilityLayout == null) {
        break missingId;
      }

      id = R.id.weather_forecast_lay;
      LinearLayout weatherForecastLay = ViewBindings.findChildViewById(rootView, id);
      if (weatherForecastLay == null) {
        break missingId;
      }

      id = R.id.weatherRoundedViewsParent;
      ConstraintLayout weatherRoundedViewsParent = ViewBindings.findChildViewById(rootView, id);
      if (weatherRoundedViewsParent == null) {
        break missingId;
      }

      id = R.id.weatherViewsParent;
      ConstraintLayout weatherViewsParent = ViewBindings.findChildViewById(rootView, id);
      if (weatherViewsParent == null) {
        break missingId;
      }

      // The five day containers are looked up last among the day views, after their own icons and
      // texts.
      id = R.id.weekDay1;
      RelativeLayout weekDay1 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay1 == null) {
        break missingId;
      }

      id = R.id.weekDay2;
      RelativeLayout weekDay2 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay2 == null) {
        break missingId;
      }

      id = R.id.weekDay3;
      RelativeLayout weekDay3 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay3 == null) {
        break missingId;
      }

      id = R.id.weekDay4;
      RelativeLayout weekDay4 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay4 == null) {
        break missingId;
      }

      id = R.id.weekDay5;
      RelativeLayout weekDay5 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay5 == null) {
        break missingId;
      }

      // Last lookup. Adding a view to this binding means adding a field, a constructor parameter,
      // an assignment and a lookup block like this one, with matching argument positions in the
      // call below.
      id = R.id.wind_humidity_layout;
      LinearLayout windHumidityLayout = ViewBindings.findChildViewById(rootView, id);
      if (windHumidityLayout == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. Arguments are positional and must follow the
      // constructor's parameter list exactly.
      return new ActivityWeatherBinding((ConstraintLayout) rootView, appToolbar, arrowBack,
          btnSearch, divider, divider1, divider2, divider3, inputCity, ivWeatherSymbol, ivWeekDay1,
          ivWeekDay2, ivWeekDay3, ivWeekDay4, ivWeekDay5, loadingLay, mainWeatherParent,
          pressureCloudLayout, scrollviewControls, searchLayout, ssv, sunriseImageView,
          sunriseSetParent, sunsetImageView, tvAm, tvCityLabel, tvCloudiness, tvCloudinessPercent,
          tvConditionDay1, tvConditionDay2, tvConditionDay3, tvConditionDay4, tvConditionDay5,
          tvCurrentWeatherMain, tvDay, tvHumidityPercent, tvHumidityUnit, tvPm, tvPressureHpa,
          tvPressureUnit, tvSunriseTime, tvSunsetTime, tvTempLabel, tvUvIndex, tvVisibilityPercent,
          tvVisibilityRange, tvWeekDay1, tvWeekDay1Temp, tvWeekDay2, tvWeekDay2Temp, tvWeekDay3,
          tvWeekDay3Temp, tvWeekDay4, tvWeekDay4Temp, tvWeekDay5, tvWeekDay5Temp, tvWindSpeed,
          tvWindUnit, txtWeatherForecast, uvVisibilityLayout, weatherForecastLay,
          weatherRoundedViewsParent, weatherViewsParent, weekDay1, weekDay2, weekDay3, weekDay4,
          weekDay5, windHumidityLayout);
    }
    // Reached only through a break, so id is the first required id that was not found.
    // getResourceName returns the package:type/entry form; for example, if tv_am were absent, its
    // lookup would break and skip all later lookups, and the name would be the app's package
    // followed by :id/tv_am.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause, and
    // the message carries the resource name rather than the raw int id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
