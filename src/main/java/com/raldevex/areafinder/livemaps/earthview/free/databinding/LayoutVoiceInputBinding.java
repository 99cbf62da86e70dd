/*
 * Binds the voice-input layout. It needs only one child, an AppCompatImageView, while the
 * ConstraintLayout root also serves as voiceInput. With a single lookup, bind checks it directly
 * instead of using a labeled block.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class LayoutVoiceInputBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnVoiceInput;

  @NonNull
  public final ConstraintLayout voiceInput;

  private LayoutVoiceInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnVoiceInput, @NonNull ConstraintLayout voiceInput) {
    this.rootView = rootView;
    this.btnVoiceInput = btnVoiceInput;
    this.voiceInput = voiceInput;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoiceInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.layout_voice_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoiceInputBinding bind(@NonNull View rootView) {
    // If this lookup returns null, bind throws at once with the id's resource name, in the same
    // message format as the other bindings.
    AppCompatImageView btnVoiceInput = ViewBindings.findChildViewById(rootView, R.id.btn_voice_input);
    if (btnVoiceInput == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.btn_voice_input))
      );
    }

    // No lookup: voiceInput and getRoot() are the same object, and a root that is not a
    // ConstraintLayout throws ClassCastException.
    ConstraintLayout voiceInput = (ConstraintLayout) rootView;

    return new LayoutVoiceInputBinding((ConstraintLayout) rootView, btnVoiceInput, voiceInput);
  }
}
