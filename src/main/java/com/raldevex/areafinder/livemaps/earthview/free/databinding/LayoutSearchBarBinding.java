/*
 * Binds the search-bar layout. Its ConstraintLayout root holds an AppCompatEditText, three
 * AppCompatButtons and a FrameLayout. inflate only inflates the tree and delegates to bind. bind
 * finds the five children in field order and returns the binding only when all exist; otherwise it
 * throws, naming the first missing id.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class LayoutSearchBarBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final AppCompatButton btnVoiceInput;

  @NonNull
  public final FrameLayout flButtons;

  @NonNull
  public final AppCompatButton iconSearch;

  @NonNull
  public final AppCompatEditText inputLocation;

  private LayoutSearchBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnClear, @NonNull AppCompatButton btnVoiceInput,
      @NonNull FrameLayout flButtons, @NonNull AppCompatButton iconSearch,
      @NonNull AppCompatEditText inputLocation) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnVoiceInput = btnVoiceInput;
    this.flButtons = flButtons;
    this.iconSearch = iconSearch;
    this.inputLocation = inputLocation;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params and the inflater returns the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_search_bar, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Order matters for the message. For example, if btnClear and btnVoiceInput exist but
    // fl_buttons does not, the break leaves id at R.id.fl_buttons, and iconSearch is never
    // checked.
    missingId: {
      id = R.id.btnClear;
      AppCompatButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnVoiceInput;
      AppCompatButton btnVoiceInput = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceInput == null) {
        break missingId;
      }

      id = R.id.fl_buttons;
      FrameLayout flButtons = ViewBindings.findChildViewById(rootView, id);
      if (flButtons == null) {
        break missingId;
      }

      id = R.id.iconSearch;
      AppCompatButton iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.inputLocation;
      AppCompatEditText inputLocation = ViewBindings.findChildViewById(rootView, id);
      if (inputLocation == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // after all five children were found.
      return new LayoutSearchBarBinding((ConstraintLayout) rootView, btnClear, btnVoiceInput,
          flButtons, iconSearch, inputLocation);
    }
    // Reached only by a break, so id always names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
