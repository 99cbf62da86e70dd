package com.raldevex.areafinder.livemaps.earthview.free.listener;

/**
 * Tells the implementer which row of a list was clicked.
 */
public interface OnItemClickListener {
    void onItemClicked(int position);
}
