package com.raldevex.areafinder.livemaps.earthview.free.model;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * A geocoded address offered in the autocomplete popup.
 */
public class Place {
    /**
     * The latest geocoder matches, refilled by GeocoderService and AddressesHelper and filtered
     * by PlacePresenter.
     */
    public static List<Place> PLACES = new ArrayList<>();

    private final String placeAddress;
    private final LatLng latLng;

    public Place(String placeAddress, LatLng latLng) {
        this.placeAddress = placeAddress;
        this.latLng = latLng;
    }

    public String getPlaceAddress() {
        return placeAddress;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
