/*
 * Wraps the splash layout's view tree and exposes its required children as typed final fields.
 * Either inflate overload builds the tree and passes it to bind. bind resolves each child by id in
 * a fixed order, wraps the included loading_ad view in its own binding, and only then calls the
 * private constructor. If any child is missing, bind throws instead of returning, so an instance
 * exists only when every field is filled.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class ActivitySplashViewBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout there; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blankScreen;

  @NonNull
  public final TextView btnGetStarted;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final LinearLayout loading;

  /**
   * A nested binding built over the included loading_ad view rather than the raw View, so its
   * inner views are reached through this object.
   */
  @NonNull
  public final LoadingAdLayBinding loadingAd;

  @NonNull
  public final LottieAnimationView loadingAnim;

  @NonNull
  public final AppCompatImageView splashIcon;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvDescription;

  /**
   * Private, so bind is the only way to create an instance; the arguments are not checked here
   * because bind has already ruled out nulls.
   */
  private ActivitySplashViewBinding(@NonNull ConstraintLayout rootView, @NonNull View blankScreen,
      @NonNull TextView btnGetStarted, @NonNull Guideline guideTop, @NonNull LinearLayout loading,
      @NonNull LoadingAdLayBinding loadingAd, @NonNull LottieAnimationView loadingAnim,
      @NonNull AppCompatImageView splashIcon, @NonNull TextView tvAppName,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.blankScreen = blankScreen;
    this.btnGetStarted = btnGetStarted;
    this.guideTop = guideTop;
    this.loading = loading;
    this.loadingAd = loadingAd;
    this.loadingAnim = loadingAnim;
    this.splashIcon = splashIcon;
    this.tvAppName = tvAppName;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, so parent only supplies layout parameters and
   * attaching is done afterwards by addView. When attachToParent is true, parent must be non-null
   * because addView is called on it directly.
   */
  @NonNull
  public static ActivitySplashViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose children carry the expected ids, not only one made by inflate; the
   * first absent id, in field order, decides the exception.
   */
  @NonNull
  public static ActivitySplashViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.blank_screen;
      View blankScreen = ViewBindings.findChildViewById(rootView, id);
      if (blankScreen == null) {
        break missingId;
      }

      id = R.id.btn_get_started;
      TextView btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.guide_top;
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_ad;
      View loadingAd = ViewBindings.findChildViewById(rootView, id);
      if (loadingAd == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      LoadingAdLayBinding binding_loadingAd = LoadingAdLayBinding.bind(loadingAd);

      id = R.id.loading_anim;
      LottieAnimationView loadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnim == null) {
        break missingId;
      }

      id = R.id.splash_icon;
      AppCompatImageView splashIcon = ViewBindings.findChildViewById(rootView, id);
      if (splashIcon == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException, not with the missing-view message.
      return new ActivitySplashViewBinding((ConstraintLayout) rootView, blankScreen, btnGetStarted,
          guideTop, loading, binding_loadingAd, loadingAnim, splashIcon, tvAppName, tvDescription);
    }
    // getResourceName returns the "package:type/entry" form, so a missing tv_description is
    // reported as "Missing required view with ID: <package>:id/tv_description".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
