/*
 * Binds the nearby_places_row_item layout, whose root must be a CardView. bind treats the root
 * itself as btnMap, then requires homeIconBackground, iv_icon and tv_title among its descendants.
 * inflate builds the tree, attaches it if asked, and passes the root to bind.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class NearbyPlacesRowItemBinding {

  private final CardView rootView;

  /**
   * Same object as the private rootView, so anything set on btnMap, such as a click listener,
   * applies to the whole card.
   */
  public final CardView btnMap;

  public final LinearLayout homeIconBackground;

  public final AppCompatImageView ivIcon;

  public final TextView tvTitle;

  private NearbyPlacesRowItemBinding(CardView rootView, CardView btnMap,
      LinearLayout homeIconBackground, AppCompatImageView ivIcon, TextView tvTitle) {
    this.rootView = rootView;
    this.btnMap = btnMap;
    this.homeIconBackground = homeIconBackground;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  public View getRoot() {
    return getRoot_2();
  }

  public CardView getRoot_2() {
    return rootView;
  }

  public static NearbyPlacesRowItemBinding bind(View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException at once, before any missing child can be reported.
      CardView btnMap = (CardView) rootView;

      id = R.id.homeIconBackground;
      LinearLayout homeIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (homeIconBackground == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here, which cannot fail once the cast to btnMap above has
      // passed.
      return new NearbyPlacesRowItemBinding((CardView) rootView, btnMap, homeIconBackground, ivIcon,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static NearbyPlacesRowItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NearbyPlacesRowItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.nearby_places_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
