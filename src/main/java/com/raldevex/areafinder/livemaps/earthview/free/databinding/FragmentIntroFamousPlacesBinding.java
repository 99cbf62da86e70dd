/*
 * Gives typed access to the LinearLayout with id icon and the tv_heading TextView of the
 * fragment_intro_famous_places layout. bind finds both under a ConstraintLayout root or throws
 * naming the missing one. inflate creates the layout and binds it.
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

public final class FragmentIntroFamousPlacesBinding {
    /**
     * Typed as LinearLayout, not an image view, so the cast in bind fails if the layout's icon
     * view has another type.
     */
    @NonNull
    public final LinearLayout icon;

    @NonNull
    public final TextView tvHeading;

    @NonNull
    private final ConstraintLayout rootView;

    private FragmentIntroFamousPlacesBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull LinearLayout linearLayout,
            @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.icon = linearLayout;
        this.tvHeading = textView;
    }

    @NonNull
    public static FragmentIntroFamousPlacesBinding bind(@NonNull View view) {
        // i starts at R.id.icon and changes to R.id.tv_heading only after icon is found, so the
        // error always names the first missing id.
        int i = R.id.icon;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.icon);
        if (linearLayout != null) {
            i = R.id.tv_heading;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_heading);
            if (textView != null) {
                // The root is cast last; a root that is not a ConstraintLayout throws
                // ClassCastException even though both children exist.
                return new FragmentIntroFamousPlacesBinding((ConstraintLayout) view, linearLayout, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentIntroFamousPlacesBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
    public static FragmentIntroFamousPlacesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout params here; if z is true the view is added below, which
        // needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_intro_famous_places, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
