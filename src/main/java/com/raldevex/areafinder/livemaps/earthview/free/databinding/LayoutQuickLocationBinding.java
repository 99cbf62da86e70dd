/*
 * Wraps the quick-location layout. It inflates a view tree or accepts one, looks up its eleven
 * named children once, and keeps them in final public fields so callers can reach them without
 * searching again. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor. bind either returns a binding with every field filled or throws, so a binding never
 * holds a null view.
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

public final class LayoutQuickLocationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView homeIv;

  @NonNull
  public final ConstraintLayout homeParent;

  @NonNull
  public final TextView more;

  @NonNull
  public final AppCompatImageView moreIv;

  @NonNull
  public final ConstraintLayout morePalaceParent;

  @NonNull
  public final AppCompatImageView officeIv;

  @NonNull
  public final ConstraintLayout officeParent;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvHomeLatLon;

  @NonNull
  public final TextView tvWork;

  @NonNull
  public final TextView tvWorkLatLon;

  /**
   * Private, so every instance comes from bind after each child has passed its null check.
   */
  private LayoutQuickLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView homeIv, @NonNull ConstraintLayout homeParent,
      @NonNull TextView more, @NonNull AppCompatImageView moreIv,
      @NonNull ConstraintLayout morePalaceParent, @NonNull AppCompatImageView officeIv,
      @NonNull ConstraintLayout officeParent, @NonNull TextView tvHome,
      @NonNull TextView tvHomeLatLon, @NonNull TextView tvWork, @NonNull TextView tvWorkLatLon) {
    this.rootView = rootView;
    this.homeIv = homeIv;
    this.homeParent = homeParent;
    this.more = more;
    this.moreIv = moreIv;
    this.morePalaceParent = morePalaceParent;
    this.officeIv = officeIv;
    this.officeParent = officeParent;
    this.tvHome = tvHome;
    this.tvHomeLatLon = tvHomeLatLon;
    this.tvWork = tvWork;
    this.tvWorkLatLon = tvWorkLatLon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. The parent still supplies
    // the root's layout params, and the inflater returns the layout root rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.layout_quick_location, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Lookups run in field order, and the first miss decides the message. For example, if homeIv
    // and homeParent are found but more is absent, the third check breaks with id equal to
    // R.id.more, and only that name is reported.
    missingId: {
      id = R.id.homeIv;
      AppCompatImageView homeIv = ViewBindings.findChildViewById(rootView, id);
      if (homeIv == null) {
        break missingId;
      }

      id = R.id.homeParent;
      ConstraintLayout homeParent = ViewBindings.findChildViewById(rootView, id);
      if (homeParent == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.moreIv;
      AppCompatImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.morePalaceParent;
      ConstraintLayout morePalaceParent = ViewBindings.findChildViewById(rootView, id);
      if (morePalaceParent == null) {
        break missingId;
      }

      id = R.id.officeIv;
      AppCompatImageView officeIv = ViewBindings.findChildViewById(rootView, id);
      if (officeIv == null) {
        break missingId;
      }

      id = R.id.officeParent;
      ConstraintLayout officeParent = ViewBindings.findChildViewById(rootView, id);
      if (officeParent == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_home_lat_lon;
      TextView tvHomeLatLon = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLatLon == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      id = R.id.tv_work_lat_lon;
      TextView tvWorkLatLon = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkLatLon == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all eleven children were found.
      return new LayoutQuickLocationBinding((ConstraintLayout) rootView, homeIv, homeParent, more,
          moreIv, morePalaceParent, officeIv, officeParent, tvHome, tvHomeLatLon, tvWork,
          tvWorkLatLon);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
