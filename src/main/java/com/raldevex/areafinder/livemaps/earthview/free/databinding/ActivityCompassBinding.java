/*
 * Binds the compass screen layout to typed fields so the screen can reach the needle image, its
 * text views, the location and date sections and the banner area without repeated lookups. inflate
 * creates the view tree from R.layout.activity_compass and passes it to bind. bind checks ten
 * required children in a fixed order and wraps the included toolbar in AppToolbarBinding. The
 * instance cannot change once built. If any view is missing, bind throws a NullPointerException
 * naming it instead of returning a partial binding.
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

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class ActivityCompassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * Holds the binding of the included toolbar rather than a view, so the toolbar's own children
   * are reached through this object.
   */
  @NonNull
  public final AppToolbarBinding appToolbar;

  @NonNull
  public final RelativeLayout bannerLay;

  @NonNull
  public final TextView compassCalculation;

  @NonNull
  public final AppCompatImageView compassNeedle;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final LinearLayout latLonLay;

  @NonNull
  public final LinearLayout layoutDirectionDate;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvAddress;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityCompassBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull AppToolbarBinding appToolbar,
      @NonNull RelativeLayout bannerLay, @NonNull TextView compassCalculation,
      @NonNull AppCompatImageView compassNeedle, @NonNull TextView dateTime,
      @NonNull LinearLayout latLonLay, @NonNull LinearLayout layoutDirectionDate,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.appToolbar = appToolbar;
    this.bannerLay = bannerLay;
    this.compassCalculation = compassCalculation;
    this.compassNeedle = compassNeedle;
    this.dateTime = dateTime;
    this.latLonLay = latLonLay;
    this.layoutDirectionDate = layoutDirectionDate;
    this.relativeLayout = relativeLayout;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, nothing is attached and the root
    // gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. Attachment happens through addView below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run top to bottom, so when several views are missing only the first in this order is
    // reported. For example, with both banner_lay and tv_address absent, the message names
    // banner_lay.
    missingId: {
      id = R.id.ad_view_container;
      // The search covers the views below rootView. A found view whose class differs from the
      // declared type fails with ClassCastException at this assignment instead of reaching the
      // null check.
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.appToolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // The toolbar is bound only after its view is found, so AppToolbarBinding.bind never
      // receives null.
      AppToolbarBinding binding_appToolbar = AppToolbarBinding.bind(appToolbar);

      id = R.id.banner_lay;
      RelativeLayout bannerLay = ViewBindings.findChildViewById(rootView, id);
      if (bannerLay == null) {
        break missingId;
      }

      id = R.id.compassCalculation;
      TextView compassCalculation = ViewBindings.findChildViewById(rootView, id);
      if (compassCalculation == null) {
        break missingId;
      }

      id = R.id.compass_needle;
      AppCompatImageView compassNeedle = ViewBindings.findChildViewById(rootView, id);
      if (compassNeedle == null) {
        break missingId;
      }

      id = R.id.dateTime;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.lat_lon_lay;
      LinearLayout latLonLay = ViewBindings.findChildViewById(rootView, id);
      if (latLonLay == null) {
        break missingId;
      }

      id = R.id.layout_direction_date;
      LinearLayout layoutDirectionDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDirectionDate == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // All ten lookups have succeeded at this point. The root is cast to ConstraintLayout, so the
      // layout must use that type as its root element.
      return new ActivityCompassBinding((ConstraintLayout) rootView, adViewContainer,
          binding_appToolbar, bannerLay, compassCalculation, compassNeedle, dateTime, latLonLay,
          layoutDirectionDate, relativeLayout, tvAddress);
    }
    // Reached only through a break, with id left at the lookup that failed. getResourceName gives
    // that id's package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
