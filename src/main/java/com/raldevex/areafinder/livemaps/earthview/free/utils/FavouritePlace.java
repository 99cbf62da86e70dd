/*
 * Holds a place's name, latitude and longitude, all as strings, and lets Android pass it between
 * components inside a Parcel. writeToParcel and the Parcel constructor must keep the same field
 * order (name, latitude, longitude), because strings come back in the order they were written.
 * Adding a field means changing both sides together.
 */
package com.raldevex.areafinder.livemaps.earthview.free.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class FavouritePlace implements Parcelable {

    /**
     * The coordinates stay as text, so any numeric parsing happens wherever they are read.
     */
    private String cityName, cityLatitude, cityLongitude;

    public FavouritePlace(String cityName, String cityLatitude, String cityLongitude) {
        this.cityName = cityName;
        this.cityLatitude = cityLatitude;
        this.cityLongitude = cityLongitude;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    public String getCityLatitude() {
        return cityLatitude;
    }

    public String getCityLongitude() {
        return cityLongitude;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityLatitude(String cityLatitude) {
        this.cityLatitude = cityLatitude;
    }

    public void setCityLongitude(String cityLongitude) {
        this.cityLongitude = cityLongitude;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @Override
    public String toString() {
        return "FavouritePlace{" +
                "cityName='" + cityName + '\'' +
                ", cityLatitude='" + cityLatitude + '\'' +
                ", cityLongitude='" + cityLongitude + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cityName);
        dest.writeString(this.cityLatitude);
        dest.writeString(this.cityLongitude);
    }

    /**
     * Reads in writeToParcel's order. If the two methods fell out of step, the latitude string
     * would land in cityName, for example.
     */
    public FavouritePlace(Parcel in){
        this.cityName = in.readString();
        this.cityLatitude = in.readString();
        this.cityLongitude = in.readString();
    }

    /**
     * Android finds this static field by its name CREATOR and uses it to rebuild instances,
     * calling createFromParcel for one object and newArray for arrays.
     */
    public static final Creator CREATOR=new Creator() {
        public FavouritePlace createFromParcel(Parcel in) {
            return new FavouritePlace(in);
        }

        public FavouritePlace[] newArray(int size) {
            return new FavouritePlace[size];
        }
    };
}
