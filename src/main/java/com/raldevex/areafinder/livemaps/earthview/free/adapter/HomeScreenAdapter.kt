/*
 * Feeds the home screen's list from HomeItem entries. An entry titled "NATIVE_AD" marks an ad
 * slot, and every other entry is a feature tile. getItemViewType makes that split,
 * onCreateViewHolder builds an ad holder from ad_unified_home or a HomeViewHolder from
 * HomeItemBinding, and onBindViewHolder fills only the tiles. A tile tap reports the item's own
 * itemPositionNumber and interstitial flag, not its place in the list.
 */
package com.raldevex.areafinder.livemaps.earthview.free.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.adapter.viewholder.HomeNativeAdViewHolder
import com.raldevex.areafinder.livemaps.earthview.free.databinding.HomeItemBinding
import com.raldevex.areafinder.livemaps.earthview.free.model.HomeItem

class HomeScreenAdapter(
    val context: Activity,
    private val homeItemList: ArrayList<HomeItem>,
    val onHomeItemClickListener: OnHomeItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        // A home item view type.
        private const val HOME_ITEM_VIEW_TYPE = 0

        // The unified native ad view type.
        private const val NATIVE_AD_VIEW_TYPE = 1
    }

    interface OnHomeItemClickListener {
        /**
         * position receives the HomeItem's itemPositionNumber, so ad slots placed before a tile do
         * not shift the number the listener gets.
         */
        fun onHomeItemClicked(position: Int, hasInterstitial: Boolean)
    }

   override fun getItemCount(): Int {
        return homeItemList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (homeItemList[position].title == "NATIVE_AD") {
            NATIVE_AD_VIEW_TYPE
        } else
            HOME_ITEM_VIEW_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Ad rows are not bound here. The cast below holds because onCreateViewHolder builds a
        // HomeViewHolder for every non-ad view type.
        if (getItemViewType(position) != NATIVE_AD_VIEW_TYPE) {
            val viewHolder: HomeViewHolder = holder as HomeViewHolder
            viewHolder.bind(viewHolder.binding, homeItemList)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == NATIVE_AD_VIEW_TYPE) {
            HomeNativeAdViewHolder(
                context,
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.ad_unified_home, parent, false)
            )
        } else {
            HomeViewHolder(
                HomeItemBinding.inflate(context.layoutInflater, parent, false)
            )
        }
    }

    inner class HomeViewHolder(val binding: HomeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            binding: HomeItemBinding,
            itemsList: ArrayList<HomeItem>
        ) {
            // Reads the item at the holder's current adapterPosition from the list passed in,
            // which onBindViewHolder supplies as homeItemList.
            val homeItem = itemsList[adapterPosition]

            binding.homeItem.setBackgroundResource(homeItem.background)

            binding.ivIcon.setImageResource(homeItem.icon)

            binding.tvTitle.text = homeItem.title

            binding.tvDescription.text = homeItem.description
            binding.tvDescription.setTextColor(homeItem.color)

            itemView.setOnClickListener {
                // Checks the title again at click time, against the entry now at this holder's
                // position.
                if (homeItemList[adapterPosition].title != "NATIVE_AD") {
                    onHomeItemClickListener.onHomeItemClicked(homeItem.itemPositionNumber, homeItem.hasInterstitial)
                }
            }
        }
    }

}
