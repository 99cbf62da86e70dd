/*
 * Stands in for the API of com.otaliastudios:autocomplete (the registry does not serve it), with
 * only the members this app calls.
 */
package com.raldevex.areafinder.livemaps.earthview.free.autocomplete;

import android.text.Editable;

/**
 * Told when a popup item is picked and when the popup shows or hides.
 */
public interface AutocompleteCallback<T> {

    /**
     * The item picked in the popup. Returning true closes the popup.
     */
    boolean onPopupItemClicked(Editable editable, T item);

    void onPopupVisibilityChanged(boolean shown);
}
