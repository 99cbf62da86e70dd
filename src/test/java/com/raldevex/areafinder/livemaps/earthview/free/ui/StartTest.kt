package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.ads.MobileAds
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.admob.Config
import com.raldevex.areafinder.livemaps.earthview.free.utils.PrefManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The visible texts of an activity's screen (a view's content description where it has no text). */
fun Activity.screenText(): String {
    val texts = mutableListOf<String>()
    fun walk(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
        else if (!view.contentDescription.isNullOrBlank()) texts += "[${view.contentDescription}]"
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(findViewById(android.R.id.content))
    return "${javaClass.simpleName}: ${texts.joinToString(" | ")}"
}

/**
 * The program's start, as a phone runs it: the launcher activity, then each screen the last one
 * started, printing what each shows. Ads never fill here, so every ad step moves straight on.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication() as Application

    @After
    fun tearDown() = stopKoin()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Activity> show(activity: T): T {
        idle()
        println(activity.screenText())
        return activity
    }

    /** The launcher the manifest names, started as the home screen of the phone starts it. */
    private fun launch(): SplashApp {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashApp::class.java.name, intent.component!!.className)
        return show(Robolectric.buildActivity(SplashApp::class.java, intent).setup().get())
    }

    /**
     * The screen the given one started (which must be of class T), started with that intent; it is
     * shown once ready (home: once its places are read from the database). BlankActivity, the gap
     * where an interstitial may show when the remote config turns it on, is passed through.
     */
    private inline fun <reified T : Activity> next(from: Activity, crossinline ready: (T) -> Boolean = { true }): T {
        var intent = shadowOf(from).nextStartedActivity
        if (intent.component!!.className == BlankActivity::class.java.name) {
            val blank = show(Robolectric.buildActivity(BlankActivity::class.java, intent).setup().get())
            intent = shadowOf(blank).nextStartedActivity
        }
        assertEquals(T::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(T::class.java, intent).setup().get()
        waitFor { ready(activity) }
        return show(activity)
    }

    private val placesShown = { home: MainActivity -> home.findViewById<TextView>(R.id.tv_home).text.isNotEmpty() }

    private fun View.tap() {
        assertTrue(isShown)
        performClick()
    }

    @Test
    fun firstRunGoesFromGetStartedThroughOnboardingAndPermissionsToHome() {
        // remote config, then consent, then the ads SDK, then Get Started
        MobileAds.initialized = false
        val splash = launch()
        assertTrue(MobileAds.initialized)
        splash.findViewById<View>(R.id.btn_get_started).tap()
        idle()
        assertTrue(splash.isFinishing)

        val onboarding = next<OnboardingActivity>(splash)
        val btnNext = onboarding.findViewById<TextView>(R.id.btn_next)
        btnNext.tap()
        btnNext.tap()
        show(onboarding)
        assertEquals("Get started", btnNext.text.toString())
        btnNext.tap()

        val permissions = next<PermissionsScreen>(onboarding)
        permissions.findViewById<View>(R.id.btn_grant_permissions).tap()
        // the person grants every permission asked for
        val request = shadowOf(permissions).lastRequestedPermission
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in request.requestedPermissions)
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        permissions.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
        )
        show(permissions)
        assertEquals("Granted", permissions.findViewById<TextView>(R.id.tv_location_permission_status).text.toString())
        permissions.findViewById<View>(R.id.layout_all_set).findViewById<View>(R.id.btn_next).tap()

        val language = next<LanguageActivity>(permissions)
        language.findViewById<View>(R.id.btn_done).tap()
        val home = next(language, placesShown)
        assertTrue(home.findViewById<View>(R.id.btn_my_location).isShown)
    }

    @Test
    fun aSecondStartGoesStraightHomeAndAPurchasedOneSkipsConsentAndAds() {
        PrefManager.with(app).save(Config.INTRO_SCREEN_SEEN, true)
        PrefManager.with(app).save(Config.PERMISSION_SCREEN_SEEN, true)
        val splash = launch()
        splash.findViewById<View>(R.id.btn_get_started).tap()
        idle()
        next(splash, placesShown)

        // remove_ads bought: no consent, no ads SDK, no Get Started: home at once
        PrefManager.with(app).save("purchased", true)
        MobileAds.initialized = false
        val paid = launch()
        assertFalse(paid.findViewById<View>(R.id.btn_get_started).isShown)
        assertFalse(MobileAds.initialized)
        val home = next(paid, placesShown)
        assertFalse(home.findViewById<View>(R.id.btn_remove_ads).isShown)
    }
}
