package com.raldevex.areafinder.livemaps.earthview.free.view;

import android.app.Activity;
import android.app.Dialog;

import com.raldevex.areafinder.livemaps.earthview.free.databinding.LayoutRouteLoadingBinding;

/**
 * The "finding the route" dialog the route screens show while a directions request runs. One
 * instance serves every screen; it holds at most one dialog at a time.
 */
public class RouteProgress {
    private static RouteProgress instance;
    private Dialog dialog;

    private RouteProgress() {
    }

    public static RouteProgress getInstance() {
        if (instance == null) {
            instance = new RouteProgress();
        }
        return instance;
    }

    /**
     * Shows a dialog over the activity that the back button doesn't close; a dialog still open
     * from an earlier call is closed first.
     */
    public void showProgress(Activity activity) {
        hideProgress();
        dialog = new Dialog(activity);
        dialog.setContentView(LayoutRouteLoadingBinding.inflate(activity.getLayoutInflater()).getRoot());
        dialog.setCancelable(false);
        dialog.show();
    }

    public void hideProgress() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
