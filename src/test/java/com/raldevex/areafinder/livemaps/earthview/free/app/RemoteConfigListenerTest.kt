/*
 * Checks that MyApplication hands the remote config fetch result to a listener set while the fetch
 * runs, and also to one set after it. Each listener's list records the success flags it receives,
 * so the list sizes show that neither listener is called twice.
 */
package com.raldevex.areafinder.livemaps.earthview.free.app

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls
import com.raldevex.areafinder.livemaps.earthview.free.listener.RemoteConfigFetchListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteConfigListenerTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun MyApplication.listen(results: MutableList<Boolean>) =
        setRemoteConfigCallback(object : RemoteConfigFetchListener {
            override fun onRemoteConfigFetched(success: Boolean) {
                results += success
            }
        })

    @Test
    fun fetchResultReachesListenerSetBeforeAndAfterTheFetchEnds() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        // The value is seeded before the fetch so that the later empty-string check shows the
        // fetched values replaced it.
        Controls.ADMOB_AD_UNIT_BANNER_ID = "set before the fetch"
        val before = mutableListOf<Boolean>()
        app.listen(before)
        assertEquals(emptyList<Boolean>(), before)

        // The fetch started in MyApplication.onCreate ends on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true), before)
        // Controls now hold the remote values (the stand-in server has none: "").
        assertEquals("", Controls.ADMOB_AD_UNIT_BANNER_ID)

        val after = mutableListOf<Boolean>()
        app.listen(after)
        // A listener set after the fetch gets the stored result at once, with no looper idle in
        // between.
        assertEquals(listOf(true), after)
        assertEquals(listOf(true), before)
    }
}
