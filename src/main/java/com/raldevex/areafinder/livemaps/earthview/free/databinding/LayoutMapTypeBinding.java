/*
 * Binds layout_map_type, a ConstraintLayout root that is also exposed as mapType. The root holds
 * three image views for the normal, satellite and terrain styles and a button for the traffic map.
 * inflate builds the tree and calls bind. bind looks the four children up in that order and throws
 * on the first one that is missing.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class LayoutMapTypeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mapType;

  @NonNull
  public final AppCompatImageView styleNormal;

  @NonNull
  public final AppCompatImageView styleSatellite;

  @NonNull
  public final AppCompatImageView styleTerrain;

  @NonNull
  public final AppCompatButton styleTrafficMap;

  private LayoutMapTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mapType, @NonNull AppCompatImageView styleNormal,
      @NonNull AppCompatImageView styleSatellite, @NonNull AppCompatImageView styleTerrain,
      @NonNull AppCompatButton styleTrafficMap) {
    this.rootView = rootView;
    this.mapType = mapType;
    this.styleNormal = styleNormal;
    this.styleSatellite = styleSatellite;
    this.styleTerrain = styleTerrain;
    this.styleTrafficMap = styleTrafficMap;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only, and the view is attached by hand below. For that reason,
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_map_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mapType is the root itself, cast and not looked up, so it cannot be reported missing. A
      // root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout mapType = (ConstraintLayout) rootView;

      id = R.id.style_normal;
      AppCompatImageView styleNormal = ViewBindings.findChildViewById(rootView, id);
      if (styleNormal == null) {
        break missingId;
      }

      id = R.id.style_satellite;
      AppCompatImageView styleSatellite = ViewBindings.findChildViewById(rootView, id);
      if (styleSatellite == null) {
        break missingId;
      }

      id = R.id.style_terrain;
      AppCompatImageView styleTerrain = ViewBindings.findChildViewById(rootView, id);
      if (styleTerrain == null) {
        break missingId;
      }

      id = R.id.style_traffic_map;
      // The lookup result is cast to AppCompatButton when it is assigned. A view of a different
      // type under this ID therefore throws ClassCastException instead of taking the missing-view
      // path.
      AppCompatButton styleTrafficMap = ViewBindings.findChildViewById(rootView, id);
      if (styleTrafficMap == null) {
        break missingId;
      }

      return new LayoutMapTypeBinding((ConstraintLayout) rootView, mapType, styleNormal,
          styleSatellite, styleTerrain, styleTrafficMap);
    }
    // If the three style images are found but style_traffic_map is not, id is
    // R.id.style_traffic_map. The NullPointerException message then ends in id/style_traffic_map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
