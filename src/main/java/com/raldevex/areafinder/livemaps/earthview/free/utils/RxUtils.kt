/*
 * Runs a block on the RxJava IO scheduler and moves completion to the Android main thread. Any
 * thrown error is only printed, and callers get no result back.
 */
package com.raldevex.areafinder.livemaps.earthview.free.utils

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun subscribeOnBackground(function: () -> Unit) {
    Single.fromCallable(function)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ }, { it.printStackTrace() })
}
