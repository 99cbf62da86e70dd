/*
 * Checks the language picker opened from Settings. Its list shows each language under its own name
 * with its own flag. Choosing a row and pressing Done writes the code and the name to preferences
 * and returns to Settings, which then shows the name and runs in that locale. The default locale
 * is captured when the test object is built and put back after each test, because choosing a
 * language changes Locale.getDefault for the whole JVM.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.utils.PrefManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {
    private val app = RuntimeEnvironment.getApplication() as Application
    private val locale = Locale.getDefault()

    @After
    fun tearDown() {
        Locale.setDefault(locale)
        stopKoin()
    }

    /** The row of the list that shows the language's own name, scrolled into view. */
    private fun LanguageActivity.row(name: String): View {
        val list = findViewById<RecyclerView>(R.id.rv_languages)
        // Walks every adapter position, scrolling it into view and idling the looper so the row is
        // laid out and bound. Positions with no bound holder are skipped, and the first row whose
        // tv_language matches is returned. If nothing matches, an AssertionError naming the
        // language is thrown.
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            if (row.findViewById<TextView>(R.id.tv_language)?.text == name) return row
        }
        throw AssertionError("no row $name")
    }

    @Test
    fun choosingALanguageSavesAndAppliesIt() {
        // opened from Settings, as SettingsActivity opens it
        val languages = Robolectric.buildActivity(
            LanguageActivity::class.java,
            Intent(app, LanguageActivity::class.java).putExtra("settings_activity", true)
        ).setup().get()

        // Polish shows its own flag, not the Greek one
        val polishFlag = languages.row("polski").findViewById<ImageView>(R.id.iv_flag).drawable
        // createdFromResId tells which drawable resource the flag image was created from.
        assertEquals(R.drawable.ic_flag_pl, shadowOf(polishFlag).createdFromResId)

        languages.row("Čeština").performClick()
        // Selecting a row alone saves nothing; Done commits the choice.
        languages.findViewById<View>(R.id.btn_done).performClick()
        val prefs = PrefManager.with(app)
        // Both preferences are read with an empty default, so an unsaved choice fails these checks
        // instead of crashing.
        assertEquals("cs", prefs.getString("prefs_language_code", ""))
        assertEquals("Čeština", prefs.getString("prefs_language_selected", ""))

        // back in Settings, which shows the choice and runs in Czech
        val toSettings = shadowOf(languages).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, toSettings.component!!.className)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, toSettings).setup().get()
        assertEquals("Čeština", settings.findViewById<TextView>(R.id.tv_language).text.toString())
        assertEquals("cs", settings.resources.configuration.locales[0].language)
        assertEquals("cs", Locale.getDefault().language)
    }
}
