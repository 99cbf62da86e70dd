/*
 * Shows the saved favourite places, one row per place with its name, address and coordinates, and
 * turns taps into actions. onBindViewHolder fills a row from placesList and sends a row tap to
 * onPlaceClicked. Each ViewHolder wires its copy, share and delete buttons once, when it is
 * created. Those handlers read the entry at the holder's current adapterPosition at click time, so
 * a recycled holder acts on the row it now shows.
 */
package com.raldevex.areafinder.livemaps.earthview.free.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.database.model.Favorite
import com.raldevex.areafinder.livemaps.earthview.free.databinding.FavoritePlacesRowItemBinding
import com.raldevex.areafinder.livemaps.earthview.free.utils.ClickUtils.setOneClickListener

class FavouritePlacesAdapter(
    private val context: Context,
    private val placesList: List<Favorite>,
    private val onPlaceClickListener: OnPlaceClickListener
) : RecyclerView.Adapter<FavouritePlacesAdapter.ViewHolder>() {

    /**
     * The hosting screen implements these callbacks. The adapter always passes a non-null
     * Favorite, even though the parameters are nullable.
     */
    interface OnPlaceClickListener {
        fun onPlaceClicked(favPlace: Favorite?)
        fun onPlaceDeleted(favPlace: Favorite?)
    }

   override fun getItemCount() = placesList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = placesList[position]
        holder.binding.tvPlaceName.text = item.name
        holder.binding.tvPlaceAddress.text = item.address
        holder.binding.tvLatitude.text = item.latitude
        holder.binding.tvLongitude.text = item.longitude

        // The listener is replaced on every bind and captures this row's item, so a tap reports
        // the entry that was bound last.
        holder.binding.rootView.setOnClickListener {
            onPlaceClickListener.onPlaceClicked(item)
        }
    }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = FavoritePlacesRowItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: FavoritePlacesRowItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.btnCopy.setOnClickListener {
                val clipboard: ClipboardManager =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Builds a four-line plain-text clip labelled "key": name, address, latitude
                // followed by a comma, then longitude. trimIndent strips the shared indentation
                // and the blank first and last lines of the raw string.
                val clip: ClipData = ClipData.newPlainText(
                    "key",
                    """
                    ${placesList[adapterPosition].name}
                    ${placesList[adapterPosition].address}
                    ${placesList[adapterPosition].latitude},
                    ${placesList[adapterPosition].longitude} 
                    """.trimIndent()
                )

                clipboard.setPrimaryClip(clip)
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    // Only show a toast below Android 13.
                    Toast.makeText(
                        context,
                        context.getString(R.string.copied),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            binding.btnShare.setOneClickListener {
                // The coordinates go into the q=loc: query unchanged. For example, latitude
                // "24.86" and longitude "67.00" give ...q=loc:24.86,67.00.
                val locationUrl = "http://maps.google.com/maps?q=loc:" + placesList[adapterPosition].latitude + "," + placesList[adapterPosition].longitude
                val shareBody = """${placesList[adapterPosition].address}
$locationUrl"""
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, placesList[adapterPosition].name)
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                // Hands the text to the system chooser so the user picks the app. The place name
                // is the subject, and the address plus the link is the body.
                context.startActivity(Intent.createChooser(shareIntent, "Share Using"))
            }

            // Only reports the entry; the adapter neither removes it from placesList nor notifies
            // a change here.
            binding.btnDelete.setOnClickListener {
                onPlaceClickListener.onPlaceDeleted(placesList[adapterPosition])
            }
        }
    }
}
