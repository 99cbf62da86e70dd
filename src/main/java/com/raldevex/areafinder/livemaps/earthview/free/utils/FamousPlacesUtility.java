/*
 * Wraps an Activity to answer device-state questions and hide the soft keyboard. It reports
 * whether a network connection is active and whether location services are on. Every method works
 * through the single activity given to the constructor, reading a system service or a secure
 * setting from it.
 */
package com.raldevex.areafinder.livemaps.earthview.free.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class FamousPlacesUtility {

    private final Activity activity;

    public FamousPlacesUtility(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns true only when there is an active network and it is connected; with no active
     * network getActiveNetworkInfo gives null, so the answer is false.
     */
    public boolean IsNetworkConnectionAvailable() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public void closeKeyboard() {
        // this will give us the view
        // which is currently focus
        // in this layout
        View view = activity.getCurrentFocus();

        // if nothing is currently
        // focus then this will protect
        // the app from crash
        if (view != null) {

            // now assign the system
            // service to InputMethodManager
            InputMethodManager manager = (InputMethodManager)
                    activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            // The 0 passed below as flags asks the keyboard to hide without any of the conditional
            // hide flags.
            if (manager != null)
                manager
                        .hideSoftInputFromWindow(
                                view.getWindowToken(), 0);
        }
    }

    public boolean isLocationEnabled() {
        // Starts at off so that only a mode read successfully can make the result true.
        int locationMode = Settings.Secure.LOCATION_MODE_OFF;
        try {
            locationMode = Settings.Secure.getInt(activity.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            // A missing setting counts as location disabled rather than raising an error to the
            // caller.
            return false;
        }

        // Any mode other than off, such as battery saving or high accuracy, counts as enabled.
        return locationMode != Settings.Secure.LOCATION_MODE_OFF;
    }

}
