/*
 * Wraps the destination search bar layout, exposing its two buttons, its text field and an inner
 * search container as typed fields. The inflate overloads load the layout without letting the
 * inflater attach it, add it to the parent themselves if asked, then pass the root to bind. bind
 * resolves the four children by id in field order and builds the binding only when all of them are
 * present; otherwise it throws naming the first missing id.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class DestinationSearchBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton fromSearchPlaceButton;

    @NonNull
    public final AppCompatButton fromSearchVoicePlace;

    @NonNull
    public final EditText searchDestinationPlace;

    /**
     * Looked up by id among the root's descendants, so this is a separate view from the root even
     * though both are ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout searchLayout;

    private DestinationSearchBarBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton fromSearchPlaceButton, @NonNull AppCompatButton fromSearchVoicePlace, @NonNull EditText searchDestinationPlace, @NonNull ConstraintLayout searchLayout) {
        this.rootView = rootView;
        this.fromSearchPlaceButton = fromSearchPlaceButton;
        this.fromSearchVoicePlace = fromSearchVoicePlace;
        this.searchDestinationPlace = searchDestinationPlace;
        this.searchLayout = searchLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DestinationSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the parent must be non-null, since addView is called on it
     * directly.
     */
    @NonNull
    public static DestinationSearchBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.destination_search_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DestinationSearchBarBinding bind(@NonNull View rootView) {
        // Any missing view breaks out so its resource name can be reported.
        int id;
        // Because id is overwritten just before each lookup, a break reports the view that failed:
        // if fromSearchVoicePlace is missing, id stays R.id.fromSearchVoicePlace and the last two
        // lookups never run.
        missingId: {
            id = R.id.fromSearchPlaceButton;
            AppCompatButton fromSearchPlaceButton = ViewBindings.findChildViewById(rootView, id);
            if (fromSearchPlaceButton == null) {
                break missingId;
            }

            id = R.id.fromSearchVoicePlace;
            AppCompatButton fromSearchVoicePlace = ViewBindings.findChildViewById(rootView, id);
            if (fromSearchVoicePlace == null) {
                break missingId;
            }

            id = R.id.searchDestinationPlace;
            EditText searchDestinationPlace = ViewBindings.findChildViewById(rootView, id);
            if (searchDestinationPlace == null) {
                break missingId;
            }

            id = R.id.searchLayout;
            ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            return new DestinationSearchBarBinding((ConstraintLayout) rootView,
                    fromSearchPlaceButton, fromSearchVoicePlace, searchDestinationPlace,
                    searchLayout);
        }
        // The resource name, in package:type/entry form, makes the message point to the layout id
        // rather than to a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
