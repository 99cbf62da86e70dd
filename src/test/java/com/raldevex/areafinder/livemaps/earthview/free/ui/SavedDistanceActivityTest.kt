/*
 * Checks the saved-distance list screen against the shared database, and the checks it makes
 * before opening the measuring screen. The first test inserts a distance through a MainViewModel
 * before starting the screen. It then follows the row through its text, its share intent, a
 * cancelled and a confirmed delete, and an insert that hides the empty layout again. Because no
 * setup empties the database, the test deletes what it added. The second test changes
 * connectivity, the fine-location permission and the GPS provider one at a time, and checks which
 * dialog or screen each add tap leads to.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.database.model.Distance
import com.raldevex.areafinder.livemaps.earthview.free.main.MainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SavedDistanceActivityTest {
    private val app = RuntimeEnvironment.getApplication() as Application

    @After
    fun tearDown() = stopKoin()

    // home code 11: BlankActivity starts the screen with a plain intent
    private fun start() = Robolectric.buildActivity(SavedDistanceActivity::class.java,
        Intent(app, SavedDistanceActivity::class.java)).setup().get()

    @Test
    fun listsSharesWithItsOwnUnitAndDeletesAfterTheConfirm() {
        // This one view model inserts the rows, waits on them and cleans them up.
        val viewModel = MainViewModel(app)
        viewModel.insertDistance(Distance("Walk", "5.20 km"))
        // Waiting for the insert to land before starting means the screen's first load already
        // holds the row.
        viewModel.distance.awaitValue { it.size == 1 }
        val activity = start()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter?.itemCount == 1 }
        val row = list.row(0)
        assertEquals("Walk", row.findViewById<TextView>(R.id.tv_distance_title).text.toString())
        // The stored value is shown after the distance_s label and a space, with its unit
        // included.
        assertEquals(app.getString(R.string.distance_s) + " 5.20 km", row.findViewById<TextView>(R.id.tv_distance).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.empty_layout).visibility)

        // share: a chooser around a text with the distance's own unit
        row.findViewById<View>(R.id.btn_share).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the send intent, which is read back from its EXTRA_INTENT.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("Walk", share.getStringExtra(Intent.EXTRA_SUBJECT))
        // The text reuses the stored string as it is, so the distance's own unit follows
        // "Distance:" and two spaces.
        assertEquals("\nDistance:  5.20 km", share.getStringExtra(Intent.EXTRA_TEXT))

        // delete: Cancel keeps it, Delete in the dialog removes it
        row.findViewById<View>(R.id.btn_delete).performClick()
        // Cancel is pressed first. The next delete works on the same row, so the row must still be
        // there.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel).performClick()
        row.findViewById<View>(R.id.btn_delete).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.str_delete_distance), dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        dialog.findViewById<View>(R.id.btn_delete).performClick()
        // Waits on both the database and the adapter, since the list updates only after the row is
        // gone.
        viewModel.distance.awaitValue { it.isEmpty() }
        waitFor { list.adapter?.itemCount == 0 }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.empty_layout).visibility)

        // a new distance hides the empty layout again
        viewModel.insertDistance(Distance("Run", "3.00 km"))
        waitFor { list.adapter?.itemCount == 1 }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.empty_layout).visibility)
        // the Room database outlives the test: leave it as found
        viewModel.deleteDistance(viewModel.distance.awaitValue { it.size == 1 }.single())
        viewModel.distance.awaitValue { it.isEmpty() }
    }

    @Test
    fun addDistanceOpensTheMeasureScreenOnlyOnlineWithLocationOn() {
        val connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connectivity = shadowOf(connectivityManager)
        val location = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        val activity = start()
        val add = activity.findViewById<View>(R.id.btn_add_distance)

        // offline: the no-internet dialog, whose button opens the Wi-Fi settings
        val online = connectivityManager.activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        // With no network and no permission yet, the no-internet dialog still comes first, so
        // connectivity is checked before the permission.
        add.tap()
        val noInternet = ShadowDialog.getLatestDialog()
        noInternet.findViewById<View>(R.id.btn_go_to_settings).performClick()
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        connectivity.setActiveNetworkInfo(online)

        // no location permission: the rationale dialog, nothing started
        add.tap()
        // Both dialogs have a go-to-settings button, so the rationale dialog is told apart by not
        // being the earlier dialog.
        assertNotSame(noInternet, ShadowDialog.getLatestDialog())
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_go_to_settings))
        // Reading nextStartedActivity also empties that queue, so this null covers only the taps
        // since the Wi-Fi settings start.
        assertNull(shadowOf(activity).nextStartedActivity)

        // permission but GPS off: the enable-location dialog
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        add.tap()
        // The GPS check comes after the permission: with the permission granted and the provider
        // off, the dialog offers Enable.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_enable))
        assertNull(shadowOf(activity).nextStartedActivity)

        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        add.tap()
        // Only with network, permission and GPS all on does the add tap start
        // MeasureDistanceActivity.
        assertEquals(MeasureDistanceActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
