/*
 * Stands in for the API of com.otaliastudios:autocomplete (the registry does not serve it), with
 * only the members this app calls.
 */
package com.raldevex.areafinder.livemaps.earthview.free.autocomplete;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Gives the popup its view and fills it for each query.
 */
public abstract class AutocompletePresenter<T> {
    private final Context context;
    private ClickProvider<T> clicks;

    public AutocompletePresenter(Context context) {
        this.context = context;
    }

    protected final Context getContext() {
        return context;
    }

    /**
     * A new view for the popup, asked for each time the popup opens.
     */
    protected abstract ViewGroup getView();

    /**
     * Shows the items that match the query; an empty query asks for all of them.
     */
    protected abstract void onQuery(CharSequence query);

    protected PopupDimensions getPopupDimensions() {
        return new PopupDimensions();
    }

    /**
     * Hands the picked item to the Autocomplete whose popup is open.
     */
    protected final void dispatchClick(T item) {
        if (clicks != null) {
            clicks.click(item);
        }
    }

    void registerClickProvider(ClickProvider<T> clicks) {
        this.clicks = clicks;
    }

    interface ClickProvider<T> {
        void click(T item);
    }

    /**
     * The popup's size in pixels, or ViewGroup.LayoutParams.WRAP_CONTENT / MATCH_PARENT.
     */
    public static class PopupDimensions {
        public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
