/*
 * Holds typed references into one maps_recyclerview_item_row view tree, with inflate creating the
 * tree and bind resolving its children. bind requires a ConstraintLayout root, which doubles as
 * itemsParent, and looks up place_icon and then subwayName. The first one absent ends the search
 * with a NullPointerException naming its resource.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class MapsRecyclerviewItemRowBinding {

  private final ConstraintLayout rootView;

  public final ConstraintLayout itemsParent;

  public final AppCompatImageView placeIcon;

  public final TextView subwayName;

  private MapsRecyclerviewItemRowBinding(ConstraintLayout rootView, ConstraintLayout itemsParent,
      AppCompatImageView placeIcon, TextView subwayName) {
    this.rootView = rootView;
    this.itemsParent = itemsParent;
    this.placeIcon = placeIcon;
    this.subwayName = subwayName;
  }

  public View getRoot() {
    return getRoot_2();
  }

  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  public static MapsRecyclerviewItemRowBinding bind(View rootView) {
    ConstraintLayout itemsParent = (ConstraintLayout) rootView;

    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.place_icon;
      AppCompatImageView placeIcon = ViewBindings.findChildViewById(rootView, id);
      if (placeIcon == null) {
        break missingId;
      }

      // Example: if place_icon is found but subwayName is not, id still holds R.id.subwayName when
      // the block is left, so the message names that resource.
      id = R.id.subwayName;
      TextView subwayName = ViewBindings.findChildViewById(rootView, id);
      if (subwayName == null) {
        break missingId;
      }

      return new MapsRecyclerviewItemRowBinding((ConstraintLayout) rootView, itemsParent, placeIcon,
          subwayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static MapsRecyclerviewItemRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MapsRecyclerviewItemRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for the root's layout parameters
    // without attaching it; attaching is done separately below, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.maps_recyclerview_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
