package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldevex.areafinder.livemaps.earthview.free.R;

/** A view binding for SpinnerRowItem. */
public final class SpinnerRowItemBinding {
    /** The view to bind. */
    @NonNull
    private final TextView rootView;

    /** The binding for the root TextView, which is also the view to bind. */
    @NonNull
    public final TextView tvSpinnerItem;

    /**
     * Private: bind passes the same TextView twice, so both fields always hold one object.
     */
    private SpinnerRowItemBinding(@NonNull TextView rootView, @NonNull TextView tvSpinnerItem) {
        this.rootView = rootView;
        this.tvSpinnerItem = tvSpinnerItem;
    }

    @NonNull
    public View getRoot() {
        return getTypedRoot();
    }

    @NonNull
    public TextView getTypedRoot() {
        return rootView;
    }

    /**
     * Inflates {@link SpinnerRowItemBinding} by inflating spinner_row_item.xml.
     */
    @NonNull
    public static SpinnerRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller supplies the row's layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link SpinnerRowItemBinding} by inflating spinner_row_item.xml.
     */
    @NonNull
    public static SpinnerRowItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.spinner_row_item, parent, false);
        // attachToParent set to true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@link View} to a {@link SpinnerRowItemBinding}.
     */
    @NonNull
    public static SpinnerRowItemBinding bind(@NonNull View rootView) {
        // There is no child lookup that could fail. This null test and the cast below are the only
        // checks.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the root view is not a TextView.
        TextView root = (TextView) rootView;
        // The root is also the only bound view, so rootView and tvSpinnerItem are always the same
        // object.
        TextView tvSpinnerItem = root;

        return new SpinnerRowItemBinding(root, tvSpinnerItem);
    }
}
