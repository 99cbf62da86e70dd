package com.raldevex.areafinder.livemaps.earthview.free.countries.info.model

import com.google.gson.annotations.SerializedName

/**
 * One country of the REST Countries v2 answer. Gson fills it by the JSON keys below; a key the
 * answer leaves out (an island has no "borders") keeps its default.
 */
data class Country(
    @SerializedName("name") val countryName: String = "",
    @SerializedName("capital") val countryCapital: String? = null,
    @SerializedName("alpha2Code") val countryAlphaCode: String = "",
    @SerializedName("currencies") val countryCurrencyList: List<Currency> = emptyList(),
    @SerializedName("demonym") val countryDemonym: String? = null,
    @SerializedName("region") val countryRegion: String? = null,
    @SerializedName("timezones") val countryTimeZonesList: List<String> = emptyList(),
    @SerializedName("callingCodes") val countryCallingCodesList: List<String> = emptyList(),
    // A JSON number, which Gson reads into a String as written.
    @SerializedName("population") val countryPopulation: String = "",
    @SerializedName("borders") val countryBorders: List<String> = emptyList()
)
