/*
 * Maps three-letter ISO country codes to country names or two-letter codes, using a table built
 * once from every country that Locale lists.
 */
package com.raldevex.areafinder.livemaps.earthview.free.utils

import java.util.Locale

object CountryCodeConverter {

    private val countryCodes: MutableList<CountryCode> = mutableListOf()

    init {
        countryCodes.addAll(
            Locale.getISOCountries()
                .map { Locale("", it) }
                .map { CountryCode(it.isO3Country.uppercase(Locale.getDefault()), it) }
        )
    }

    /**
     * Matching is exact and case-sensitive against the upper-case table codes, so "usa" or null
     * gives null.
     */
    fun getCountry(iso3CountryCode: String?): String? =
        countryCodes.find { it.iso3CountryCode == iso3CountryCode }?.locale?.displayCountry

    fun iso3CountryCodeToIso2CountryCode(iso3CountryCode: String?): String? =
        countryCodes.find { it.iso3CountryCode == iso3CountryCode }?.locale?.country
}
