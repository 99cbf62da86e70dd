/*
 * Holds typed references to the four text views of the place_popup_menu layout (copy address,
 * delete, edit and share) under a LinearLayout root. A caller inflates the layout through inflate
 * or wraps an existing tree with bind. bind looks up the four ids in order and returns a binding
 * only when all are present. Otherwise it throws a NullPointerException carrying the resource name
 * of the first missing one. The binding holds nothing beyond these references.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class PlacePopupMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionCopyAddress;

  @NonNull
  public final TextView actionDeletePlace;

  @NonNull
  public final TextView actionEditPlace;

  @NonNull
  public final TextView actionSharePlace;

  private PlacePopupMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionCopyAddress, @NonNull TextView actionDeletePlace,
      @NonNull TextView actionEditPlace, @NonNull TextView actionSharePlace) {
    this.rootView = rootView;
    this.actionCopyAddress = actionCopyAddress;
    this.actionDeletePlace = actionDeletePlace;
    this.actionEditPlace = actionEditPlace;
    this.actionSharePlace = actionSharePlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlacePopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the returned root detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlacePopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is false lets parent supply layout parameters without adding
    // the view; the addView below does the attaching, so attachToParent true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.place_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlacePopupMenuBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each lookup, so the code after this block knows which view
    // was missing, e.g. R.id.action_edit_place when only that entry is absent from the layout.
    missingId: {
      id = R.id.action_copy_address;
      TextView actionCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (actionCopyAddress == null) {
        break missingId;
      }

      id = R.id.action_delete_place;
      TextView actionDeletePlace = ViewBindings.findChildViewById(rootView, id);
      if (actionDeletePlace == null) {
        break missingId;
      }

      id = R.id.action_edit_place;
      TextView actionEditPlace = ViewBindings.findChildViewById(rootView, id);
      if (actionEditPlace == null) {
        break missingId;
      }

      id = R.id.action_share_place;
      TextView actionSharePlace = ViewBindings.findChildViewById(rootView, id);
      if (actionSharePlace == null) {
        break missingId;
      }

      return new PlacePopupMenuBinding((LinearLayout) rootView, actionCopyAddress,
          actionDeletePlace, actionEditPlace, actionSharePlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
