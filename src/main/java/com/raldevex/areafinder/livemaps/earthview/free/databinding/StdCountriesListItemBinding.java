/*
 * Gives typed references to the views of the std_countries_list_item layout. bind first casts the
 * root to ConstraintLayout and keeps it as countryItem. It then looks up four children in order
 * and throws with the resource name of the first id it does not find. inflate creates the layout
 * and passes it to bind.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class StdCountriesListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind assigns it from the cast root instead of a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout countryItem;

  @NonNull
  public final AppCompatImageView ivArrowForward;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCountry;

  private StdCountriesListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout countryItem, @NonNull AppCompatImageView ivArrowForward,
      @NonNull AppCompatImageView ivFlag, @NonNull TextView tvCode, @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.countryItem = countryItem;
    this.ivArrowForward = ivArrowForward;
    this.ivFlag = ivFlag;
    this.tvCode = tvCode;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StdCountriesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StdCountriesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true, parent must be non-null for addView to
    // work.
    View root = inflater.inflate(R.layout.std_countries_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StdCountriesListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any id is set or looked up, so a root of the wrong class throws
      // ClassCastException before any child is checked. No break can happen before id is assigned.
      ConstraintLayout countryItem = (ConstraintLayout) rootView;

      // Each id is stored before its lookup, so a break leaves the failed id in place; for
      // example, if iv_flag is absent, tv_code and tv_country are never looked up.
      id = R.id.iv_arrow_forward;
      AppCompatImageView ivArrowForward = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowForward == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // The root is cast a second time here for rootView; this yields the same object as
      // countryItem.
      return new StdCountriesListItemBinding((ConstraintLayout) rootView, countryItem,
          ivArrowForward, ivFlag, tvCode, tvCountry);
    }
    // Builds the error from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
