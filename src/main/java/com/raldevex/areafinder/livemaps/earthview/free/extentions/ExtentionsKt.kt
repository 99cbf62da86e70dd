/*
 * Gathers Android extension helpers used across the app: a Mapbox marker redraw, a silent try
 * wrapper, a hashed device identifier, a family of modal dialogs, and small formatting and system
 * utilities. Every dialog follows the same steps. It inflates its view binding, requests a
 * title-less window, sets the content, makes the background transparent and blocks cancel. It then
 * stretches the window to full screen width and 80% of screen height before wiring the buttons and
 * calling show. Button handlers run the caller's callback first, then dismiss, and the helpers
 * keep no state of their own between calls.
 */
package com.raldevex.areafinder.livemaps.earthview.free.extentions

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAllowOverlap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconIgnorePlacement
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconImage
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.admob.NativeAdsManger
import com.raldevex.areafinder.livemaps.earthview.free.databinding.CameraPermissionRationalDialogBinding
import com.raldevex.areafinder.livemaps.earthview.free.databinding.DeleteDialogBinding
import com.raldevex.areafinder.livemaps.earthview.free.databinding.EnableLocationDialogBinding
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ExitAppBinding
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ExitDialogBinding
import com.raldevex.areafinder.livemaps.earthview.free.databinding.MarkLocationDialogBinding
import com.raldevex.areafinder.livemaps.earthview.free.databinding.NoInternetDialogBinding
import com.raldevex.areafinder.livemaps.earthview.free.databinding.PermissionRationalDialogBinding
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ResponseErrorDialogBinding
import com.raldevex.areafinder.livemaps.earthview.free.databinding.SelectOptionDialogBinding
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ShareDialogBinding
import com.raldevex.areafinder.livemaps.earthview.free.utils.ClickUtils
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.system.exitProcess

/**
 * Shows a single default marker at the given coordinates by loading a new style that carries the
 * marker image, a one-point GeoJSON source and a symbol layer. Does nothing when map is null. The
 * style is rebuilt on every call, so the previous style is replaced rather than added to.
 */
fun Activity.addMarker(map: MapboxMap?, latitude: Double, longitude: Double, styleUri: String = "mapbox://styles/mapbox/streets-v11") {
    map?.let {
        // clear() removes annotations added through the map's annotation API before the new style
        // is set.
        it.clear()
        val symbolLayerIconFeatureList = mutableListOf<Feature>()

        // Point.fromLngLat takes longitude first, matching GeoJSON coordinate order; swapping the
        // arguments would put a point meant for lat 10, lon 20 at lat 20, lon 10.
        symbolLayerIconFeatureList.add(
            Feature.fromGeometry(
                Point.fromLngLat(
                    longitude,
                    latitude
                )
            )
        )
        // The string IDs tie the pieces together: the layer reads features from "SOURCE_ID" and
        // draws each with the image registered as "ICON_ID", so renaming one without the others
        // leaves no visible marker. Allow-overlap and ignore-placement make the icon draw even
        // where it would collide with other symbols. The trailing lambda is the style-loaded
        // callback and is empty.
        it.setStyle(
            Style.Builder().fromUri(styleUri)
                .withImage(
                    "ICON_ID", BitmapFactory.decodeResource(
                        resources,
                        R.drawable.mapbox_marker_icon_default
                    )
                ).withSource(
                    GeoJsonSource(
                        "SOURCE_ID", FeatureCollection.fromFeatures(
                            symbolLayerIconFeatureList
                        )
                    )
                ).withLayer(
                    SymbolLayer(
                        "LAYER_ID",
                        "SOURCE_ID"
                    ).withProperties(
                        iconImage("ICON_ID"),
                        iconAllowOverlap(true),
                        iconIgnorePlacement(true)
                    )
                )
        ) {
        }
    }
}

/**
 * Runs the block and swallows any Exception without logging; ExceptionInInitializerError, an Error
 * rather than an Exception, has its stack trace printed instead, and any other Error still
 * propagates. Being inline, the block is copied into the call site, so a bare return inside it
 * returns from the enclosing function.
 */
inline fun appTryCatch(tryMethods: () -> Unit) {
    try {
        tryMethods.invoke()
    } catch (ex: Exception) {
    } catch (ex: ExceptionInInitializerError) {
        ex.printStackTrace()
    }
}

