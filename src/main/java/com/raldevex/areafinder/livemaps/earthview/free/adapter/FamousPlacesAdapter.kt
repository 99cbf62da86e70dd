/*
 * Shows famous places mixed with native ad rows in one RecyclerView. An entry of famousPlacesList
 * whose name is exactly "NATIVE_AD" marks an ad slot. getItemViewType maps it to
 * NATIVE_AD_VIEW_TYPE, onCreateViewHolder then inflates the ad layout into a NativeAdViewHolder,
 * and onBindViewHolder asks NativeAdsManger to fill it. Every other entry gets a PlacesViewHolder
 * showing its image, name and country, and a tap on that row passes the FamousPlace to
 * OnPlaceClickListener. Ad markers occupy slots in the same list, so positions count them too.
 */
package com.raldevex.areafinder.livemaps.earthview.free.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.adapter.viewholder.NativeAdViewHolder
import com.raldevex.areafinder.livemaps.earthview.free.admob.NativeAdsManger
import com.raldevex.areafinder.livemaps.earthview.free.databinding.FamousPlacesListItemBinding
import com.raldevex.areafinder.livemaps.earthview.free.model.FamousPlace
import com.raldevex.areafinder.livemaps.earthview.free.utils.ClickUtils.setOneClickListener

/**
 * An Activity is needed here because NativeAdsManger is constructed from this context when ad rows
 * are bound.
 */
