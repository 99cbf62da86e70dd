/*
 * Holds typed references to the four TextViews of the alert_sound_popup layout, whose root is a
 * LinearLayout. inflate builds the layout and hands it to bind. bind finds sound1 through sound4
 * by id and returns a binding only if all four are present; otherwise it throws a
 * NullPointerException that names the missing one.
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

public final class AlertSoundPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sound1;

  @NonNull
  public final TextView sound2;

  @NonNull
  public final TextView sound3;

  @NonNull
  public final TextView sound4;

  /**
   * The constructor is private, so instances come only from bind, after each TextView has been
   * found.
   */
  private AlertSoundPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView sound1,
      @NonNull TextView sound2, @NonNull TextView sound3, @NonNull TextView sound4) {
    this.rootView = rootView;
    this.sound1 = sound1;
    this.sound2 = sound2;
    this.sound3 = sound3;
    this.sound4 = sound4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertSoundPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSoundPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The parent only provides layout params, and attachToParent
    // true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.alert_sound_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSoundPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The views are checked from sound1 to sound4. If sound2 and sound4 are both missing, the
    // break happens at sound2, and that name is reported.
    missingId: {
      id = R.id.sound1;
      TextView sound1 = ViewBindings.findChildViewById(rootView, id);
      if (sound1 == null) {
        break missingId;
      }

      id = R.id.sound2;
      TextView sound2 = ViewBindings.findChildViewById(rootView, id);
      if (sound2 == null) {
        break missingId;
      }

      id = R.id.sound3;
      TextView sound3 = ViewBindings.findChildViewById(rootView, id);
      if (sound3 == null) {
        break missingId;
      }

      id = R.id.sound4;
      TextView sound4 = ViewBindings.findChildViewById(rootView, id);
      if (sound4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though all four
      // sounds were found.
      return new AlertSoundPopupBinding((LinearLayout) rootView, sound1, sound2, sound3, sound4);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
