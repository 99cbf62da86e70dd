/*
 * Binds the route-points layout. Its ConstraintLayout root contains two image views, an
 * AutoCompleteTextView, an AppCompatButton, a text view and two containers. bind looks up all
 * seven below the root, including routePoints, which is searched for rather than taken from the
 * root, so it is a separate view from getRoot(). bind throws on the first child it cannot find.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class LayoutRoutePointsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain ImageView while fromIV is an AppCompatImageView. Each field type must match
   * the widget in the layout, or the assignment from findChildViewById throws ClassCastException.
   */
  @NonNull
  public final ImageView ToIV;

  @NonNull
  public final AppCompatButton btnVoiceInput;

  @NonNull
  public final LinearLayout firstParent;

  @NonNull
  public final AppCompatImageView fromIV;

  @NonNull
  public final AutoCompleteTextView inputDestination;

  @NonNull
  public final ConstraintLayout routePoints;

  @NonNull
  public final TextView txtCurrentLoc;

  /**
   * rootView and routePoints arrive as two different objects, unlike bindings whose named
   * container is the root.
   */
  private LayoutRoutePointsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ToIV,
      @NonNull AppCompatButton btnVoiceInput, @NonNull LinearLayout firstParent,
      @NonNull AppCompatImageView fromIV, @NonNull AutoCompleteTextView inputDestination,
      @NonNull ConstraintLayout routePoints, @NonNull TextView txtCurrentLoc) {
    this.rootView = rootView;
    this.ToIV = ToIV;
    this.btnVoiceInput = btnVoiceInput;
    this.firstParent = firstParent;
    this.fromIV = fromIV;
    this.inputDestination = inputDestination;
    this.routePoints = routePoints;
    this.txtCurrentLoc = txtCurrentLoc;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoutePointsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoutePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params and bind receives the layout
    // root.
    View root = inflater.inflate(R.layout.layout_route_points, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoutePointsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // For example, if ToIV, btnVoiceInput and firstParent are found but fromIV is missing, the
    // fourth check breaks with id equal to R.id.fromIV.
    missingId: {
      id = R.id.ToIV;
      ImageView ToIV = ViewBindings.findChildViewById(rootView, id);
      if (ToIV == null) {
        break missingId;
      }

      id = R.id.btnVoiceInput;
      AppCompatButton btnVoiceInput = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceInput == null) {
        break missingId;
      }

      id = R.id.firstParent;
      LinearLayout firstParent = ViewBindings.findChildViewById(rootView, id);
      if (firstParent == null) {
        break missingId;
      }

      id = R.id.fromIV;
      AppCompatImageView fromIV = ViewBindings.findChildViewById(rootView, id);
      if (fromIV == null) {
        break missingId;
      }

      id = R.id.inputDestination;
      AutoCompleteTextView inputDestination = ViewBindings.findChildViewById(rootView, id);
      if (inputDestination == null) {
        break missingId;
      }

      // A miss here throws like any other child, because this container is looked up by id and not
      // aliased to the root.
      id = R.id.route_points;
      ConstraintLayout routePoints = ViewBindings.findChildViewById(rootView, id);
      if (routePoints == null) {
        break missingId;
      }

      id = R.id.txt_current_loc;
      TextView txtCurrentLoc = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentLoc == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and throws ClassCastException if the layout root has
      // another type.
      return new LayoutRoutePointsBinding((ConstraintLayout) rootView, ToIV, btnVoiceInput,
          firstParent, fromIV, inputDestination, routePoints, txtCurrentLoc);
    }
    // getResourceName renders the failed id as a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
