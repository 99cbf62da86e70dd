/*
 * Scans barcodes with the camera and shows each decoded text in a QRResultDialog, from which the
 * user can copy or share it. The camera starts in onResume and stops in onPause. It also stops
 * while the dialog is open, and the dialog's copy and back callbacks restart it. Share does not
 * restart the camera itself, so it starts again on the next onResume.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.zxing.Result
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.customDialogs.QRResultDialog
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ActivityFullScannerBinding

import me.dm7.barcodescanner.zxing.ZXingScannerView

import timber.log.Timber

class FullScannerActivity : AppCompatActivity(), ZXingScannerView.ResultHandler, QRResultDialog.OnQRScanningListener{
    /**
     * Created on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivityFullScannerBinding by lazy {
        ActivityFullScannerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.arrowBack.setOnClickListener {
           finish()
        }


    }

    override fun onPause() {
        super.onPause()
        binding.scannerView.stopCamera()
    }

    override fun onResume() {
        super.onResume()
        // The handler is set on every resume before the camera starts, so each decoded result
        // reaches handleResult.
        binding.scannerView.setResultHandler(this)
        binding.scannerView.startCamera()
    }


    override fun onCopyClickListener(result: String) {
        copyToClipboard(result)
        // Restarts the camera that showResultDialog stopped.
        binding.scannerView.startCamera()
    }

    private fun copyToClipboard(str: String) {
        try {
            val manager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", str)
            manager.setPrimaryClip(clip)
            // The toast is skipped on API 33 and above, where the system shows its own clipboard
            // confirmation.
            if (!isFinishing && Build.VERSION.SDK_INT < 33) {
                Toast.makeText(this, this.getString(R.string.copied), Toast.LENGTH_SHORT).show()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onShareClickListener(result: String) {
        shareQrCode(result)
    }

    override fun onBackPressedClickListener() {
        binding.scannerView.startCamera()
    }

    private fun shareQrCode(text: String) {
        try {
            val plainText = "" + text
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Scan Text")
            shareIntent.putExtra(Intent.EXTRA_TEXT, plainText)
            // The chooser offers the apps that accept plain text.
            startActivity(Intent.createChooser(shareIntent, "Share Using"))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun showResultDialog(text: String){
        // Stopping the camera first keeps further scans from arriving while the dialog is visible.
        binding.scannerView.stopCamera()
        QRResultDialog(this, text, this).show()
    }

    override fun handleResult(rawResult: Result) {
        try {
            Timber.tag("tag").d(rawResult.text)
            Timber.tag("tag").d(rawResult.barcodeFormat.toString())
            // "%20" is turned into spaces before display, for example "a%20b" becomes "a b"; other
            // escapes are kept.
            showResultDialog(rawResult.text.replace("%20", " "))
            binding.scannerView.resumeCameraPreview(this)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }
}
