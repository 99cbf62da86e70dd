/*
 * The three states that a Resource can report.
 */
package com.raldevex.areafinder.livemaps.earthview.free.utils

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
