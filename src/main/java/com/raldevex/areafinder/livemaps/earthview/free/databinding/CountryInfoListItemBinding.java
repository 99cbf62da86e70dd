/*
 * Wraps an inflated country_info_list_item layout, giving typed access to its root LinearLayout, a
 * flag image and two text views. Callers either inflate the layout through one of the inflate
 * overloads, which all end in bind, or pass an already inflated view straight to bind. Either way,
 * bind resolves the child views once, and the resulting fields never change.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class CountryInfoListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final TextView tvCapital;

  @NonNull
  public final TextView tvCountry;

  private CountryInfoListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull AppCompatImageView ivFlag,
      @NonNull TextView tvCapital, @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivFlag = ivFlag;
    this.tvCapital = tvCapital;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryInfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent is false lets the inflater give the root layout
    // params from the parent without adding it. The view is then added by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.country_info_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryInfoListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // itemView is the root view itself under another name, so both fields point to one object; a
      // root that is not a LinearLayout throws ClassCastException here, before any child lookup.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.iv_flag;
      AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tv_capital;
      TextView tvCapital = ViewBindings.findChildViewById(rootView, id);
      if (tvCapital == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      return new CountryInfoListItemBinding((LinearLayout) rootView, itemView, ivFlag, tvCapital,
          tvCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
