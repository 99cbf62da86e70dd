/*
 * Holds typed references to the views of the activity_language layout: the root ConstraintLayout,
 * two image views, a RecyclerView and a toolbar container. Callers can have inflate build the
 * layout from R.layout.activity_language, or can pass an existing root straight to bind. Both
 * paths end in bind, which looks up each child by id and constructs the binding only when every
 * one is found, so a returned instance never holds a null view.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class ActivityLanguageBinding {
  @NonNull
  public final AppCompatImageView arrowBack;

  @NonNull
  public final AppCompatImageView btnDone;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLanguages;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private, so every instance comes from bind after all four child lookups have succeeded.
   */
  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowBack, @NonNull AppCompatImageView btnDone,
      @NonNull RecyclerView rvLanguages, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.btnDone = btnDone;
    this.rvLanguages = rvLanguages;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout parameters are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. A given parent only supplies layout parameters, and
    // the addView below does the attaching, so one path serves both cases. When attachToParent is
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.arrow_back;
      AppCompatImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.btn_done;
      AppCompatImageView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.rv_languages;
      RecyclerView rvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. It runs only after every child
      // lookup has passed, so a missing view is reported before a wrong root type.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, arrowBack, btnDone,
          rvLanguages, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
