/*
 * Holds typed references to the border_list_item row: a flag image and a country name inside a
 * LinearLayout root. inflate builds the row and passes it to bind. bind requires both children and
 * otherwise throws a NullPointerException that names the missing id. The root is exposed twice,
 * through getRoot and through wonderLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class BorderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvCountry;

  /**
   * This is the root itself, not a child, because bind casts rootView into this field.
   */
  @NonNull
  public final LinearLayout wonderLayout;

  private BorderListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlag,
      @NonNull TextView tvCountry, @NonNull LinearLayout wonderLayout) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.tvCountry = tvCountry;
    this.wonderLayout = wonderLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BorderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BorderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The parent only sets layout params, and attachToParent with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.border_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BorderListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // There is no id lookup here, so this step cannot break the block; a root of another type
      // throws ClassCastException instead.
      LinearLayout wonderLayout = (LinearLayout) rootView;

      return new BorderListItemBinding((LinearLayout) rootView, ivFlag, tvCountry, wonderLayout);
    }
    // Only iv_flag or tv_country can reach this line. The id of whichever was looked for last
    // before the break is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
