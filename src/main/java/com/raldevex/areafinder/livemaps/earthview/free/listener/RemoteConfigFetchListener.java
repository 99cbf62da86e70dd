package com.raldevex.areafinder.livemaps.earthview.free.listener;

/**
 * Told once the remote config fetch has ended; success is false when it failed or could not start.
 */
public interface RemoteConfigFetchListener {
    void onRemoteConfigFetched(boolean success);
}
