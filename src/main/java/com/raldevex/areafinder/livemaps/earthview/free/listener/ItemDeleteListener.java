/*
 * Single callback signalling that a saved distance was deleted.
 */
package com.raldevex.areafinder.livemaps.earthview.free.listener;

public interface ItemDeleteListener {
    void onDistanceDeleted();
}
