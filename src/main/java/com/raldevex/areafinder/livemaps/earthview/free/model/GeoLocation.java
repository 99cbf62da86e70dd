/*
 * Holds a place's address text, locality and a Mapbox LatLng, and makes it Parcelable so it can
 * travel in a Bundle or Intent. writeToParcel and the Parcel constructor handle the same three
 * fields in the same order.
 */
package com.raldevex.areafinder.livemaps.earthview.free.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class GeoLocation implements Parcelable {
    public String address;
    public String locality;
    public LatLng latLng;

    public GeoLocation(String address, String locality, LatLng latLng) {
        this.address = address;
        this.locality = locality;
        this.latLng = latLng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public String getLocality() {
        return locality;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcels carry no field names, so this write order must match the read order in the
        // Parcel constructor.
        dest.writeString(this.address);
        dest.writeString(this.locality);
        dest.writeParcelable(this.latLng, flags);
    }

    protected GeoLocation(Parcel in) {
        this.address = in.readString();
        this.locality = in.readString();
        // LatLng's own class loader is passed so the nested Parcelable can be found and recreated.
        this.latLng = in.readParcelable(LatLng.class.getClassLoader());
    }

    /**
     * The Android Parcelable mechanism looks up this static CREATOR field to rebuild single
     * objects and typed arrays.
     */
    public static final Creator<GeoLocation> CREATOR = new Creator<GeoLocation>() {
        @Override
        public GeoLocation createFromParcel(Parcel source) {
            return new GeoLocation(source);
        }

        @Override
        public GeoLocation[] newArray(int size) {
            return new GeoLocation[size];
        }
    };
}
