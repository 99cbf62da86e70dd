package com.raldevex.areafinder.livemaps.earthview.free.currency.exchange.data.model

/**
 * Answer of the pair request: the amount converted into the target currency.
 */
data class Conversion(
    val conversion_result: Double
)
