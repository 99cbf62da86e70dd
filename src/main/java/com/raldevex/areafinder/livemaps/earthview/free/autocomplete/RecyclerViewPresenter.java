/*
 * Stands in for the API of com.otaliastudios:autocomplete (the registry does not serve it), with
 * only the members this app calls.
 */
package com.raldevex.areafinder.livemaps.earthview.free.autocomplete;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A presenter whose popup is a vertical list of the adapter the subclass gives.
 */
public abstract class RecyclerViewPresenter<T> extends AutocompletePresenter<T> {

    public RecyclerViewPresenter(Context context) {
        super(context);
    }

    @Override
    protected ViewGroup getView() {
        RecyclerView recycler = new RecyclerView(getContext());
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(instantiateAdapter());
        return recycler;
    }

    /**
     * Called each time the popup opens, before any onQuery for it.
     */
    protected abstract RecyclerView.Adapter instantiateAdapter();
}
