package com.raldevex.areafinder.livemaps.earthview.free.countries.info.model

import com.google.gson.annotations.SerializedName

/**
 * One entry of a country's "currencies" in the REST Countries v2 answer.
 */
data class Currency(
    @SerializedName("code") val currencyCode: String? = null,
    @SerializedName("name") val currencyName: String? = null
)