/**
 * Returns the lowercase hex MD5 of the device's ANDROID_ID, 32 characters when hashing succeeds,
 * or an empty string if the MD5 algorithm is unavailable. The same ID always yields the same
 * string.
 */
@SuppressLint("HardwareIds")
fun Activity.deviceMd5(): String {

    val android_id = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    val md5: String = try {
        val messageDigest = MessageDigest.getInstance("MD5")
        // Kotlin's toByteArray encodes with UTF-8 by default.
        messageDigest.update(android_id.toByteArray())
        val digest = messageDigest.digest()
        val h = StringBuilder()
        for (aDigest in digest) {
            // Masking with 0xFF turns the signed byte into 0..255 first, so a byte of -1 gives
            // "ff" rather than "ffffffff"; values below 16 give one digit, which the loop pads,
            // e.g. 10 gives "a" and then "0a".
            var hexString = StringBuilder(Integer.toHexString(0xFF and aDigest.toInt()))
            while (hexString.length < 2) hexString.insert(0, "0")
            h.append(hexString)
        }
        // The let block yields the joined hex string as the value of the try branch.
        android_id.let {
            h.toString()
        }
    } catch (ex: NoSuchAlgorithmException) {
        ""
    }
    return md5
}

/**
 * Shows an exit confirmation; cancel only dismisses, while confirming sends the user to the home
 * screen and then ends the whole process.
 */
fun Activity.exitApp() {
    val binding = ExitDialogBinding.inflate(layoutInflater)
    val dialog = Dialog(this)
    dialog.apply {
        // Must come before setContentView, because the platform refuses window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // A transparent window background lets the layout's own shape and corners show instead of
        // the default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and taps outside do not close the dialog; only its buttons do.
        setCancelable(false)
        val displayMetrics = DisplayMetrics()
        // Sizes come from the activity's display: a 1080 × 2400 screen gives a window 1080 px wide
        // and 1920 px tall (2400 × 0.8, truncated by toInt).
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val targetedWidth = displayMetrics.widthPixels
        val targetedHeight = (displayMetrics.heightPixels * .80f).toInt()
        val scaleLayoutParams = WindowManager.LayoutParams()
        // Copying the current attributes first keeps gravity, dim and other settings, so only
        // width and height change; assigning the attributes back is what applies them.
        scaleLayoutParams.copyFrom(window!!.attributes)
        scaleLayoutParams.width = targetedWidth
        scaleLayoutParams.height = targetedHeight
        window!!.attributes = scaleLayoutParams
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnYesQuit.setOnClickListener {
            // ACTION_MAIN with CATEGORY_HOME opens the launcher, and NEW_TASK starts it in its own
            // task.
            val startMain = Intent(Intent.ACTION_MAIN)
            startMain.addCategory(Intent.CATEGORY_HOME)
            startMain.flags = FLAG_ACTIVITY_NEW_TASK
            startActivity(startMain)
            finish()
            dismiss()
            // exitProcess(0) ends the process at once, so it must stay last; nothing placed after
            // it would run.
            exitProcess(0)
        }
    }
    dialog.show()
}
/**
 * Same exit confirmation as exitApp, but it also requests a native ad into the dialog's
 * placeholder before the dialog is shown.
 */
fun Activity.exitAppWithAd(){
    val binding = ExitAppBinding.inflate(layoutInflater)
    val dialog = Dialog(this)
    dialog.apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val targetedWidth = displayMetrics.widthPixels
        val targetedHeight = (displayMetrics.heightPixels * .80f).toInt()
        val scaleLayoutParams = WindowManager.LayoutParams()
        scaleLayoutParams.copyFrom(window!!.attributes)
        scaleLayoutParams.width = targetedWidth
        scaleLayoutParams.height = targetedHeight
        window!!.attributes = scaleLayoutParams
        // Hands the dialog's ad container and loading view to an ad manager built from the
        // activity, not from the dialog.
        NativeAdsManger(this@exitAppWithAd).requestNativeExitAd(binding.flAdPlaceholder,binding.loadingLayout)
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.exitButton.setOnClickListener {
            val startMain = Intent(Intent.ACTION_MAIN)
            startMain.addCategory(Intent.CATEGORY_HOME)
            startMain.flags = FLAG_ACTIVITY_NEW_TASK
            startActivity(startMain)
            finish()
            dismiss()
            exitProcess(0)
        }
    }
    dialog.show()
}