class FamousPlacesAdapter(
    private val context: Activity,
    private val famousPlacesList: ArrayList<FamousPlace>,
    private val onPlaceClickListener: OnPlaceClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This holder is used only for real places, and its click listener is attached once here
     * rather than at bind time.
     */
    inner class PlacesViewHolder(itemView: FamousPlacesListItemBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val binding: FamousPlacesListItemBinding = itemView

        init {
            // The place is read at click time through adapterPosition, so after recycling the
            // holder reports the place it currently shows.
            itemView.itemView.setOneClickListener {
                onPlaceClickListener.onPlaceClicked(
                    famousPlacesList[adapterPosition]
                )
            }
        }

        private fun onClick() {
            when (adapterPosition) {
                0 -> gotoNext(
                    0,
                    "Pyramids of Giza",
                    context.getString(R.string.pyramid_giza_address),
                    context.getString(R.string.pyramid_giza),
                    R.drawable.pyramids
                )
                1 -> gotoNext(
                    1,
                    "Angkor Wat Cambodia",
                    context.getString(R.string.angkor_address),
                    context.getString(R.string.angkor),
                    R.drawable.angkor_wat
                )
                2 -> gotoNext(
                    2,
                    "Berlin Wall",
                    context.getString(R.string.berlin_address),
                    context.getString(R.string.berlin),
                    R.drawable.berlin_wall
                )
                3 -> gotoNext(
                    3,
                    "Blue Mosque",
                    context.getString(R.string.blue_address),
                    context.getString(R.string.blue),
                    R.drawable.blue_mosque
                )
                4 -> gotoNext(
                    4,
                    "Christ the Redeemer",
                    context.getString(R.string.christ_redeemer_address),
                    context.getString(R.string.christ_redeemer),
                    R.drawable.christ
                )
                5 -> gotoNext(
                    5,
                    "Eiffel Tower",
                    context.getString(R.string.eiffel_address),
                    context.getString(R.string.eiffel),
                    R.drawable.eiffel_tower
                )
                7 -> gotoNext(
                    7,
                    "Forbidden City China",
                    context.getString(R.string.forbidden_address),
                    context.getString(R.string.forbidden),
                    R.drawable.forbidden_city
                )
                8 -> gotoNext(
                    8,
                    "Great Wall of China",
                    context.getString(R.string.china_address),
                    context.getString(R.string.china),
                    R.drawable.wall_china
                )
                9 -> gotoNext(
                    9,
                    "Mount Everest",
                    context.getString(R.string.mount_everest_address),
                    context.getString(R.string.mount_everest),
                    R.drawable.mount_everest
                )
                10 -> gotoNext(
                    10,
                    "Mount Fuji",
                    context.getString(R.string.mount_fuji_address),
                    context.getString(R.string.mount_fuji),
                    R.drawable.fuji_japan
                )
                11 -> gotoNext(
                    11,
                    "Oriental Pearl Tower",
                    context.getString(R.string.oriental_address),
                    context.getString(R.string.oriental),
                    R.drawable.oriental_tower
                )
                12 -> gotoNext(
                    12,
                    "Statue of Liberty",
                    context.getString(R.string.statue_address),
                    context.getString(R.string.statue),
                    R.drawable.statue_of_liberty
                )
                13 -> gotoNext(
                    13,
                    "Sydney Opera House",
                    context.getString(R.string.sydney_address),
                    context.getString(R.string.sydney),
                    R.drawable.sydney_opera_house
                )
                14 -> gotoNext(
                    14,
                    "Tower of London",
                    context.getString(R.string.tower_london_address),
                    context.getString(R.string.tower_london),
                    R.drawable.tower_of_london
                )
                15 -> gotoNext(
                    15,
                    "Tower of Pisa",
                    context.getString(R.string.tower_pisa_address),
                    context.getString(R.string.tower_pisa),
                    R.drawable.tower_of_pisa
                )
            }
        }
    }

    /**
     * Ad marker entries are counted as rows too.
     */
    override fun getItemCount(): Int = famousPlacesList.count()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, so an ad marker always gets a NativeAdViewHolder
        // and a place always gets a PlacesViewHolder.
        return if (viewType == NATIVE_AD_VIEW_TYPE) {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.ad_unified_recycler_view, parent, false)
            NativeAdViewHolder(view)
        } else {
            val itemView: FamousPlacesListItemBinding =
                FamousPlacesListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            PlacesViewHolder(itemView)

        }
    }

    /**
     * This dispatches on the same view type that chose the holder in onCreateViewHolder, so each
     * cast below matches the holder that was built.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == NATIVE_AD_VIEW_TYPE) {
            val nativeAdViewHolder = holder as NativeAdViewHolder
            // A new NativeAdsManger is created and requestNativeAd is called on every bind of an
            // ad row, including when scrolling rebinds a recycled ad holder. The ad view is passed
            // with the fixed string "Famous Places".
            val nativeAdsManger = NativeAdsManger(context)
            nativeAdsManger.requestNativeAd(nativeAdViewHolder.adView, "Famous Places")
        } else {
            val bindingHolder = holder as PlacesViewHolder
            val place: FamousPlace = famousPlacesList[bindingHolder.adapterPosition]
            // The drawable id in place.image is set as the view's background, not as its image
            // source.
            bindingHolder.binding.ivPlaceIcon.setBackgroundResource(place.image)
            bindingHolder.binding.tvPlaceName.text = place.name
            bindingHolder.binding.tvCountry.text = place.country
        }
    }

    fun gotoNext(point: Int, title: String?, address: String?, history: String?, icon: Int) {

    }

    override fun getItemViewType(position: Int): Int {
        // The name check is exact and case-sensitive. "NATIVE_AD" yields 1, while anything else,
        // such as "Eiffel Tower" or "native_ad", yields 0.
        return if ((famousPlacesList[position].name == "NATIVE_AD")) NATIVE_AD_VIEW_TYPE else PLACES_VIEW_TYPE
    }

    /**
     * The screen that owns the list implements this. It receives only real places, because ad rows
     * get no click listener in this adapter.
     */
    interface OnPlaceClickListener {
        fun onPlaceClicked(famousPlace: FamousPlace)
    }

    companion object {
        /**
         * These values are returned by getItemViewType, and they are distinct so that RecyclerView
         * keeps ad holders and place holders in separate pools.
         */
        private const val PLACES_VIEW_TYPE = 0
        private const val NATIVE_AD_VIEW_TYPE = 1
    }
}
