package com.raldevex.areafinder.livemaps.earthview.free.currency.exchange.data.model

/**
 * Answer of the codes request. Each supported_codes entry is [code, name], for example
 * ["EUR", "Euro"]; Gson maps the snake_case name to its JSON key.
 */
data class Currency(
    val supported_codes: List<List<String>>
)
