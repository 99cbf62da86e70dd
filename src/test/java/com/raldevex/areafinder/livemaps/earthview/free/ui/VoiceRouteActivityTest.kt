/*
 * Drives VoiceRouteActivity under Robolectric on top of RouteScreenTest, which puts the phone at
 * Westminster Bridge with the route places known to the geocoder and a local directions server
 * running. Speech is faked by capturing the recognizer intent the activity starts and returning a
 * result for it. HandlerResultReceiver makes results arrive on the receiver's handler, as they do
 * on a phone. Each test begins by waiting until the phone's own address is shown.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.widget.TextView
import com.raldevex.areafinder.livemaps.earthview.free.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MapScreensGeocoder::class, HandlerResultReceiver::class])
class VoiceRouteActivityTest : RouteScreenTest() {

    /** Home code 4: BlankActivity starts the screen with a plain intent; my location is found and named. */
    private fun startVoiceRoute() = Robolectric.buildActivity(
        VoiceRouteActivity::class.java, Intent(app, VoiceRouteActivity::class.java)
    ).setup().get().also { activity ->
        waitFor { activity.findViewById<TextView>(R.id.tv_address).text.isNotEmpty() }
    }

    /** Taps the microphone and answers as the phone's recognizer does with what was heard. */
    private fun VoiceRouteActivity.say(words: String) {
        // The shared tap() resets the click guard and idles a second first, so the tap is not
        // dropped as too close to an earlier one.
        findViewById<View>(R.id.btn_voice_input).tap()
        val asked = shadowOf(this).nextStartedActivityForResult.intent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.action)
        assertEquals(Locale.getDefault().toLanguageTag(), asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        // Returns RESULT_OK with one heard phrase in EXTRA_RESULTS, the shape a recognizer answers
        // with.
        shadowOf(this).receiveResult(asked, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(words)))
    }

    @Test
    fun aSpokenDestinationIsRoutedAndTimed() {
        val activity = startVoiceRoute()
        // The known place nearest the fix is Westminster Bridge itself, so its address line is
        // shown.
        assertEquals(RoutePlaces.WESTMINSTER.first, activity.findViewById<TextView>(R.id.tv_address).text.toString())

        activity.say("windsor castle")
        val duration = activity.findViewById<TextView>(R.id.tv_duration)
        waitFor { duration.text.isNotEmpty() }
        // 33.3 km of great circle at the stand-in's 50 km/h
        assertEquals("39 min", duration.text.toString())
        assertEquals("(33 km)", activity.findViewById<TextView>(R.id.tv_distance).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layout_voice_input).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_route_details).visibility)
    }

    @Test
    fun aPlaceTheGeocoderDoesNotKnowIsNotRouted() {
        val activity = startVoiceRoute()
        activity.say("atlantis")
        // An unknown phrase gets the location error toast, and no duration is filled in.
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.location_error_message) }
        assertEquals("", activity.findViewById<TextView>(R.id.tv_duration).text.toString())
    }
}
