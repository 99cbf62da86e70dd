/*
 * Gives typed references to the views of the time_zone_item layout, whose root is a
 * RelativeLayout. bind casts the root and keeps it as btnMap, then looks up seven children by id
 * in a fixed order. If any lookup fails, bind throws with that id's resource name; otherwise it
 * builds the binding through the private constructor. inflate creates the layout and hands it
 * straight to bind.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class TimeZoneItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind assigns it from the cast root rather than a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout btnMap;

  @NonNull
  public final AppCompatImageView deleteTimeZone;

  /**
   * Declared as a plain ImageView rather than AppCompatImageView, so any ImageView at iv_flag
   * satisfies it.
   */
  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView tvAmPm;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDifference;

  @NonNull
  public final TextView tvTimeZoneDisplayName;

  /**
   * Private, so instances exist only after bind has found all seven children.
   */
  private TimeZoneItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btnMap,
      @NonNull AppCompatImageView deleteTimeZone, @NonNull ImageView ivFlag,
      @NonNull LinearLayout timeLayout, @NonNull TextView tvAmPm, @NonNull TextView tvTime,
      @NonNull TextView tvTimeDifference, @NonNull TextView tvTimeZoneDisplayName) {
    this.rootView = rootView;
    this.btnMap = btnMap;
    this.deleteTimeZone = deleteTimeZone;
    this.ivFlag = ivFlag;
    this.timeLayout = timeLayout;
    this.tvAmPm = tvAmPm;
    this.tvTime = tvTime;
    this.tvTimeDifference = tvTimeDifference;
    this.tvTimeZoneDisplayName = tvTimeZoneDisplayName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeZoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeZoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only supplies layout params, and it must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.time_zone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeZoneItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast happens before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any id is checked.
      RelativeLayout btnMap = (RelativeLayout) rootView;

      // id is set before each lookup, so a break keeps the failed id. For example, if tv_time is
      // absent, id stays R.id.tv_time and the two later views are not checked.
      id = R.id.delete_time_zone;
      AppCompatImageView deleteTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (deleteTimeZone == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tv_am_pm;
      TextView tvAmPm = ViewBindings.findChildViewById(rootView, id);
      if (tvAmPm == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_difference;
      TextView tvTimeDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDifference == null) {
        break missingId;
      }

      id = R.id.tv_time_zone_display_name;
      TextView tvTimeZoneDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZoneDisplayName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. btnMap and rootView are passed as the same
      // object.
      return new TimeZoneItemBinding((RelativeLayout) rootView, btnMap, deleteTimeZone, ivFlag,
          timeLayout, tvAmPm, tvTime, tvTimeDifference, tvTimeZoneDisplayName);
    }
    // Reports the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
