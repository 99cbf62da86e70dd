/*
 * Gives typed access to the meet_in_middle_content views: two ImageViews, two EditTexts, four
 * LinearLayouts, a nested ConstraintLayout and a Flow helper under a ConstraintLayout root.
 * inflate builds the tree and hands it to bind, which looks up ten ids in a fixed order and either
 * builds the binding or throws naming the first one missing. Every field except rootView comes
 * from an id lookup, so a layout lacking any of those ten ids cannot be bound.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

/**
 * The meet in middle content layout
 */
public final class MeetInMiddleContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ToIV;

    @NonNull
    public final LinearLayout firstParent;

    /**
     * Flow is a ConstraintLayout helper that is still a View, so it is found and null-checked like
     * the other children.
     */
    @NonNull
    public final Flow flow;

    @NonNull
    public final LinearLayout forthParent;

    @NonNull
    public final ImageView fromIV;

    @NonNull
    public final EditText inputPersonALocation;

    @NonNull
    public final EditText inputPersonBLocation;

    @NonNull
    public final ConstraintLayout searchLayout;

    @NonNull
    public final LinearLayout secondParent;

    @NonNull
    public final LinearLayout thirdParent;

    /**
     * Private, so instances come only from bind once all ten lookups succeed; all fields are final
     * and non-null.
     */
    private MeetInMiddleContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ToIV, @NonNull LinearLayout firstParent, @NonNull Flow flow,
            @NonNull LinearLayout forthParent, @NonNull ImageView fromIV,
            @NonNull EditText inputPersonALocation, @NonNull EditText inputPersonBLocation,
            @NonNull ConstraintLayout searchLayout, @NonNull LinearLayout secondParent,
            @NonNull LinearLayout thirdParent) {
        this.rootView = rootView;
        this.ToIV = ToIV;
        this.firstParent = firstParent;
        this.flow = flow;
        this.forthParent = forthParent;
        this.fromIV = fromIV;
        this.inputPersonALocation = inputPersonALocation;
        this.inputPersonBLocation = inputPersonBLocation;
        this.searchLayout = searchLayout;
        this.secondParent = secondParent;
        this.thirdParent = thirdParent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeetInMiddleContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeetInMiddleContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout parameters; attaching below needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.meet_in_middle_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeetInMiddleContentBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first missing view.
        int id;
        // id is overwritten before each lookup, so a break leaves it on the missing view. E.g.
        // with fromIV absent, ToIV, firstParent, flow and forthParent are found, id holds
        // R.id.fromIV, and the remaining lookups are skipped.
        missingId: {
            id = R.id.ToIV;
            ImageView ToIV = ViewBindings.findChildViewById(rootView, id);
            if (ToIV == null) {
                break missingId;
            }

            id = R.id.firstParent;
            LinearLayout firstParent = ViewBindings.findChildViewById(rootView, id);
            if (firstParent == null) {
                break missingId;
            }

            id = R.id.flow;
            Flow flow = ViewBindings.findChildViewById(rootView, id);
            if (flow == null) {
                break missingId;
            }

            id = R.id.forthParent;
            LinearLayout forthParent = ViewBindings.findChildViewById(rootView, id);
            if (forthParent == null) {
                break missingId;
            }

            id = R.id.fromIV;
            ImageView fromIV = ViewBindings.findChildViewById(rootView, id);
            if (fromIV == null) {
                break missingId;
            }

            id = R.id.input_person_a_location;
            // The two EditTexts are required like the rest; a layout without either one fails
            // binding rather than leaving a null field.
            EditText inputPersonALocation = ViewBindings.findChildViewById(rootView, id);
            if (inputPersonALocation == null) {
                break missingId;
            }

            id = R.id.input_person_b_location;
            EditText inputPersonBLocation = ViewBindings.findChildViewById(rootView, id);
            if (inputPersonBLocation == null) {
                break missingId;
            }

            id = R.id.searchLayout;
            // A ConstraintLayout found by id, held in its own field apart from the root
            // ConstraintLayout that getRoot returns.
            ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.secondParent;
            LinearLayout secondParent = ViewBindings.findChildViewById(rootView, id);
            if (secondParent == null) {
                break missingId;
            }

            id = R.id.thirdParent;
            LinearLayout thirdParent = ViewBindings.findChildViewById(rootView, id);
            if (thirdParent == null) {
                break missingId;
            }

            // The root cast assumes a ConstraintLayout; any other root type throws
            // ClassCastException, but only after all ten lookups have passed.
            return new MeetInMiddleContentBinding((ConstraintLayout) rootView, ToIV, firstParent,
                    flow, forthParent, fromIV, inputPersonALocation, inputPersonBLocation,
                    searchLayout, secondParent, thirdParent);
        }
        // Reached only through a break; getResourceName turns id into its package:type/entry name
        // for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
