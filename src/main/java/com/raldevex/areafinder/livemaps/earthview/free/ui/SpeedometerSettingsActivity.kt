/*
 * Settings screen for a speedometer: it loads stored preferences into its views when created, and
 * writes every change back through PrefManager as the user flips switches, picks from popup menus
 * or types a speed limit. Each of the three popups (speed unit, distance unit, alert sound) saves
 * the picked value and refreshes the matching label. The speed-limit dialog converts the typed
 * number from the current speed unit to km/h before saving it. All values share the keys in the
 * companion object, and the speed unit saved by the popup decides which conversion the dialog
 * applies.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ActivitySpeedometerSettingsBinding
import com.raldevex.areafinder.livemaps.earthview.free.databinding.AlertSoundPopupBinding
import com.raldevex.areafinder.livemaps.earthview.free.databinding.DistanceUnitsPopupBinding
import com.raldevex.areafinder.livemaps.earthview.free.databinding.SpeedLimitDialogBinding
import com.raldevex.areafinder.livemaps.earthview.free.databinding.SpeedUnitsPopupBinding
import com.raldevex.areafinder.livemaps.earthview.free.utils.PrefManager

class SpeedometerSettingsActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySpeedometerSettingsBinding
    /**
     * Built with the activity as its argument when the activity is constructed; the three update
     * helpers near the end call PrefManager.with(this) again rather than using this field.
     */
    private val prefManager = PrefManager.with(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding must exist before addListener and getPreferences run, because both reach
        // every view through it.
        binding = ActivitySpeedometerSettingsBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Listeners are attached before the stored values are loaded. So when getPreferences sets
        // isChecked and the state changes, the checked-change listeners fire and save the same
        // value back.
        addListener()
        getPreferences()
    }

    private fun addListener() {
        // The switch's new state is saved straight away. getPreferences reads it back with a
        // default of true.
        binding.screenCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            prefManager.save(DEVICE_SCREEN_ON_PREFS, isChecked)
        }
        binding.btnSpeedUnits.setOnClickListener {
            speedUnitsPopup(binding.btnSpeedUnits)
        }
        binding.btnDistanceUnits.setOnClickListener {
            distanceUnitsPopup(binding.btnDistanceUnits)
        }
        // Tapping the limit label opens the dialog, and the label is passed in so the dialog can
        // rewrite it when Done is pressed.
        binding.tvSpeedLimit.setOnClickListener {
            showSpeedLimitDialog(binding.tvSpeedLimit)
        }
        binding.speedAlertCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            prefManager.save(SPEED_ALERT_PREFS, isChecked)
        }
        binding.btnAlertSounds.setOnClickListener {
            alertSoundsPopup(binding.btnAlertSounds)
        }
        binding.arrowBack.setOnClickListener {
            this@SpeedometerSettingsActivity.finish()
        }
    }

    /**
     * Shows a non-cancelable dialog for entering a speed limit, so only Cancel or Done closes it.
     * The dialog fills the screen width and 80% of its height and opens with the keyboard up. Done
     * saves the value converted to km/h and updates the label passed in.
     */
    @SuppressLint("SetTextI18n")
    private fun showSpeedLimitDialog(textView: TextView) {
        val dialog = Dialog(this)
        val binding = SpeedLimitDialogBinding.inflate(layoutInflater)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)

        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Calculate dialog size depending on Device Screen Size
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        // The width uses the full screen width and the height is cut to 80%; for example, a
        // 1080×2000 px display gives a 1080×1600 px dialog.
        val height = (displayMetrics.heightPixels * 0.8f).toInt()

        val layoutParams = WindowManager.LayoutParams()
        // Copying the window's current attributes first keeps everything except the width and
        // height that are set next.
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = width
        layoutParams.height = height

        dialog.window!!.attributes = layoutParams
        binding.inputSpeedLimit.requestFocus()
        // Clearing these flags lets the input field take focus and receive the soft keyboard. The
        // ALWAYS_VISIBLE mode then shows the keyboard as soon as the dialog appears.
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        // Shows the current unit beside the input, so the user types the limit in that unit.
        binding.tvSpeedUnit.text = prefManager.getString(SPEED_UNIT_PREFS, "km/h")

        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        binding.btnDone.setOnClickListener {
            // Empty input puts an error on the field and leaves the dialog open.
            if (binding.inputSpeedLimit.text.toString().isNotEmpty()) {
                // The limit is always saved in km/h, whatever unit is being shown. Each factor
                // converts one typed unit to km/h, and the result is truncated. For example, 60
                // mph × 1.609 = 96.54, which is stored as 96.
                var speedLimit = 0
                // A stored unit that matches none of these four strings leaves speedLimit at 0,
                // and 0 is what gets saved.
                when (prefManager.getString(SPEED_UNIT_PREFS, "km/h")) {
                    "km/h" -> {
                        speedLimit = binding.inputSpeedLimit.text.toString().toInt()
                    }
                    "mph" -> {
                        speedLimit = (binding.inputSpeedLimit.text.toString().toInt() * 1.609).toInt()
                    }
                    "knots" -> {
                        speedLimit = (binding.inputSpeedLimit.text.toString().toInt() * 1.852).toInt()
                    }
                    "m/s" -> {
                        speedLimit = (binding.inputSpeedLimit.text.toString().toInt() * 3.6).toInt()
                    }
                }
                PrefManager.with(this).save(SPEED_LIMIT_PREFS, speedLimit)
                // The label shows the number as typed with the current unit, not the km/h value
                // saved. For example, it shows "60 mph" while 96 is stored, until getPreferences
                // rewrites it the next time the screen is created.
                textView.text = "${binding.inputSpeedLimit.text} ${prefManager.getString(SPEED_UNIT_PREFS, "km/h")}"
                dialog.dismiss()
            } else {
                binding.inputSpeedLimit.error = "Speed limit required!"
            }
        }
        dialog.show()
    }

    @SuppressLint("SetTextI18n")
    private fun getPreferences() {
        // Both switches default to on when nothing has been saved yet.
        binding.screenCheck.isChecked = prefManager.getBoolean(DEVICE_SCREEN_ON_PREFS, true)
        binding.speedAlertCheck.isChecked = prefManager.getBoolean(SPEED_ALERT_PREFS, true)
        binding.tvSpeedUnit.text = prefManager.getString(SPEED_UNIT_PREFS, "km/h")
        binding.tvDistanceUnit.text = prefManager.getString(DISTANCE_UNIT_PREFS, "km")
        // The stored limit is always in km/h, so it is shown with a fixed "km/h" suffix whatever
        // speed unit is selected; 120 is used when no limit has been saved.
        binding.tvSpeedLimit.text = "${prefManager.getInt(SPEED_LIMIT_PREFS, 120)} km/h"
        binding.tvAlertSound.text = prefManager.getString(ALERT_SOUND_PREFS, "Sound 1")
    }

    /**
     * Builds a fresh popup on each tap, anchored below the given view. Passing true as the last
     * constructor argument makes it focusable, so together with isOutsideTouchable a touch outside
     * closes it.
     */
    private fun speedUnitsPopup(view: View) {
        val speedUnitsPopupBinding = SpeedUnitsPopupBinding.inflate(LayoutInflater.from(this))

        val popupWindow = PopupWindow(
            speedUnitsPopupBinding.root, // Custom View
            WindowManager.LayoutParams.WRAP_CONTENT, // Width of Popup
            WindowManager.LayoutParams.WRAP_CONTENT, // Height of Popup
            true
        )
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true // Setting outside touchable
        popupWindow.isTouchable = true // Setting touchable
        // The elevation comes from a dimension resource converted to pixels, so the shadow scales
        // with screen density.
        popupWindow.elevation = resources.getDimensionPixelSize(R.dimen._4sdp).toFloat()

        if (!popupWindow.isShowing) {
            popupWindow.showAsDropDown(view)
        } else {
            popupWindow.dismiss()
        }

        with(speedUnitsPopupBinding) {
            km.setOnClickListener {
                // The button's visible text is saved as the speed unit. It has to match one of the
                // strings in showSpeedLimitDialog ("km/h", "mph", "knots", "m/s"), or the
                // speed-limit conversion saves 0.
                updateSpeedUnitPrefs(km.text.toString())
                popupWindow.dismiss()
            }
            mph.setOnClickListener {
                updateSpeedUnitPrefs(mph.text.toString())
                popupWindow.dismiss()
            }
            knots.setOnClickListener {
                updateSpeedUnitPrefs(knots.text.toString())
                popupWindow.dismiss()
            }
            ms.setOnClickListener {
                updateSpeedUnitPrefs(ms.text.toString())
                popupWindow.dismiss()
            }
        }
    }

    /**
     * Works like speedUnitsPopup, but for the five distance-unit options.
     */
    private fun distanceUnitsPopup(view: View) {
        val distanceUnitPopUpBinding = DistanceUnitsPopupBinding.inflate(LayoutInflater.from(this))

        val popupWindow = PopupWindow(
            distanceUnitPopUpBinding.root, // Custom View
            WindowManager.LayoutParams.WRAP_CONTENT, // Width of Popup
            WindowManager.LayoutParams.WRAP_CONTENT, // Height of Popup
            true
        )
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true // Setting outside touchable
        popupWindow.isTouchable = true // Setting touchable
        popupWindow.elevation = resources.getDimensionPixelSize(R.dimen._4sdp).toFloat()

        if (!popupWindow.isShowing) {
            popupWindow.showAsDropDown(view)
        } else {
            popupWindow.dismiss()
        }
        with(distanceUnitPopUpBinding) {
            m.setOnClickListener {
                // Distance units are saved from each view's tag, not its text, so the stored value
                // and the label show whatever the layout puts in the tag.
                updateDistanceUnitPrefs(m.tag.toString())
                popupWindow.dismiss()
            }
            km.setOnClickListener {
                updateDistanceUnitPrefs(km.tag.toString())
                popupWindow.dismiss()
            }
            ft.setOnClickListener {
                updateDistanceUnitPrefs(ft.tag.toString())
                popupWindow.dismiss()
            }
            yd.setOnClickListener {
                updateDistanceUnitPrefs(yd.tag.toString())
                popupWindow.dismiss()
            }
            mi.setOnClickListener {
                updateDistanceUnitPrefs(mi.tag.toString())
                popupWindow.dismiss()
            }
        }
    }

    /**
     * Works like speedUnitsPopup, but for the four alert-sound options.
     */
    private fun alertSoundsPopup(view: View) {
        val alertSoundPopUpBinding = AlertSoundPopupBinding.inflate(LayoutInflater.from(this))

        val popupWindow = PopupWindow(
            alertSoundPopUpBinding.root, // Custom View
            WindowManager.LayoutParams.WRAP_CONTENT, // Width of Popup
            WindowManager.LayoutParams.WRAP_CONTENT, // Height of Popup
            true
        )
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true // Setting outside touchable
        popupWindow.isTouchable = true // Setting touchable
        popupWindow.elevation = resources.getDimensionPixelSize(R.dimen._4sdp).toFloat()

        if (!popupWindow.isShowing) {
            popupWindow.showAsDropDown(view)
        } else {
            popupWindow.dismiss()
        }
        with(alertSoundPopUpBinding) {
            sound1.setOnClickListener {
                // The sound is saved as the button's visible text, so the stored value matches
                // what the user saw; the default when unset is "Sound 1".
                updateAlertSoundPrefs(sound1.text.toString())
                popupWindow.dismiss()
            }
            sound2.setOnClickListener {
                updateAlertSoundPrefs(sound2.text.toString())
                popupWindow.dismiss()
            }
            sound3.setOnClickListener {
                updateAlertSoundPrefs(sound3.text.toString())
                popupWindow.dismiss()
            }
            sound4.setOnClickListener {
                updateAlertSoundPrefs(sound4.text.toString())
                popupWindow.dismiss()
            }
        }
    }

    /**
     * Saves the value, then reads it back from preferences to set the label, so the label shows
     * what was actually stored.
     */
    private fun updateSpeedUnitPrefs(unit: String) {
        PrefManager.with(this).save(SPEED_UNIT_PREFS, unit)
        binding.tvSpeedUnit.text = PrefManager.with(this).getString(SPEED_UNIT_PREFS, "km/h")
    }

    private fun updateDistanceUnitPrefs(unit: String) {
        PrefManager.with(this).save(DISTANCE_UNIT_PREFS, unit)
        binding.tvDistanceUnit.text = PrefManager.with(this).getString(DISTANCE_UNIT_PREFS, "km")
    }

    /**
     * The parameter is named unit but carries the chosen sound's label.
     */
    private fun updateAlertSoundPrefs(unit: String) {
        PrefManager.with(this).save(ALERT_SOUND_PREFS, unit)
        binding.tvAlertSound.text = PrefManager.with(this).getString(ALERT_SOUND_PREFS, "Sound 1")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The Up/Home action opens SpeedometerActivity and finishes this screen. The item is
            // still passed to super afterwards.
            android.R.id.home -> {
                this@SpeedometerSettingsActivity.startActivity(
                    Intent(
                        /* packageContext = */ this,
                        /* cls = */ SpeedometerActivity::class.java
                    ),
                )
                this@SpeedometerSettingsActivity.finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Preference keys for every value this screen reads and writes. A change to any key string
     * means values saved under the old key are no longer found.
     */
    companion object {
        const val DEVICE_SCREEN_ON_PREFS = "device_screen_on_prefs"
        const val SPEED_ALERT_PREFS = "speed_alert_prefs"
        const val SPEED_UNIT_PREFS = "speed_unit_prefs"
        const val DISTANCE_UNIT_PREFS = "distance_unit_prefs"
        const val ALERT_SOUND_PREFS = "alert_sound_prefs"
        const val SPEED_LIMIT_PREFS = "speed_limit_prefs"
    }
}
