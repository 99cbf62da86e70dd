/*
 * Read-only record of one home entry: position, size, Int style values, title, description and a
 * hasInterstitial flag.
 */
package com.raldevex.areafinder.livemaps.earthview.free.model

class HomeItem(
        val itemPositionNumber: Int,
        val size: Int,
        val background: Int,
        val icon: Int,
        val title: String,
        val description: String,
        val color: Int,
        val hasInterstitial: Boolean
)