/**
 * Asks the user to confirm a deletion using the caller's title and message; cancel never calls
 * onDelete.
 */
fun Activity.deleteDialog(title: String, message: String, onDelete: () -> Unit) {
    val binding = DeleteDialogBinding.inflate(layoutInflater)
    val dialog = Dialog(this)
    dialog.apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val targetedWidth = displayMetrics.widthPixels
        val targetedHeight = (displayMetrics.heightPixels * .80f).toInt()
        val scaleLayoutParams = WindowManager.LayoutParams()
        scaleLayoutParams.copyFrom(window!!.attributes)
        scaleLayoutParams.width = targetedWidth
        scaleLayoutParams.height = targetedHeight
        window!!.attributes = scaleLayoutParams

        binding.tvTitle.text = title
        binding.tvMessage.text = message
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnDelete.setOnClickListener {
            // onDelete runs before dismiss, so if it throws, the dialog stays on screen.
            onDelete.invoke()
            dismiss()
        }
    }
    dialog.show()
}

/**
 * Offers to open the system location settings screen; cancel only closes the dialog.
 */
fun Activity.enableLocationDialog() {
    val binding = EnableLocationDialogBinding.inflate(layoutInflater)
    val dialog = Dialog(this)
    dialog.apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val targetedWidth = displayMetrics.widthPixels
        val targetedHeight = (displayMetrics.heightPixels * .80f).toInt()
        val scaleLayoutParams = WindowManager.LayoutParams()
        scaleLayoutParams.copyFrom(window!!.attributes)
        scaleLayoutParams.width = targetedWidth
        scaleLayoutParams.height = targetedHeight
        window!!.attributes = scaleLayoutParams
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnEnable.setOnClickListener {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            // resolveActivity returns null when no installed app handles the intent, and the check
            // avoids an ActivityNotFoundException. The dialog is dismissed whether or not the
            // settings screen opened.
            if (intent.resolveActivity(this@enableLocationDialog.packageManager) != null) {
                startActivity(intent)
            }
            dismiss()
        }
    }
    dialog.show()
}

/**
 * onMarkLocationInMiddle runs only from its own button, before the dialog closes; cancel just
 * dismisses.
 */
fun Activity.markLocationDialog(onMarkLocationInMiddle: () -> Unit) {
    val binding = MarkLocationDialogBinding.inflate(layoutInflater)
    val dialog = Dialog(this)
    dialog.apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val targetedWidth = displayMetrics.widthPixels
        val targetedHeight = (displayMetrics.heightPixels * .80f).toInt()
        val scaleLayoutParams = WindowManager.LayoutParams()
        scaleLayoutParams.copyFrom(window!!.attributes)
        scaleLayoutParams.width = targetedWidth
        scaleLayoutParams.height = targetedHeight
        window!!.attributes = scaleLayoutParams
        binding.btnMarkLocationInMiddle.setOnClickListener {
            onMarkLocationInMiddle.invoke()
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }
    dialog.show()
}

/**
 * The main button opens Wi-Fi settings and then dismisses; cancel only closes.
 */
fun Activity.noInternetDialog() {
    val binding = NoInternetDialogBinding.inflate(layoutInflater)
    val dialog = Dialog(this)
    dialog.apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val targetedWidth = displayMetrics.widthPixels
        val targetedHeight = (displayMetrics.heightPixels * .80f).toInt()
        val scaleLayoutParams = WindowManager.LayoutParams()
        scaleLayoutParams.copyFrom(window!!.attributes)
        scaleLayoutParams.width = targetedWidth
        scaleLayoutParams.height = targetedHeight
        window!!.attributes = scaleLayoutParams

        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnGoToSettings.setOnClickListener {
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            dismiss()
        }
    }
    dialog.show()
}

/**
 * Sends the user to this app's own details page in system settings, where permissions can be
 * changed by hand.
 */
