/*
 * Binds the activity_place_history layout to typed fields: a nested toolbar binding, a divider, a
 * place icon and three text views. inflate creates the view tree and delegates to bind, which
 * looks up six ids in a fixed order and constructs the binding only when all are present. A
 * missing id stops the lookup at that point and raises an exception naming it, so no instance ever
 * holds a null field.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class ActivityPlaceHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included toolbar layout rather than its root view, giving access to
   * that layout's own children.
   */
  @NonNull
  public final AppToolbarBinding appToolbar;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView placeIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvTitle;

  private ActivityPlaceHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbarBinding appToolbar, @NonNull View divider, @NonNull ImageView placeIcon,
      @NonNull TextView tvAddress, @NonNull TextView tvHistory, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.divider = divider;
    this.placeIcon = placeIcon;
    this.tvAddress = tvAddress;
    this.tvHistory = tvHistory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the optional parent only shapes LayoutParams. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_place_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.appToolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // The included toolbar is bound immediately, before divider and the text views are checked.
      AppToolbarBinding binding_appToolbar = AppToolbarBinding.bind(appToolbar);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.placeIcon;
      // The cast assumes the layout declares an ImageView here. Another type throws
      // ClassCastException rather than being reported as a missing view.
      ImageView placeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (placeIcon == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPlaceHistoryBinding((ConstraintLayout) rootView, binding_appToolbar,
          divider, placeIcon, tvAddress, tvHistory, tvTitle);
    }
    // Reached only through break, so id still holds the first failing lookup. For example, if both
    // tv_history and tv_title are absent, the message names tv_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
