/*
 * Drives the Autocomplete builder over a plain EditText, with PlacePresenter as the source of
 * rows, after seeding Place.PLACES with three places. Typing "par" must pop up rows for just the
 * two matching places, in list order. A click on a row must reach the callback with that place and
 * close the popup.
 */
package com.raldevex.areafinder.livemaps.earthview.free.autocomplete

import android.app.Activity
import android.os.Looper
import android.text.Editable
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.mapboxsdk.geometry.LatLng
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.model.Place
import com.raldevex.areafinder.livemaps.earthview.free.utils.PlacePresenter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AutocompleteTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun typingShowsTheMatchingPlacesAndAPickGoesToTheCallback() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val input = EditText(activity)
        activity.setContentView(input)
        // PLACES is shared static state, so clearing it first keeps places from other tests out of
        // the popup.
        Place.PLACES.clear()
        Place.PLACES.add(Place("Paris, France", LatLng(48.8566, 2.3522)))
        Place.PLACES.add(Place("Berlin, Germany", LatLng(52.52, 13.405)))
        Place.PLACES.add(Place("Parma, Italy", LatLng(44.8015, 10.3279)))
        val picked = ArrayList<Place>()
        val autocomplete = Autocomplete.on<Place>(input).with(2f).with(PlacePresenter(activity))
            .with(object : AutocompleteCallback<Place> {
                override fun onPopupItemClicked(editable: Editable, item: Place): Boolean {
                    picked.add(item)
                    return true
                }

                override fun onPopupVisibilityChanged(shown: Boolean) {}
            }).build()

        input.setText("par")
        // The popup is checked only after the main looper has run the work queued by the text
        // change.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(autocomplete.isPopupShowing)
        // Robolectric records the last PopupWindow shown; its content is the RecyclerView of rows,
        // each with a tv_address TextView.
        val list = shadowOf(activity.application).latestPopupWindow.contentView as RecyclerView
        val rows = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_address)!! }
        assertEquals(listOf("Paris, France", "Parma, Italy"), rows.map { it.text.toString() })

        // Child 1 is the second row, Parma, so the callback must get that Place and not the first
        // match.
        list.getChildAt(1).performClick()
        assertEquals(listOf("Parma, Italy"), picked.map { it.placeAddress })
        assertFalse(autocomplete.isPopupShowing)
    }
}