fun Activity.permissionRationalDialog() {
    val binding = PermissionRationalDialogBinding.inflate(layoutInflater)
    val dialog = Dialog(this)
    dialog.apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val targetedWidth = displayMetrics.widthPixels
        val targetedHeight = (displayMetrics.heightPixels * .80f).toInt()
        val scaleLayoutParams = WindowManager.LayoutParams()
        scaleLayoutParams.copyFrom(window!!.attributes)
        scaleLayoutParams.width = targetedWidth
        scaleLayoutParams.height = targetedHeight
        window!!.attributes = scaleLayoutParams
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnGoToSettings.setOnClickListener {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The "package" scheme with this app's package name makes settings open on this app's
            // page rather than a list of apps.
            val uri = Uri.fromParts("package", this@permissionRationalDialog.packageName, null)
            intent.data = uri
            if (intent.resolveActivity(this@permissionRationalDialog.packageManager) != null) {
                startActivity(intent)
            }
            dismiss()
        }
    }
    dialog.show()
}

/**
 * Same flow as permissionRationalDialog, shown with a camera-specific layout.
 */
fun Activity.cameraPermissionRationalDialog() {
    val binding = CameraPermissionRationalDialogBinding.inflate(layoutInflater)
    val dialog = Dialog(this)
    dialog.apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val targetedWidth = displayMetrics.widthPixels
        val targetedHeight = (displayMetrics.heightPixels * .80f).toInt()
        val scaleLayoutParams = WindowManager.LayoutParams()
        scaleLayoutParams.copyFrom(window!!.attributes)
        scaleLayoutParams.width = targetedWidth
        scaleLayoutParams.height = targetedHeight
        window!!.attributes = scaleLayoutParams
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnGoToSettings.setOnClickListener {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", this@cameraPermissionRationalDialog.packageName, null)
            intent.data = uri
            if (intent.resolveActivity(this@cameraPermissionRationalDialog.packageManager) != null) {
                startActivity(intent)
            }
            dismiss()
        }
    }
    dialog.show()
}

/**
 * Shows a caller-supplied error title and message; onTryAgain runs from the retry button before
 * dismissal, and cancel runs nothing.
 */
fun Activity.responseErrorDialog(title:String, message:String, onTryAgain:()->Unit) {
    val binding = ResponseErrorDialogBinding.inflate(layoutInflater)
    val dialog = Dialog(this)
    dialog.apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val targetedWidth = displayMetrics.widthPixels
        val targetedHeight = (displayMetrics.heightPixels * .80f).toInt()
        val scaleLayoutParams = WindowManager.LayoutParams()
        scaleLayoutParams.copyFrom(window!!.attributes)
        scaleLayoutParams.width = targetedWidth
        scaleLayoutParams.height = targetedHeight
        window!!.attributes = scaleLayoutParams

        binding.tvTitle.text = title
        binding.tvMessage.text = message
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnTryAgain.setOnClickListener {
            onTryAgain.invoke()
            dismiss()
        }
    }
    dialog.show()
}

/**
 * Each choice button runs its own callback and then dismisses; cancel runs neither callback.
 */
fun Activity.routeOptionDialog(onDrawRouteToPersonA: () -> Unit, onDrawRouteToPersonB: () -> Unit) {
    val binding = SelectOptionDialogBinding.inflate(layoutInflater)
    val dialog = Dialog(this)
    dialog.apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val targetedWidth = displayMetrics.widthPixels
        val targetedHeight = (displayMetrics.heightPixels * .80f).toInt()
        val scaleLayoutParams = WindowManager.LayoutParams()
        scaleLayoutParams.copyFrom(window!!.attributes)
        scaleLayoutParams.width = targetedWidth
        scaleLayoutParams.height = targetedHeight
        window!!.attributes = scaleLayoutParams

        binding.btnDrawRouteToPersonA.setOnClickListener {
            onDrawRouteToPersonA.invoke()
            dismiss()
        }
        binding.btnDrawRouteToPersonB.setOnClickListener {
            onDrawRouteToPersonB.invoke()
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }
    dialog.show()
}

/**
 * Lets the user share their coordinates and an address as plain text through the system share
 * chooser.
 */
