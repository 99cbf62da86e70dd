/*
 * Binds the home_item layout, whose root is a ConstraintLayout exposed both through getRoot and as
 * homeItem. inflate builds the tree without attaching it, adds it to parent when asked, and then
 * calls bind. bind resolves the icon and the two text views by ID and stores them in final fields.
 * If any of them is missing, it stops with a NullPointerException that names the view.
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
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class HomeItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout homeItem;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private HomeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout homeItem,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.homeItem = homeItem;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is done by hand below. Because of
    // that, attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // homeItem comes from casting the root, not from a lookup, so it can never be reported
      // missing. A root of another type throws ClassCastException here.
      ConstraintLayout homeItem = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeItemBinding((ConstraintLayout) rootView, homeItem, ivIcon, tvDescription,
          tvTitle);
    }
    // This line is reached only through a break. id is the ID assigned last: if iv_icon was found
    // but tv_description was not, id is R.id.tv_description. getResourceName then turns it into a
    // package:id/tv_description style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
