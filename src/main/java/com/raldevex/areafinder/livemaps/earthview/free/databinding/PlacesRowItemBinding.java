/*
 * Holds typed references to the views of the places_row_item layout, whose root is a CardView.
 * inflate creates the row and hands its root to bind, and bind may also be given a row created
 * elsewhere. Unlike the other fields, btnMap is not searched for by id: it is the root view
 * itself, so btnMap and getRoot return the same CardView. The remaining eight children are found
 * by id in order, and the first one missing makes bind throw a NullPointerException naming its
 * resource.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class PlacesRowItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, so changes made through either field affect the whole card.
   */
  @NonNull
  public final CardView btnMap;

  @NonNull
  public final TextView distance;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ConstraintLayout llRouteDetails;

  @NonNull
  public final TextView placeDistance;

  @NonNull
  public final AppCompatImageView placeIcon;

  @NonNull
  public final TextView placeName;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final LinearLayout txtDistanceNDuration;

  private PlacesRowItemBinding(@NonNull CardView rootView, @NonNull CardView btnMap,
      @NonNull TextView distance, @NonNull LinearLayout linearLayout4,
      @NonNull ConstraintLayout llRouteDetails, @NonNull TextView placeDistance,
      @NonNull AppCompatImageView placeIcon, @NonNull TextView placeName, @NonNull TextView tvUnit,
      @NonNull LinearLayout txtDistanceNDuration) {
    this.rootView = rootView;
    this.btnMap = btnMap;
    this.distance = distance;
    this.linearLayout4 = linearLayout4;
    this.llRouteDetails = llRouteDetails;
    this.placeDistance = placeDistance;
    this.placeIcon = placeIcon;
    this.placeName = placeName;
    this.tvUnit = tvUnit;
    this.txtDistanceNDuration = txtDistanceNDuration;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlacesRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlacesRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.places_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlacesRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView fails at once with a
      // ClassCastException instead of the missing-view message.
      CardView btnMap = (CardView) rootView;

      // From here each id is recorded before its lookup, so a null result leaves id pointing at
      // the missing view, e.g. R.id.tv_unit if that text view is absent.
      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.ll_route_details;
      ConstraintLayout llRouteDetails = ViewBindings.findChildViewById(rootView, id);
      if (llRouteDetails == null) {
        break missingId;
      }

      id = R.id.place_distance;
      TextView placeDistance = ViewBindings.findChildViewById(rootView, id);
      if (placeDistance == null) {
        break missingId;
      }

      id = R.id.place_icon;
      AppCompatImageView placeIcon = ViewBindings.findChildViewById(rootView, id);
      if (placeIcon == null) {
        break missingId;
      }

      id = R.id.place_name;
      TextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.txt_distance_n_duration;
      LinearLayout txtDistanceNDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDistanceNDuration == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; it and btnMap end up as the same
      // reference.
      return new PlacesRowItemBinding((CardView) rootView, btnMap, distance, linearLayout4,
          llRouteDetails, placeDistance, placeIcon, placeName, tvUnit, txtDistanceNDuration);
    }
    // getResourceName yields the package-qualified name of the failing id, which is appended to a
    // fixed prefix for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
