package com.raldevex.areafinder.livemaps.earthview.free.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.listener.OnItemClickListener
import com.raldevex.areafinder.livemaps.earthview.free.utils.model.Venues

/**
 * Recycler view adapter class
 * This adapter is used for showing list of places with their distance
 */
class PlacesListAdapter(context: Context, private var places: List<Venues>) :
    RecyclerView.Adapter<PlacesListAdapter.ViewHolder>() {
    private var placeIcon: Int? = null
    /**
     * The context must implement OnItemClickListener, otherwise the cast throws ClassCastException
     * when the adapter is constructed.
     */
    private val onItemClickListener = context as OnItemClickListener

    // View holder class where all the view elements are defined
    inner class ViewHolder(var placeItem: View) : RecyclerView.ViewHolder(placeItem) {
        var placeName: TextView = placeItem.findViewById(R.id.place_name)
        var placeDistance: TextView = placeItem.findViewById(R.id.place_distance)
        var placeImageView: AppCompatImageView = placeItem.findViewById(R.id.place_icon)
    }

    @SuppressLint("DefaultLocale")
    private fun getDistance(distance: String): String {
        // Converts whole metres to kilometres with one decimal: "1234" becomes 1.234, shown as
        // "1.2". Text that is not an integer throws NumberFormatException. The decimal separator
        // follows the default locale.
        val dist: Float = distance.toInt() / 1000.0f
        return String.format("%.01f", dist)
    }

    /**
     * Method used for indicating the number of items that are to be displayed in the RecyclerView.
     */
    override fun getItemCount(): Int {
        return places.size
    }

    /**
     * Method used for displaying all the updated data on the list.
     */
    fun updateList(places: List<Venues>, icon: Int?) {
        // One icon applies to every row. A null icon leaves the row icons as they were.
        this.placeIcon = icon
        this.places = places
        notifyDataSetChanged()
    }

    /**
     * Method used for displaying data on the screen according to the given position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val place = places[position]
        holder.placeName.text = place.name
        if (placeIcon != null) {
            holder.placeImageView.setBackgroundResource(placeIcon!!)
        }
        holder.placeDistance.text = ": " + getDistance(place.location.distance)
        holder.placeItem.setOnClickListener {
            // Reports the position from bind time, not the Venues object; the listener looks the
            // item up itself.
            onItemClickListener.onItemClicked(position)
        }
    }

    /**
     * Method for inflating the layout of the recycler view item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.places_row_item, parent, false)
        return ViewHolder(view)
    }
}
