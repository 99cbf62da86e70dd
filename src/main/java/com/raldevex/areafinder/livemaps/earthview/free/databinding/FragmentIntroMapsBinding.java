/*
 * Gives typed access to the views of the fragment_intro_maps layout: a LinearLayout with id icon
 * and the tv_heading TextView under a ConstraintLayout root. bind finds both or throws naming the
 * missing one. inflate creates the layout and passes it to bind.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class FragmentIntroMapsBinding {
    @NonNull
    public final LinearLayout icon;

    @NonNull
    public final TextView tvHeading;

    @NonNull
    private final ConstraintLayout rootView;

    private FragmentIntroMapsBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull LinearLayout linearLayout,
            @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.icon = linearLayout;
        this.tvHeading = textView;
    }

    @NonNull
    public static FragmentIntroMapsBinding bind(@NonNull View view) {
        // i follows the lookup in progress; if icon exists but tv_heading does not, the message
        // reports tv_heading.
        int i = R.id.icon;
        // Returns null if no descendant has the id icon, which skips straight to the exception.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.icon);
        if (linearLayout != null) {
            i = R.id.tv_heading;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_heading);
            if (textView != null) {
                // Cast only after both children are found; a root of another type throws
                // ClassCastException here.
                return new FragmentIntroMapsBinding((ConstraintLayout) view, linearLayout, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentIntroMapsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    public static FragmentIntroMapsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the inflated root itself reaches bind; when z is true it is
        // added to viewGroup, which must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_intro_maps, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
