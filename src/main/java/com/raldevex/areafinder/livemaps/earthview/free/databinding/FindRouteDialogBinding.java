/*
 * Gives typed access to the ProgressBar and TextView of the find_route_dialog layout, whose root
 * is a RelativeLayout. bind looks up progress_bar and then progress_text, and throws naming the
 * first one it cannot find. inflate builds the layout and hands it to bind.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class FindRouteDialogBinding {
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressText;

    @NonNull
    private final RelativeLayout rootView;

    private FindRouteDialogBinding(
            @NonNull RelativeLayout relativeLayout,
            @NonNull ProgressBar progressBar,
            @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.progressBar = progressBar;
        this.progressText = textView;
    }

    @NonNull
    public static FindRouteDialogBinding bind(@NonNull View view) {
        // i holds the id being searched; if progress_bar is found but progress_text is not, the
        // message names progress_text.
        int i = R.id.progress_bar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
        if (progressBar != null) {
            i = R.id.progress_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.progress_text);
            if (textView != null) {
                // The root is cast only after both children are found; a root that is not a
                // RelativeLayout throws ClassCastException here.
                return new FindRouteDialogBinding((RelativeLayout) view, progressBar, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FindRouteDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    public static FindRouteDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false so bind gets the layout's own root; the view is added
        // afterwards only when z is true, and that needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.find_route_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
