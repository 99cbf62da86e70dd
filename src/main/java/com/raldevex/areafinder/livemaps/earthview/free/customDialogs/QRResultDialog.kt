/*
 * Shows a scanned QR text full screen with share, copy and back actions, each of which hands
 * control to the listener and then closes the dialog. The text is fixed at construction and passed
 * unchanged to the share and copy callbacks.
 */
package com.raldevex.areafinder.livemaps.earthview.free.customDialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.databinding.QrScanningResultLayoutBinding

class QRResultDialog(context: Context,
                     private val scanResult: String,
                     private val onQRScanningListener: OnQRScanningListener
) : Dialog(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen) {
    private lateinit var binding: QrScanningResultLayoutBinding
    private fun setupStatusBar() {
        this.window?.statusBarColor = ContextCompat.getColor(context, R.color.colorPrimary)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = QrScanningResultLayoutBinding.inflate(layoutInflater)
        // Runs after super.onCreate, which is when the dialog window is in place, so the status
        // bar tint applies to this full-screen dialog's own window.
        setupStatusBar()
        setContentView(binding.root)
        binding.appToolbar.title.text = context.getString(R.string.qrcode)
        binding.scanResult.text = scanResult
        // Share and copy receive the same string that is displayed; the dialog passes it through
        // as given.
        binding.shareButton.setOnClickListener {
            onQRScanningListener.onShareClickListener(scanResult) // Scan result
            dismiss()
        }
        binding.copyButton.setOnClickListener {
            onQRScanningListener.onCopyClickListener(scanResult) // Scan result
            dismiss()
        }
        // Only the toolbar arrow notifies the listener; the system back key falls to Dialog's
        // default cancel, which is not overridden here and so skips onBackPressedClickListener.
        binding.appToolbar.arrowBack.setOnClickListener {
            onQRScanningListener.onBackPressedClickListener()
            dismiss()
        }
    }


    interface OnQRScanningListener {
        fun onCopyClickListener(result: String)
        fun onShareClickListener(result: String)
        fun onBackPressedClickListener()
    }
}
