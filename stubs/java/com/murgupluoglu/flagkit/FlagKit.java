// Stand-in for com.murgupluoglu.flagkit.FlagKit (flagkit-android, served only from JitPack, which this
// build cannot reach). The real library ships one flag drawable per country; this one hands out a
// plain colour instead: the id of one of the framework's solid colour resources (android.R.color),
// picked from the ISO 3166-1 alpha-2 code, so neighbouring rows usually differ. ImageView's
// setImageResource turns it into a ColorDrawable.
package com.murgupluoglu.flagkit;

import android.content.Context;

public final class FlagKit {
    /** Plain (non-selector) colours present since API 14. */
    private static final int[] COLOURS = {
        android.R.color.holo_red_dark,
        android.R.color.holo_blue_dark,
        android.R.color.holo_green_dark,
        android.R.color.holo_orange_dark,
        android.R.color.holo_purple,
        android.R.color.holo_red_light,
        android.R.color.holo_blue_light,
        android.R.color.holo_green_light,
        android.R.color.holo_orange_light,
        android.R.color.holo_blue_bright,
        android.R.color.darker_gray,
        android.R.color.black,
        android.R.color.white,
    };

    private FlagKit() {
    }

    /**
     * The colour resource standing for the country with this two-letter code (case ignored), or 0
     * (no resource, as the real library answers for an unknown code) when the code is null or not two
     * letters A-Z.
     */
    public static int getResId(Context context, String countryCode) {
        if (countryCode == null || countryCode.length() != 2) {
            return 0;
        }
        int first = Character.toUpperCase(countryCode.charAt(0)) - 'A';
        int second = Character.toUpperCase(countryCode.charAt(1)) - 'A';
        if (first < 0 || first > 25 || second < 0 || second > 25) {
            return 0;
        }
        // 5 and 13 share no factor, so both letters count.
        return COLOURS[(first * 5 + second) % COLOURS.length];
    }
}
