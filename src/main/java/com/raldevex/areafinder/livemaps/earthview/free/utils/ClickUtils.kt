/*
 * Adds debounced click and item-click listeners that share one lastClickTime, so a click on any
 * guarded view also blocks clicks on every other guarded view within the window.
 */
package com.raldevex.areafinder.livemaps.earthview.free.utils

import android.os.SystemClock
import android.view.View
import android.widget.AdapterView
import android.widget.ListView

object ClickUtils {

    internal var lastClickTime: Long = 0

    fun View.setOneClickListener(debounceTime: Long = 1000L, action: () -> Unit) {
        this.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return@setOnClickListener
            action()
            // The timestamp is taken after action returns, so the window counts from the end of
            // the action; with 1000 ms, an action ending at 5,000 blocks clicks until 6,000.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    fun ListView.setOneItemClickListener(
        debounceTime: Long = 1000L,
        action: (parent: AdapterView<*>, view: View, position: Int, id: Long) -> Unit) {
        this.setOnItemClickListener { parent, view, position, id ->
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return@setOnItemClickListener
            action(parent, view, position, id)
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}
