/*
 * Adapter that shows a fixed list of saved Place entries, one row each with name, address,
 * coordinates and action controls. Binding first resets every row to its plain defaults, then
 * overrides the name and icon for "home" and "office" places; when such a place has no latitude,
 * the row becomes a set-location prompt in the accent color with its actions hidden. Row taps and
 * the navigation button pass the place to the host through OnPlaceClickListener. The menu button
 * opens one shared PopupWindow whose edit, copy, share and delete actions each close it
 * afterwards, with popupWindow and popupIsShowing kept in step by showPopup and dismissPopup.
 */
package com.raldevex.areafinder.livemaps.earthview.free.adapter

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.database.model.Place
import com.raldevex.areafinder.livemaps.earthview.free.databinding.MyPlacesItemBinding
import com.raldevex.areafinder.livemaps.earthview.free.databinding.PlacePopupMenuBinding
import com.raldevex.areafinder.livemaps.earthview.free.utils.ClickUtils.setOneClickListener

/**
 * Holds the context used for strings, colors, the clipboard, share intents and popups, the list
 * that rows are read from by position, and the callback that receives every user action.
 */
class PlacesAdapter(
    private val context: Context,
    private val placesList: List<Place>,
    private val onPlaceClickListener: OnPlaceClickListener
) :
    RecyclerView.Adapter<PlacesAdapter.MyViewHolder>() {

    /**
     * Only one popup is tracked at a time; each new opening replaces this reference.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Set true after a popup is shown and cleared only inside dismissPopup, so a second tap on any
     * row's menu button closes the open popup instead of opening another.
     */
    private var popupIsShowing: Boolean = false

    // View holder class where all the view elements are defined.
    inner class MyViewHolder(val binding: MyPlacesItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Address colors from the layout, used to restore rows that showed a placeholder.
        val addressColors = binding.tvPlaceAddress.textColors

        init {
            binding.rootView.setOneClickListener {
                // The position is read at click time rather than captured at creation, so a
                // recycled holder reports the place currently bound to it.
                onPlaceClickListener.onPlaceClicked(placesList[adapterPosition])
            }

            // Reports through the same callback as a row tap, so the host receives identical calls
            // from both controls.
            binding.btnNavigation.setOneClickListener {
                onPlaceClickListener.onPlaceClicked(placesList[adapterPosition])
            }
        }
    }

    /**
     * Implemented by the host. Clicks and the edit and delete menu actions are passed on here,
     * while copy and share are handled inside the adapter.
     */
    interface OnPlaceClickListener {
        fun onPlaceClicked(place: Place)
        fun onPlaceDelete(place: Place)
        fun onPlaceEdit(place: Place)
    }

    private fun copyPlaceAddress(context: Context, place: Place) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val data = ClipData.newPlainText("address", place.address)
        manager.setPrimaryClip(data)
        // The toast appears only below API 33; from Android 13 on, the platform shows its own
        // clipboard confirmation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Toast.makeText(
                context,
                context.getString(R.string.copied),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun sharePlace(context: Context, place: Place) {
        if (place.latitude.isNotEmpty()) {
            val shareBody: String =
                place.address + "\n" + "http://maps.google.com/maps?q=" + place.latitude + "," + place.longitude
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, place.name)
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            // Wrapping in a chooser lets the user pick the target app each time instead of using a
            // saved default.
            context.startActivity(Intent.createChooser(sharingIntent, "Share Using"))
        }
    }

    private fun showPopup(anchorView: View, place: Place) {
        // Check if popup is already showing, then dismiss, else show popup menu
        if (!popupIsShowing) {

            val layoutInflater: LayoutInflater = LayoutInflater.from(context)
            val popupBinding: PlacePopupMenuBinding =
                PlacePopupMenuBinding.inflate(layoutInflater)

            // If place type is 'other' we won't allow to edit for other places
            if (place.type == "other") {
                // Places of type "other" lose the edit entry, leaving only copy, share and delete.
                popupBinding.actionEditPlace.visibility = View.GONE
            }

            popupBinding.actionEditPlace.setOnClickListener {
                onPlaceClickListener.onPlaceEdit(place)
                dismissPopup()
            }
            popupBinding.actionCopyAddress.setOnClickListener {
                copyPlaceAddress(context, place)
                dismissPopup()
            }
            popupBinding.actionSharePlace.setOnClickListener {
                sharePlace(context, place)
                dismissPopup()
            }
            popupBinding.actionDeletePlace.setOnClickListener {
                onPlaceClickListener.onPlaceDelete(place)
                dismissPopup()
            }
            // WRAP_CONTENT on both axes lets the popup size itself to its menu entries.
            popupWindow = PopupWindow(
                popupBinding.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // Outside touches do not dismiss the popup, so it closes only through an action,
            // another menu-button tap, or dismissPopup.
            popupWindow!!.apply {
                isClippingEnabled = true
                isOutsideTouchable = false
            }

            // Calculate the vertical offset to adjust popup's position relative to the anchor view
            val verticalOffset = -(anchorView.height - popupBinding.root.measuredHeight) / 3

            // Show the popup window at the calculated position
            popupWindow!!.showAsDropDown(anchorView, 0, verticalOffset)
            popupIsShowing = true

        } else {
            // If the popup is already showing, dismiss it
            dismissPopup()
        }
    }

    /**
     * Public so the host can close the popup, for example when leaving the screen. Both checks are
     * needed, because the window may never have been created or may already be closed.
     */
    fun dismissPopup() {
        if (popupWindow != null && popupWindow!!.isShowing) {
            popupWindow!!.dismiss()
            popupIsShowing = false
        }
    }

    /**
     * Method used for indicating the number of items that are to be displayed in the RecyclerView.
     */
    override fun getItemCount(): Int {
        return placesList.size
    }

    /**
     * Method used for displaying data on the screen according to the given position.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Every view is reset before the type-specific overrides because holders are recycled and
        // may still carry a previous row's placeholder text, color, icon or hidden actions.
        val place: Place = placesList[position]
        holder.binding.ivPlaceIcon.setImageResource(R.drawable.ic_my_place_marker) // Set custom icon
        holder.binding.tvPlaceName.text = place.name
        holder.binding.tvPlaceAddress.text = place.address
        // Restores the layout's original address colors, undoing the accent color a home or office
        // placeholder may have applied to this holder.
        holder.binding.tvPlaceAddress.setTextColor(holder.addressColors)
        holder.binding.layoutPlaceAction.visibility = View.VISIBLE
        holder.binding.btnPopupMenu.visibility = View.VISIBLE
        // Coordinates are written only when both are present; otherwise they are cleared.
        if (place.latitude.isNotEmpty() && place.longitude.isNotEmpty()) {
            holder.binding.tvLatitude.text = place.latitude
            holder.binding.tvLongitude.text = place.longitude
        } else {
            holder.binding.tvLatitude.text = ""
            holder.binding.tvLongitude.text = ""
        }
        // A home place always shows the home label and icon. If its latitude is empty, it becomes
        // a prompt to set the location, with the navigation and menu controls hidden so no action
        // runs on a missing place.
        if (place.type == "home") {
            if (place.latitude.isEmpty()) {
                holder.binding.tvPlaceName.text = context.getString(R.string.homeLocation)
                holder.binding.tvPlaceAddress.text = context.getString(R.string.set_location)
                holder.binding.tvPlaceAddress.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorAccent
                    )
                )
                holder.binding.ivPlaceIcon.setImageResource(R.drawable.ic_home_icon)
                holder.binding.layoutPlaceAction.visibility = View.GONE
                holder.binding.btnPopupMenu.visibility = View.GONE
            } else {
                holder.binding.tvPlaceName.text = context.getString(R.string.homeLocation)
                holder.binding.ivPlaceIcon.setImageResource(R.drawable.ic_home_icon)
            }
        }

        // Same handling as home, using the work label and office icon. Because the type strings
        // differ, at most one of the two blocks runs for a row.
        if (place.type == "office") {
            if (place.latitude.isEmpty()) {
                holder.binding.tvPlaceName.text = context.getString(R.string.workLocation)
                holder.binding.tvPlaceAddress.text = context.getString(R.string.set_location)
                holder.binding.tvPlaceAddress.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorAccent
                    )
                )
                holder.binding.ivPlaceIcon.setImageResource(R.drawable.ic_office_icon)
                holder.binding.layoutPlaceAction.visibility = View.GONE
                holder.binding.btnPopupMenu.visibility = View.GONE
            } else {
                holder.binding.tvPlaceName.text = context.getString(R.string.workLocation)
                holder.binding.ivPlaceIcon.setImageResource(R.drawable.ic_office_icon)
            }
        }

        // Rebinding replaces this listener, so the captured place always matches the row's latest
        // bind.
        holder.binding.btnPopupMenu.setOnClickListener {
            // Show popup menu for quick access
            showPopup(it, place)
        }
    }

    /**
     * Method for inflating the layout of the recycler view item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params are resolved.
        val binding = MyPlacesItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }
}
