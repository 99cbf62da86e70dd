/*
 * Wraps the currency_spinner_item layout, whose root is itself a single TextView; inflate builds
 * the view and hands it to bind, which exposes that same view both as the root and as text1.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class CurrencySpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private CurrencySpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencySpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencySpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.currency_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencySpinnerItemBinding bind(@NonNull View rootView) {
    // An explicit null root fails with a NullPointerException whose message is just the parameter
    // name, before the cast below is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed: text1 and the root are one object, and a root that is not a
    // TextView throws ClassCastException.
    TextView text1 = (TextView) rootView;

    return new CurrencySpinnerItemBinding((TextView) rootView, text1);
  }
}
