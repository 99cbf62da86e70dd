/*
 * Carries one metro's map, map ID and name between screens through hand-written Parcelable
 * support.
 */
package com.raldevex.areafinder.livemaps.earthview.free.subway.data.model

import android.os.Parcel
import android.os.Parcelable

data class Metro(
    val map: String,
    val map_id: String,
    val metro_name: String
) : Parcelable {
    /**
     * The write order here must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(map)
        parcel.writeString(map_id)
        parcel.writeString(metro_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Metro> {
        /**
         * Each readString is forced non-null, so a parcel holding a null string throws.
         */
        override fun createFromParcel(parcel: Parcel): Metro {
            return Metro(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Metro?> {
            return arrayOfNulls(size)
        }
    }
}
