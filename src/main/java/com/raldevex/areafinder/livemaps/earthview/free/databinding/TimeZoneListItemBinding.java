/*
 * Binds the views of the time_zone_list_item layout so callers reach its flag image, display name,
 * offset and time text without repeated lookups. Both inflate overloads end in bind, which finds
 * each required child by id and builds the binding only when all four are present. The root
 * LinearLayout is kept twice, as the value of getRoot and as timeZoneItem.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class TimeZoneListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivFlag;

    @NonNull
    public final TextView timeZoneDisplayName;

    @NonNull
    public final LinearLayout timeZoneItem;

    @NonNull
    public final TextView timeZoneOffset;

    @NonNull
    public final TextView timeZoneTime;

    private TimeZoneListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlag,
            @NonNull TextView timeZoneDisplayName, @NonNull LinearLayout timeZoneItem,
            @NonNull TextView timeZoneOffset, @NonNull TextView timeZoneTime) {
        this.rootView = rootView;
        this.ivFlag = ivFlag;
        this.timeZoneDisplayName = timeZoneDisplayName;
        this.timeZoneItem = timeZoneItem;
        this.timeZoneOffset = timeZoneOffset;
        this.timeZoneTime = timeZoneTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimeZoneListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the inflated root gets no layout params generated from a
        // parent, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimeZoneListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; the view is added by hand afterwards, so a true
        // attachToParent needs a non-null parent or addView fails on null.
        View root = inflater.inflate(R.layout.time_zone_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimeZoneListItemBinding bind(@NonNull View rootView) {

        // Finds each child view in turn; the first missing one is reported by its resource name.
        int id;
        // The labelled block lets each break skip the return; because id is reassigned before
        // every lookup, it still holds the id of the view that was not found when control reaches
        // the exception below.
        missingId: {
            id = R.id.iv_flag;
            ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivFlag == null) {
                break missingId;
            }

            id = R.id.time_zone_display_name;
            TextView timeZoneDisplayName = ViewBindings.findChildViewById(rootView, id);
            if (timeZoneDisplayName == null) {
                break missingId;
            }

            // The item container is the root itself rather than a looked-up child, so a root that
            // is not a LinearLayout fails here with a ClassCastException instead of the
            // missing-view error.
            LinearLayout timeZoneItem = (LinearLayout) rootView;

            id = R.id.time_zone_offset;
            TextView timeZoneOffset = ViewBindings.findChildViewById(rootView, id);
            if (timeZoneOffset == null) {
                break missingId;
            }

            id = R.id.time_zone_time;
            TextView timeZoneTime = ViewBindings.findChildViewById(rootView, id);
            if (timeZoneTime == null) {
                break missingId;
            }

            return new TimeZoneListItemBinding((LinearLayout) rootView, ivFlag,
                    timeZoneDisplayName, timeZoneItem, timeZoneOffset, timeZoneTime);
        }
        // getResourceName turns the numeric id into its package:type/name form so the message
        // shows which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
