/*
 * Binds the activity_settings layout: a back arrow, a toolbar, and five ConstraintLayout
 * containers named for exit, feedback, languages, more apps and privacy policy. It also binds the
 * icons, arrows and two text views named alongside them. inflate creates the tree and passes its
 * root to bind, which resolves nineteen ids one after another and calls the private constructor
 * only when all are found. Unlike the other screen bindings here, none of the children is an
 * included layout, so every field is a plain view. Any missing id aborts with a
 * NullPointerException naming it.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowBack;

  /**
   * Typed as ConstraintLayout, like the other four btn fields, so a caller works with the
   * container as a whole rather than a Button widget.
   */
  @NonNull
  public final ConstraintLayout btnExit;

  @NonNull
  public final ConstraintLayout btnFeedback;

  @NonNull
  public final ConstraintLayout btnLanguages;

  @NonNull
  public final ConstraintLayout btnMoreApps;

  @NonNull
  public final ConstraintLayout btnPrivacyPolicy;

  /**
   * Exit has an icon but no arrow field, while feedback, language, more apps and privacy each have
   * both.
   */
  @NonNull
  public final AppCompatImageView exitIcon;

  @NonNull
  public final AppCompatImageView feedbackArrow;

  @NonNull
  public final AppCompatImageView feedbackIcon;

  @NonNull
  public final AppCompatImageView languageArrow;

  @NonNull
  public final AppCompatImageView languageIcon;

  @NonNull
  public final AppCompatImageView moreAppsArrow;

  @NonNull
  public final AppCompatImageView moreAppsIcon;

  @NonNull
  public final AppCompatImageView privacyArrow;

  @NonNull
  public final AppCompatImageView privacyIcon;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * tvLanguage and tvVersion are the only TextView fields. Every other child here is an image view
   * or a ConstraintLayout.
   */
  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvVersion;

  /**
   * versionIcon has no btn container field alongside it, unlike the five other named icons.
   */
  @NonNull
  public final AppCompatImageView versionIcon;

  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowBack, @NonNull ConstraintLayout btnExit,
      @NonNull ConstraintLayout btnFeedback, @NonNull ConstraintLayout btnLanguages,
      @NonNull ConstraintLayout btnMoreApps, @NonNull ConstraintLayout btnPrivacyPolicy,
      @NonNull AppCompatImageView exitIcon, @NonNull AppCompatImageView feedbackArrow,
      @NonNull AppCompatImageView feedbackIcon, @NonNull AppCompatImageView languageArrow,
      @NonNull AppCompatImageView languageIcon, @NonNull AppCompatImageView moreAppsArrow,
      @NonNull AppCompatImageView moreAppsIcon, @NonNull AppCompatImageView privacyArrow,
      @NonNull AppCompatImageView privacyIcon, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvLanguage, @NonNull TextView tvVersion,
      @NonNull AppCompatImageView versionIcon) {
    // Only bind calls this, after every lookup has succeeded, so each assignment receives a
    // non-null view and the fields stay fixed afterwards.
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.btnExit = btnExit;
    this.btnFeedback = btnFeedback;
    this.btnLanguages = btnLanguages;
    this.btnMoreApps = btnMoreApps;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.exitIcon = exitIcon;
    this.feedbackArrow = feedbackArrow;
    this.feedbackIcon = feedbackIcon;
    this.languageArrow = languageArrow;
    this.languageIcon = languageIcon;
    this.moreAppsArrow = moreAppsArrow;
    this.moreAppsIcon = moreAppsIcon;
    this.privacyArrow = privacyArrow;
    this.privacyIcon = privacyIcon;
    this.toolbar = toolbar;
    this.tvLanguage = tvLanguage;
    this.tvVersion = tvVersion;
    this.versionIcon = versionIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the return value is the layout's own root, which bind
    // needs. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.arrow_back;
      // findChildViewById searches the descendants of rootView, so an arrow_back id on rootView
      // itself would not match. A view under this id that is not an AppCompatImageView throws
      // ClassCastException.
      AppCompatImageView arrowBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      ConstraintLayout btnExit = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      ConstraintLayout btnFeedback = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_languages;
      ConstraintLayout btnLanguages = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnLanguages == null) {
        break missingId;
      }

      id = R.id.btn_more_apps;
      ConstraintLayout btnMoreApps = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnMoreApps == null) {
        break missingId;
      }

      id = R.id.btn_privacy_policy;
      ConstraintLayout btnPrivacyPolicy = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.exit_icon;
      AppCompatImageView exitIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (exitIcon == null) {
        break missingId;
      }

      id = R.id.feedback_arrow;
      AppCompatImageView feedbackArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackArrow == null) {
        break missingId;
      }

      id = R.id.feedback_icon;
      AppCompatImageView feedbackIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackIcon == null) {
        break missingId;
      }

      id = R.id.language_arrow;
      AppCompatImageView languageArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (languageArrow == null) {
        break missingId;
      }

      id = R.id.language_icon;
      AppCompatImageView languageIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (languageIcon == null) {
        break missingId;
      }

      id = R.id.more_apps_arrow;
      AppCompatImageView moreAppsArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreAppsArrow == null) {
        break missingId;
      }

      id = R.id.more_apps_icon;
      AppCompatImageView moreAppsIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreAppsIcon == null) {
        break missingId;
      }

      id = R.id.privacy_arrow;
      AppCompatImageView privacyArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (privacyArrow == null) {
        break missingId;
      }

      id = R.id.privacy_icon;
      AppCompatImageView privacyIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (privacyIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Lookups follow this fixed order, which only decides which id is reported when several are
      // missing. Here toolbar comes after all the icons and arrows.
      ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.version_icon;
      AppCompatImageView versionIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (versionIcon == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((ConstraintLayout) rootView, arrowBack, btnExit,
          btnFeedback, btnLanguages, btnMoreApps, btnPrivacyPolicy, exitIcon, feedbackArrow,
          feedbackIcon, languageArrow, languageIcon, moreAppsArrow, moreAppsIcon, privacyArrow,
          privacyIcon, toolbar, tvLanguage, tvVersion, versionIcon);
    }
    // Example: if tv_language and version_icon are both missing, the block is left at tv_language,
    // so the message names that id. version_icon only surfaces on a later run once tv_language
    // exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
