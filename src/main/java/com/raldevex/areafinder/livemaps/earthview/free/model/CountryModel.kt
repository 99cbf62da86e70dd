/*
 * Read-only record pairing a country's name and code with an Int flag value.
 */
package com.raldevex.areafinder.livemaps.earthview.free.model

class CountryModel (
        val name: String,
        val code: String,
        val flag: Int
)
