// Stand-in for com.google.android.gms.ads.AdSize (Google Mobile Ads SDK, not served by the package
// registry here; needs Google Play services). A width x height in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * An anchored banner as wide as asked. The height is a placeholder rule of this stand-in, not
     * Google's: the 320x50 banner's aspect ratio, kept between 50 and 90 dp. A width of 0 or less
     * gives a 0x0 size.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        if (width <= 0) {
            return new AdSize(0, 0);
        }
        int height = Math.round(width * 50f / 320f);
        return new AdSize(width, Math.max(50, Math.min(90, height)));
    }

    @Override
    public String toString() {
        return width + "x" + height + "_as";
    }
}
