/*
 * Gives typed access to the languages_popup views: an AppCompatImageView, an EditText, a
 * RecyclerView and a TextView under a RelativeLayout root. inflate builds the tree and hands it to
 * bind, which looks up four ids in order and either builds the binding or throws naming the first
 * one missing. The root is reachable both through getRoot and as languagesMainLay.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

/**
 * Languages popup layout
 */
public final class LanguagesPopupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final EditText inputSearch;

    /**
     * The root view itself, taken from rootView in bind without an id lookup.
     */
    @NonNull
    public final RelativeLayout languagesMainLay;

    @NonNull
    public final RecyclerView rvLanguages;

    @NonNull
    public final TextView tvTitle;

    private LanguagesPopupBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView btnClose, @NonNull EditText inputSearch,
            @NonNull RelativeLayout languagesMainLay, @NonNull RecyclerView rvLanguages,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.inputSearch = inputSearch;
        this.languagesMainLay = languagesMainLay;
        this.rvLanguages = rvLanguages;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LanguagesPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LanguagesPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout parameters; attaching below needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.languages_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LanguagesPopupBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first missing view.
        int id;
        // id is set before each lookup so a break leaves it on the missing view; e.g. if
        // rv_languages is absent, id holds R.id.rv_languages after btn_close and input_search were
        // found.
        missingId: {
            id = R.id.btn_close;
            AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.input_search;
            EditText inputSearch = ViewBindings.findChildViewById(rootView, id);
            if (inputSearch == null) {
                break missingId;
            }

            // No id is assigned for this step, which cannot break; a root that is not a
            // RelativeLayout throws ClassCastException here, after the first two lookups.
            RelativeLayout languagesMainLay = (RelativeLayout) rootView;

            id = R.id.rv_languages;
            RecyclerView rvLanguages = ViewBindings.findChildViewById(rootView, id);
            if (rvLanguages == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast again and also passed as languagesMainLay, so both fields refer to
            // the same view.
            return new LanguagesPopupBinding((RelativeLayout) rootView, btnClose, inputSearch,
                    languagesMainLay, rvLanguages, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
