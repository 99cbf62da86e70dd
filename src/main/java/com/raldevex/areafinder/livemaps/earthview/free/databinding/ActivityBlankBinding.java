/*
 * Binds the blank screen layout, which exposes only its root. inflate builds
 * R.layout.activity_blank and bind wraps the root as a ConstraintLayout without looking up any
 * children. As in the other bindings, attaching to a parent happens after inflation and only when
 * asked.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class ActivityBlankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityBlankBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlankBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation. A root of any other
    // type fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityBlankBinding((ConstraintLayout) rootView);
  }
}
