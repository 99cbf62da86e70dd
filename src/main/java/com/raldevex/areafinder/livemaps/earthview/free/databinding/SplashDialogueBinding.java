/*
 * Wraps the splash_dialogue layout so callers get its root as a typed ConstraintLayout. Both
 * inflate overloads build the view hierarchy and hand it to bind, which checks for null and casts
 * the root; the layout declares no child views with IDs, so only the root is exposed.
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

public final class SplashDialogueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SplashDialogueBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is returned as the layout root, then adds it to the
    // parent by hand; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.splash_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashDialogueBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new SplashDialogueBinding((ConstraintLayout) rootView);
  }
}