fun Activity.shareLocation(location: Location, address: String) {
    val binding = ShareDialogBinding.inflate(layoutInflater)
    val dialog = Dialog(this)
    dialog.apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val targetedWidth = displayMetrics.widthPixels
        val targetedHeight = (displayMetrics.heightPixels * .80f).toInt()
        val scaleLayoutParams = WindowManager.LayoutParams()
        scaleLayoutParams.copyFrom(window!!.attributes)
        scaleLayoutParams.width = targetedWidth
        scaleLayoutParams.height = targetedHeight
        window!!.attributes = scaleLayoutParams

        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        // with(ClickUtils) brings its setOneClickListener extension into scope for the share
        // button.
        with(ClickUtils) {
            binding.btnShare.setOneClickListener {
                // Concatenation uses Double.toString, so the decimal separator is a dot whatever
                // the device locale, e.g. 51.5 and -0.12 give "51.5,-0.12".
                val latLonString =
                    ("" + location.latitude + "," + location.longitude)
                // The shared text is the address, a newline, then a map link whose query is the
                // coordinate pair.
                val waze = "$address\nhttp://maps.google.com/maps?q=$latLonString"
                val share = Intent(Intent.ACTION_SEND)
                share.type = "text/plain"
                share.putExtra(Intent.EXTRA_SUBJECT, "My Location")
                share.putExtra(Intent.EXTRA_TEXT, waze)
                // Wrapping in a chooser shows the app picker with the given title each time,
                // instead of going straight to a default handler.
                startActivity(Intent.createChooser(share, "Share Using"))
                dismiss()
            }
        }
    }
    dialog.show()
}

/**
 * Returns true whenever the system reports an active network; it does not test whether that
 * network actually reaches the internet.
 */
fun Context.isInternetAvailable(): Boolean {
    val cm = this.getSystemService(AppCompatActivity.CONNECTIVITY_SERVICE) as ConnectivityManager
    return cm.activeNetworkInfo != null
}

/**
 * Output holds hours and minutes only, each zero-padded to two digits and joined by " : ".
 */
private fun formatTime(seconds: Int, minutes: Int, hours: Int): String {
    // java.lang.String.format here uses the device's default locale.
    return java.lang.String.format("%02d", hours) + " : " + java.lang.String.format("%02d", minutes)
}

/**
 * Rounds the elapsed seconds and splits them into hours, minutes and seconds within one day. For
 * example, 90061.4 rounds to 90061, which modulo 86400 is 3661, giving 1 h, 1 min, 1 s and the
 * text "01 : 01". Totals of a day or more wrap around, and negative input gives negative fields.
 */
fun getTimerText(runningTime: Double): String {
    val rounded = runningTime.roundToInt()
    val seconds = rounded % 86400 % 3600 % 60
    val minutes = rounded % 86400 % 3600 / 60
    val hours = rounded % 86400 / 3600
    return formatTime(seconds, minutes, hours)
}

/**
 * Writes a debug-level message under the tag "TAG", prefixed with "logs: ".
 */
@SuppressLint("LogNotTimber")
fun logs(showResult: String) {
    Log.d("TAG", "logs: $showResult")
}

/**
 * Converts this dp value to pixels as dp × densityDpi / 160 in integer arithmetic. Multiplying
 * first keeps precision, and the result is truncated, e.g. 10 dp at 420 dpi gives 4200 / 160 = 26.
 */
fun Int.toPx(context: Context): Int {
    val metrics = context.resources.displayMetrics
    return (this * metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT)
}

/**
 * Formats a coordinate with exactly seven decimals under an English locale, so the separator is
 * always a dot; 12.5 gives "12.5000000" and -0.123456789 gives "-0.1234568".
 */
fun stringResult(latLong: Double): String {
    return String.format(Locale.ENGLISH, "%.7f", latLong)
}

/**
 * Hides the soft keyboard only when some view in this activity has focus, using that view's window
 * token; with nothing focused it does nothing.
 */
fun Activity.hideKeyboard() {
    if (this.currentFocus != null) {
        val imm = this.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            this.currentFocus?.windowToken,
            0
        )
    }
}

/**
 * Formats the string in the device's primary locale: the first of the locale list on API 24 and
 * up, or the single legacy locale below that. No arguments are passed, so only directives that
 * need none, such as "%%" or "%n", succeed; a specifier like "%d" throws
 * MissingFormatArgumentException.
 */
fun Context.stringFormatLocale(string: String): String{
    val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        resources.configuration.locales[0]
    } else {
        //noinspection deprecation
        resources.configuration.locale
    }
    return String.format(locale, string)
}
