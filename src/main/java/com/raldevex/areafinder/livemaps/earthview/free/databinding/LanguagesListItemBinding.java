/*
 * Binds languages_list_item, a LinearLayout row that holds a flag image and a language label. bind
 * checks iv_flag and then tv_language, in that order. languageItem is the same object as the root,
 * not a separate child. The finished holder keeps all three views, plus the root, in final fields.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class LanguagesListItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final LinearLayout languageItem;

  @NonNull
  public final TextView tvLanguage;

  private LanguagesListItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivFlag,
      @NonNull LinearLayout languageItem, @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.languageItem = languageItem;
    this.tvLanguage = tvLanguage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguagesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguagesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the inflated view. The view is attached by the
    // addView call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.languages_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguagesListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out while id is still set to the missing view's ID, and the throw
    // below reports that ID.
    missingId: {
      id = R.id.iv_flag;
      AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it cannot fail as missing. A root that is not a
      // LinearLayout throws ClassCastException instead.
      LinearLayout languageItem = (LinearLayout) rootView;

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      return new LanguagesListItemBinding((LinearLayout) rootView, ivFlag, languageItem,
          tvLanguage);
    }
    // If the flag is found but tv_language is absent, id is R.id.tv_language and the message ends
    // in id/tv_language.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
