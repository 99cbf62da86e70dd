/*
 * Binds the dilog_permission layout, a RelativeLayout root holding one required text view,
 * firsttext. The inflate overloads create the view tree and pass it to bind, which finds firsttext
 * by id and throws a NullPointerException naming it if it is absent.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class DilogPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView firsttext;

  private DilogPermissionBinding(@NonNull RelativeLayout rootView, @NonNull TextView firsttext) {
    this.rootView = rootView;
    this.firsttext = firsttext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DilogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DilogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching happens through the explicit addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dilog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DilogPermissionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.firsttext;
      TextView firsttext = ViewBindings.findChildViewById(rootView, id);
      if (firsttext == null) {
        break missingId;
      }

      // The root is cast only after firsttext is found; a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view error.
      return new DilogPermissionBinding((RelativeLayout) rootView, firsttext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
