/*
 * Holds typed references to the views of the ad_unified_recycler_view layout, whose root is a
 * NativeAdView. Both inflate overloads build the layout and pass it to bind. bind looks up ten
 * child views by id and calls the private constructor only if all of them are found; otherwise it
 * throws a NullPointerException that names the missing id. Callers then fill in the ad through the
 * public final fields, and getRoot and adView both return the root object.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class AdUnifiedRecyclerViewBinding implements ViewBinding {
  /**
   * The root view that getRoot returns; adView holds this same object.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView adStore;

  /**
   * This is not found by a child lookup: bind casts the root itself to NativeAdView, so this field
   * and getRoot refer to one view.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final LinearLayout loadingLayout;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every reference is non-null.
   */
  private AdUnifiedRecyclerViewBinding(@NonNull NativeAdView rootView,
      @NonNull TextView adAdvertiser, @NonNull ImageView adAppIcon,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull LinearLayout adLayout, @NonNull MediaView adMedia, @NonNull TextView adPrice,
      @NonNull RatingBar adStars, @NonNull TextView adStore, @NonNull NativeAdView adView,
      @NonNull LinearLayout loadingLayout) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adLayout = adLayout;
    this.adMedia = adMedia;
    this.adPrice = adPrice;
    this.adStars = adStars;
    this.adStore = adStore;
    this.adView = adView;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdUnifiedRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdUnifiedRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can build
    // layout params for the root, and attaching happens through addView below. parent must be
    // non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ad_unified_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdUnifiedRecyclerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field-name order. For example, if both ad_media and ad_price are absent, id
    // still holds ad_media at the break, so ad_media is the name reported.
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_layout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_price;
      TextView adPrice = ViewBindings.findChildViewById(rootView, id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_store;
      TextView adStore = ViewBindings.findChildViewById(rootView, id);
      if (adStore == null) {
        break missingId;
      }

      // The root must itself be a NativeAdView. If it is not, this cast throws ClassCastException
      // before loading_layout is checked.
      NativeAdView adView = (NativeAdView) rootView;

      id = R.id.loading_layout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      return new AdUnifiedRecyclerViewBinding((NativeAdView) rootView, adAdvertiser, adAppIcon,
          adCallToAction, adHeadline, adLayout, adMedia, adPrice, adStars, adStore, adView,
          loadingLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
