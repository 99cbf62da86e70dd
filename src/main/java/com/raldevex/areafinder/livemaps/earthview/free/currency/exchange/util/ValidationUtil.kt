/*
 * Reports whether a currency list holds at least one entry; the values themselves are not checked.
 */
package com.raldevex.areafinder.livemaps.earthview.free.currency.exchange.util

object ValidationUtil {

    fun validateCurrency(currency: List<String>): Boolean {
        return currency.isNotEmpty()
    }

}
