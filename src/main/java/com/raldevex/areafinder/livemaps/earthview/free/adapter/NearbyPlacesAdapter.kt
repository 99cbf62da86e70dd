/*
 * Feeds a RecyclerView with nearby-place categories, where any entry whose category is "native_ad"
 * is an ad slot rather than a place. getItemViewType picks the view type from the category,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder either fills a place row's
 * icon and title or asks NativeAdsManger to load an ad into the holder's adView. Taps on place
 * rows go back to the caller through OnPlaceClickListener.
 */
package com.raldevex.areafinder.livemaps.earthview.free.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.adapter.viewholder.NativeAdViewHolder
import com.raldevex.areafinder.livemaps.earthview.free.admob.NativeAdsManger
import com.raldevex.areafinder.livemaps.earthview.free.model.NearbyPlace
import com.raldevex.areafinder.livemaps.earthview.free.utils.ClickUtils.setOneClickListener

class NearbyPlacesAdapter(
    private val context: Activity,
    private val nearbyPlaces: ArrayList<NearbyPlace>,
    private val onPlaceClickListener: OnPlaceClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return nearbyPlaces.size
    }

    override fun getItemViewType(position: Int): Int {
        val obj = nearbyPlaces[position]
        // Only the exact string "native_ad" makes an ad row; any other category, including a
        // differently cased one, is shown as a place.
        return if (obj.category == "native_ad")
            UNIFIED_NATIVE_AD_VIEW_TYPE
        else PLACES_VIEW_TYPE
    }

    /**
     * The click lambdas below read nearbyPlaces at this captured position when tapped, not at the
     * holder's current adapter position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        when (getItemViewType(position)) {

            PLACES_VIEW_TYPE -> {
                val vh = holder as PlacesViewHolder
                vh.ivIcon.setImageResource(nearbyPlaces[position].icon)
                vh.tvTitle.text = nearbyPlaces[position].category
                // Setting a new listener on each bind replaces the one left on a recycled row, so
                // a tap always reports the item bound last.
                holder.itemView.setOnClickListener {
                    onPlaceClickListener.onPlaceClicked(
                        nearbyPlaces[position].id, nearbyPlaces[position].category,
                        nearbyPlaces[position].icon
                    )
                }
            }

            UNIFIED_NATIVE_AD_VIEW_TYPE -> {
                val nativeAdViewHolder = holder as NativeAdViewHolder
                // A new NativeAdsManger is built on every bind, so each time an ad row is rebound,
                // another ad is requested for it.
                NativeAdsManger(context).requestNativeAd(nativeAdViewHolder.adView, "Nearby Places")
            }

            else -> {
                val vh = holder as PlacesViewHolder
                vh.ivIcon.setImageResource(nearbyPlaces[position].icon)
                vh.tvTitle.text = nearbyPlaces[position].category

                holder.itemView.setOneClickListener {
                    onPlaceClickListener.onPlaceClicked(
                        nearbyPlaces[position].id,
                        nearbyPlaces[position].category,
                        nearbyPlaces[position].icon
                    )
                }
            }
        }
    }


    /**
     * The viewType here is what getItemViewType returned: 1 gets the ad layout, and every other
     * value gets the place row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            UNIFIED_NATIVE_AD_VIEW_TYPE -> {
                val unifiedNativeLayoutView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.ad_unified_nearby_places, parent, false)
                NativeAdViewHolder(unifiedNativeLayoutView)
            }

            PLACES_VIEW_TYPE -> {
                PlacesViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.nearby_places_row_item, parent, false)
                )
            }

            else -> PlacesViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.nearby_places_row_item, parent, false)
            )
        }
    }

    /**
     * The place's id arrives as categoryId and its category as tag, so receivers get both from the
     * clicked item.
     */
    interface OnPlaceClickListener {
        fun onPlaceClicked(categoryId: String?, tag: String?, icon: Int)
    }

    /**
     * These values link getItemViewType to onCreateViewHolder and onBindViewHolder, so they must
     * stay distinct.
     */
    companion object {
        private const val PLACES_VIEW_TYPE = 0
        private const val UNIFIED_NATIVE_AD_VIEW_TYPE = 1
    }

    /**
     * Looks up the icon and title views once per inflated row, so binding a recycled row does not
     * repeat findViewById.
     */
    inner class PlacesViewHolder (itemView : View) : RecyclerView.ViewHolder(itemView) {

        var ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        var tvTitle: TextView = itemView.findViewById(R.id.tv_title)

    }
}
