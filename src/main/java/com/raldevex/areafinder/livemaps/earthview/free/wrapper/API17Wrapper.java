/*
 * Fills a caller-supplied DisplayMetrics with the display's real size, including system decor,
 * using the API 17 Display call.
 */
package com.raldevex.areafinder.livemaps.earthview.free.wrapper;

import android.util.DisplayMetrics;
import android.view.Display;

/**
 * API 17 wrapper
 */
public abstract class API17Wrapper {
    /**
     * Get real metrics
     */
    public static void getRealMetrics(Display display, DisplayMetrics dm) {
        // Results are written into dm in place, so the caller reads them from that same object.
        display.getRealMetrics(dm);
    }
}
