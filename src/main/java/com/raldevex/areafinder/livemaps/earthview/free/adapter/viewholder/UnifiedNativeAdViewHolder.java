package com.raldevex.areafinder.livemaps.earthview.free.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.raldevex.areafinder.livemaps.earthview.free.R;

public class UnifiedNativeAdViewHolder extends RecyclerView.ViewHolder {
    private UnifiedNativeAdView adView;

    public UnifiedNativeAdView getAdView() {
        return adView;
    }

    /**
     * The item layout must contain R.id.ad_view with the asset views inside it. If ad_view is
     * missing, findViewById returns null and setMediaView throws.
     */
    public UnifiedNativeAdViewHolder(View view) {
        super(view);
        adView = (UnifiedNativeAdView) view.findViewById(R.id.ad_view);
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        // The MediaView will display a video asset if one is present in the ad, and the
        // first image asset otherwise.


        // Register the view used for each individual asset.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // Each registered view tells the native ad view which child shows which asset. An id
        // missing from the layout registers null for that asset.
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
    }
}
