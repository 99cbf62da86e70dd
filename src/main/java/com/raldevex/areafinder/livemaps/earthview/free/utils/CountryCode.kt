/*
 * Holds a three-letter country code together with the Locale it was made from.
 */
package com.raldevex.areafinder.livemaps.earthview.free.utils

import java.util.Locale

internal data class CountryCode(val iso3CountryCode: String, val locale: Locale)
