/*
 * Holds typed references to the countries_recyclerview_item_row layout: a flag image and a name
 * text inside a LinearLayout root. inflate builds the row and hands it to bind. bind finds both
 * children by id and returns a binding, or throws a NullPointerException that names the missing
 * one. countryView and getRoot are the same view.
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

public final class CountriesRecyclerviewItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the row root itself: bind casts rootView into this field instead of looking it up by
   * id.
   */
  @NonNull
  public final LinearLayout countryView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvName;

  private CountriesRecyclerviewItemRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout countryView, @NonNull ImageView ivFlag, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.countryView = countryView;
    this.ivFlag = ivFlag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountriesRecyclerviewItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountriesRecyclerviewItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The parent only gives layout params, and attachToParent
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.countries_recyclerview_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriesRecyclerviewItemRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before iv_flag or tv_name is checked.
      LinearLayout countryView = (LinearLayout) rootView;

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new CountriesRecyclerviewItemRowBinding((LinearLayout) rootView, countryView, ivFlag,
          tvName);
    }
    // Only iv_flag or tv_name can be reported here, whichever was checked last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
