/*
 * Runs a full-screen camera barcode scanner and turns each decoded result into an action dialog.
 * The scanner view is built in onCreate. It is bound to this activity as result handler and
 * started in onResume, then stopped in onPause, so the camera is held only while the screen is in
 * front. Each result goes through handleResult into ShowResultDailog. Its buttons lead either to
 * copy2Clipboard or, after a second confirmation dialog, to shareQrCode.
 */
package com.raldevex.areafinder.livemaps.earthview.free;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import timber.log.Timber;

/**
 * Implements the library's result callback, so handleResult runs for a decode once
 * setResultHandler(this) has been called in onResume.
 */
public class FullScannerActivity extends Activity implements ZXingScannerView.ResultHandler {
    private ZXingScannerView mScannerView;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        mScannerView = new ZXingScannerView(this);   // Programmatically initialize the scanner view
        setContentView(mScannerView);    // Set the scanner view as the content view
    }

    @Override
    public void onResume() {
        super.onResume();
        mScannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
        mScannerView.startCamera();          // Start camera on resume
    }

    @Override
    public void onPause() {
        super.onPause();
        mScannerView.stopCamera();           // Stop camera on pause
    }

    @Override
    public void handleResult(Result rawResult) {
        try {
            Timber.tag("tag").e(rawResult.getText()); // Prints scan results
            Timber.tag("tag").e(rawResult.getBarcodeFormat().toString()); // Prints the scan format (qrcode,  pdf417 etc.)
            // Only the %20 escape is undone, so "New%20York%3F" is shown as "New York%3F"; other
            // percent escapes stay as they are.
            String result = rawResult.getText().replace("%20", " ");
            // show() does not block, so the preview below resumes while the result dialog is still
            // open.
            ShowResultDailog(result);
            // Resume scanning
            mScannerView.resumeCameraPreview(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void ShowResultDailog(String scanResult) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.scan_result_dialog, null);
        builder.setView(dialogView);
        builder.setCancelable(true);
        builder.setTitle(getString(R.string.scan_result));
        TextView tv = dialogView.findViewById(R.id.scanresult);
        tv.setText(scanResult);
        // Copy and share both act on the same cleaned text shown in the dialog; share first opens
        // a confirmation and does not send directly.
        builder.setPositiveButton(getString(R.string.copy), (dialog, which) -> copy2Clipboard(scanResult));
        builder.setNegativeButton(getString(R.string.share), (dialog, which) -> MyShareLocationDialog(scanResult));
        // Exit has an empty handler because an AlertDialog button dismisses the dialog by itself.
        builder.setNeutralButton(getString(R.string.exit), (dialog, which) -> {
        });
        AlertDialog alrtDlg = builder.create();
        alrtDlg.show();
    }

    public void copy2Clipboard(String text) {
        try {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", text);
            // The clipboard lookup is null-checked; when it is null nothing is copied, but the
            // toast below still shows.
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
            }
            // Skips the toast once the activity is closing.
            if (!isFinishing()) {
                Toast.makeText(FullScannerActivity.this, "Copied", Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void shareQrCode(String shareResult) {
        try {
            // Concatenating with an empty string turns a null argument into the text "null"
            // instead of a null extra.
            String shareText = "" + shareResult;
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Scan Text");
            intent.putExtra(Intent.EXTRA_TEXT, shareText);
            // The chooser offers the apps that accept plain text; any failure is only printed.
            startActivity(Intent.createChooser(intent, "Share Using"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void MyShareLocationDialog(String shareResult) {
        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(FullScannerActivity.this);
            // Not cancelable, so the user must answer Yes or No, and only Yes reaches shareQrCode.
            alertDialog.setCancelable(false);
            alertDialog.setTitle("Share Scan Code ");
            alertDialog.setMessage("Do You Want To Share Your Scan Code ? ");

            alertDialog.setPositiveButton("Yes", (dialog, which) -> shareQrCode(shareResult));
            alertDialog.setNegativeButton("No", (dialog, which) -> {
            });

            AlertDialog alrtDlg = alertDialog.create();
            alrtDlg.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
