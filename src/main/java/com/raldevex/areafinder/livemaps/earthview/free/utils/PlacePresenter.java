/*
 * Feeds an autocomplete popup from the static Place.PLACES list, keeping the places whose address
 * contains the typed text, ignoring case. onQuery uses the adapter field, so instantiateAdapter
 * must already have run. onQuery hands the matches to the adapter and then refreshes it. When
 * nothing matches, the adapter shows a single "No place found!" row with no click action. Tapping
 * a real row passes that place to dispatchClick.
 */
package com.raldevex.areafinder.livemaps.earthview.free.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldevex.areafinder.livemaps.earthview.free.R;
import com.raldevex.areafinder.livemaps.earthview.free.autocomplete.AutocompletePresenter;
import com.raldevex.areafinder.livemaps.earthview.free.autocomplete.RecyclerViewPresenter;
import com.raldevex.areafinder.livemaps.earthview.free.model.Place;

import java.util.ArrayList;
import java.util.List;

public class PlacePresenter extends RecyclerViewPresenter<Place> {
    protected Activity context;
    protected Adapter adapter;

    public PlacePresenter(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    protected AutocompletePresenter.PopupDimensions getPopupDimensions() {
        AutocompletePresenter.PopupDimensions dims = new AutocompletePresenter.PopupDimensions();
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The popup takes five sixths of the screen width using integer division, so a 1080 px
        // screen gives 1080 - 180 = 900.
        dims.width = dm.widthPixels - dm.widthPixels / 6;
        dims.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return dims;
    }

    @Override
    protected RecyclerView.Adapter instantiateAdapter() {
        // Kept in a field so onQuery can push results into it; until this runs the field is null.
        adapter = new Adapter();
        return adapter;
    }

    @SuppressLint("LogNotTimber")
    @Override
    protected void onQuery(CharSequence query) {
        List<Place> places = Place.PLACES;
        // TextUtils.isEmpty is true for both null and "", and either case shows the whole shared
        // list itself rather than a copy.
        if (TextUtils.isEmpty(query)) {
            adapter.setData(places);
        } else {
            // Lowercasing both the query and the address makes matching case-insensitive, so "par"
            // matches "Paris".
            String pattern = query.toString().toLowerCase();
            List<Place> result = new ArrayList<>();
            for (Place place : places) {
                if (place.getPlaceAddress().toLowerCase().contains(pattern)) {
                    result.add(place);
                }
            }
            adapter.setData(result);
            Log.e("UserPresenter", "found " + result.size() + " users for query " + pattern);
        }
        // Needed after either branch, because setData only swaps the list reference and does not
        // tell the RecyclerView anything changed.
        adapter.notifyDataSetChanged();
    }


    protected class Adapter extends RecyclerView.Adapter<Adapter.Holder> {
        private List<Place> data;

        @Override
        public int getItemCount() {
            // Reports one row when there is no data so that the empty-state message still gets a
            // row to bind.
            return isEmpty() ? 1 : data.size();
        }

        private boolean isEmpty() {
            return data == null || data.isEmpty();
        }

        protected void setData(List<Place> data) {
            this.data = data;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(Holder holder, int position) {
            if (isEmpty()) {
                holder.root.setOnClickListener(null);
                holder.address.setText("No place found!");
                return;
            }
            // Skips binding for any position past the end of the current list.
            if (position >= data.size()) {
                return;
            }
            Place user = data.get(position);
            holder.address.setText(user.getPlaceAddress());
            // Each listener captures the place bound at that moment, so a click reports that row's
            // own place.
            holder.root.setOnClickListener(v -> dispatchClick(user));
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(getContext()).inflate(R.layout.place_item, parent, false));
        }

        protected class Holder extends RecyclerView.ViewHolder {
            private final View root;
            private final TextView address;

            Holder(View itemView) {
                super(itemView);
                this.root = itemView;
                address = (TextView) itemView.findViewById(R.id.tv_address);
            }
        }

    }
}
