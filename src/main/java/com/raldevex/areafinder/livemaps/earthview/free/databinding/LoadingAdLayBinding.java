/*
 * Wraps the loading_ad_lay layout: inflate builds the view tree without attaching it, optionally
 * adds it to a parent, then hands the root to bind. bind checks that the one required child exists
 * and returns a holder of typed references. The root LinearLayout is exposed both through
 * getRoot_2 and as the public loadingAdLay field, and both point to the same object.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class LoadingAdLayBinding {

  private final LinearLayout rootView;

  public final LinearLayout loadingAdLay;

  public final LottieAnimationView loadingAnim;

  private LoadingAdLayBinding(LinearLayout rootView, LinearLayout loadingAdLay,
      LottieAnimationView loadingAnim) {
    this.rootView = rootView;
    this.loadingAdLay = loadingAdLay;
    this.loadingAnim = loadingAnim;
  }

  /**
   * Returns the same object as getRoot_2, widened to View.
   */
  public View getRoot() {
    return getRoot_2();
  }

  public LinearLayout getRoot_2() {
    return rootView;
  }

  public static LoadingAdLayBinding bind(View rootView) {
    // The root itself fills this field, so rootView must be a LinearLayout or this cast throws
    // ClassCastException before any lookup runs.
    LinearLayout loadingAdLay = (LinearLayout) rootView;

    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.loading_anim;
      LottieAnimationView loadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnim == null) {
        break missingId;
      }

      return new LoadingAdLayBinding((LinearLayout) rootView, loadingAdLay, loadingAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LoadingAdLayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoadingAdLayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_ad_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
