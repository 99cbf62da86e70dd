/*
 * Walks the settings screen item by item and checks what each item starts. These are the links,
 * the rating dialog, the exit dialog, the language screen and, on Back, the main screen. Started
 * intents are popped one at a time through opened(), so each assert sees only what the last tap
 * started. The default locale, the exit-ad flag and ClickUtils' click time are global, so they are
 * saved or reset here and restored after the test.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls
import com.raldevex.areafinder.livemaps.earthview.free.utils.ClickUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private val app = RuntimeEnvironment.getApplication() as Application
    /**
     * These are saved at construction and put back in tearDown, since Locale's default and the
     * Controls flag outlive the test.
     */
    private val locale = Locale.getDefault()
    private val exitAd = Controls.ADMOB_NATIVE_EXIT_ENABLED

    @After
    fun tearDown() {
        Controls.ADMOB_NATIVE_EXIT_ENABLED = exitAd
        Locale.setDefault(locale)
        stopKoin()
    }

    private fun settings() =
        Robolectric.buildActivity(SettingsActivity::class.java, Intent(app, SettingsActivity::class.java)).setup().get()

    /**
     * Robolectric removes the next started activity from its queue when it is read, so each call
     * returns a later start or null.
     */
    private fun SettingsActivity.opened(): Intent = shadowOf(this).nextStartedActivity

    @Test
    fun eachItemStartsWhatItNames() {
        // Reset so that a click time left by another test does not carry into this one.
        ClickUtils.lastClickTime = 0
        val settings = settings()
        // Under the default locale, the language item reads English.
        assertEquals("English", settings.findViewById<TextView>(R.id.tv_language).text.toString())

        settings.findViewById<View>(R.id.btn_privacy_policy).tap()
        assertEquals("https://policy.example/privacy", settings.opened().dataString)
        settings.findViewById<View>(R.id.btn_more_apps).tap()
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", settings.opened().dataString)

        // feedback: five stars open the store page, fewer only thank
        settings.findViewById<View>(R.id.btn_feedback).tap()
        val rateUs = ShadowDialog.getLatestDialog()
        // Five stars open the store page for the app's own package.
        rateUs.findViewById<RatingBar>(R.id.rating_stars).rating = 5f
        rateUs.findViewById<View>(R.id.rateUsButton).performClick()
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", settings.opened().dataString)
        settings.findViewById<View>(R.id.btn_feedback).tap()
        val lowRating = ShadowDialog.getLatestDialog()
        lowRating.findViewById<RatingBar>(R.id.rating_stars).rating = 2f
        lowRating.findViewById<View>(R.id.rateUsButton).performClick()
        assertEquals("Thank you for feedback", ShadowToast.getTextOfLatestToast())
        // The low rating starts nothing. The earlier start was already popped, so the queue is
        // empty here.
        assertEquals(null, shadowOf(settings).nextStartedActivity)

        // exit asks first, with the exit ad's place when ads may show (its Yes ends the process,
        // so it is not pressed here)
        shadowOf(Looper.getMainLooper()).idle()
        Controls.ADMOB_NATIVE_EXIT_ENABLED = true
        settings.findViewById<View>(R.id.btn_exit).performClick()
        val exit = ShadowDialog.getLatestDialog()
        assertTrue(exit.isShowing)
        assertNotNull(exit.findViewById(R.id.exitButton))

        settings.findViewById<View>(R.id.btn_languages).performClick()
        val toLanguages = settings.opened()
        assertEquals(LanguageActivity::class.java.name, toLanguages.component!!.className)
        // The language screen gets settings_activity set to true, and settings finishes as it
        // starts that screen.
        assertTrue(toLanguages.getBooleanExtra("settings_activity", false))
        assertTrue(settings.isFinishing)

        // Back goes home
        val again = settings()
        // A fresh screen is built here, since the first one is already finishing.
        again.onBackPressed()
        assertEquals(MainActivity::class.java.name, again.opened().component!!.className)
    }
}
