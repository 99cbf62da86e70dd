/*
 * Wraps a value with a Status and an optional message. success and loading leave message null,
 * while error always carries a message and may still hold data.
 */
package com.raldevex.areafinder.livemaps.earthview.free.utils

data class Resource<T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        fun <T> success(data: T): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }


        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }

        fun <T> error(data: T?, message: String): Resource<T> {
            return Resource(Status.ERROR, data, message)
        }
    }
}
