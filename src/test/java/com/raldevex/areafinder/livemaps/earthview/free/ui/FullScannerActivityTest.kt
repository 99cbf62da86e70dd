/*
 * Drives the QR scanner screen under Robolectric. A decoded frame goes into the activity's result
 * handler, the result dialog shows it, and the copy button puts the same text on the clipboard and
 * closes the dialog. Koin is stopped after each test so the next one starts without the global
 * context.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.hardware.Camera
import android.os.Looper
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.raldevex.areafinder.livemaps.earthview.free.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FullScannerActivityTest {
    private val app = RuntimeEnvironment.getApplication() as Application

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aScannedCodeIsShownAndCopiedToTheClipboard() {
        // Registers camera 0 as back-facing, so the scanner has a camera to open during setup.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        // home code 20: BlankActivity starts the scanner with a plain intent
        val activity = Robolectric.buildActivity(FullScannerActivity::class.java, Intent(app, FullScannerActivity::class.java)).setup().get()

        // the scanner view hands a decoded frame to its result handler on the main thread
        activity.handleResult(Result("https://example.org/a%20b", null, null, BarcodeFormat.QR_CODE))
        // The dialog is shown through the main looper, so the looper is drained before the latest
        // dialog is read.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        // The payload arrives percent-encoded, and %20 is shown as a space.
        assertEquals("https://example.org/a b", dialog.findViewById<TextView>(R.id.scanResult).text.toString())

        // One click copies the shown, decoded text and also dismisses the dialog, which the last
        // two assertions check.
        dialog.findViewById<TextView>(R.id.copyButton).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://example.org/a b", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertFalse(dialog.isShowing)
    }
}
