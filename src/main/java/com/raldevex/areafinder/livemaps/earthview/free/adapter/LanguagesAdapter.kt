/*
 * Lists the languages the user can pick, with "NATIVE_AD" entries in languagesList standing for ad
 * slots. Until the first tap, the highlighted row is the position saved under
 * "prefs_language_selected_position". After a tap, it is the in-memory selectedItemPosition. A tap
 * passes the Language to onLanguageSelected and rebinds every row, so the highlight moves. Ad rows
 * ask nativeAdsManger for an ad each time they are bound.
 */
package com.raldevex.areafinder.livemaps.earthview.free.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.adapter.viewholder.LanguagesNativeAdViewHolder
import com.raldevex.areafinder.livemaps.earthview.free.admob.NativeAdsManger
import com.raldevex.areafinder.livemaps.earthview.free.databinding.LanguagesListItemBinding
import com.raldevex.areafinder.livemaps.earthview.free.model.Language
import com.raldevex.areafinder.livemaps.earthview.free.utils.PrefManager

/**
 * languagesList must not be null, because every use of it goes through !!.
 */
class LanguagesAdapter(
    private val context: Activity,
    private val languagesList: ArrayList<Language>?,
    private val nativeAdsManger: NativeAdsManger,
    private val onLanguageSelected: (Language) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        // A language item view type.
        private const val LANGUAGE_ITEM_VIEW_TYPE = 0

        // The unified native ad view type.
        private const val NATIVE_AD_VIEW_TYPE = 1
    }

    /**
     * Together these choose the highlight: selectedItemStatus stays false until the first tap, and
     * only after that is selectedItemPosition read. Example: the saved position is 3 and the user
     * taps row 5, so row 5 is highlighted and row 3 turns plain.
     */
    private var selectedItemPosition: Int = 0
    private var selectedItemStatus: Boolean = false

    override fun getItemCount(): Int {
        return languagesList!!.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (languagesList!![position].name == "NATIVE_AD") {
            NATIVE_AD_VIEW_TYPE
        } else
            LANGUAGE_ITEM_VIEW_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        if (getItemViewType(position) == NATIVE_AD_VIEW_TYPE) {
            // Requests an ad into the holder's adView with the "Languages Screen" label. This runs
            // on every bind, including when an ad row scrolls back into view.
            nativeAdsManger.requestNativeAd((holder as LanguagesNativeAdViewHolder).adView, "Languages Screen")
        } else {
            val viewHolder: MyViewHolder = holder as MyViewHolder
            val language = languagesList!![position]
            viewHolder.binding.ivFlag.setImageResource(language.flag)
            viewHolder.binding.tvLanguage.text = language.name

            if (!selectedItemStatus) {
                if (
                    PrefManager.with(context).getInt(
                        "prefs_language_selected_position",
                        0
                    ) == position
                ) {
                    viewHolder.binding.languageItem.setBackgroundResource(R.drawable.language_item_selected)
                } else {
                    viewHolder.binding.languageItem.setBackgroundResource(R.drawable.language_item)
                }
            } else if (selectedItemPosition == position) {
                viewHolder.binding.languageItem.setBackgroundResource(R.drawable.language_item_selected)
            } else
                viewHolder.binding.languageItem.setBackgroundResource(R.drawable.language_item)

            viewHolder.binding.languageItem.setOnClickListener {
                selectedItemStatus = true
                selectedItemPosition = position
                // position is the adapter position, which counts ad rows. It is stored in the
                // Language before the callback receives it.
                language.index = position
                onLanguageSelected.invoke(language)
                // Rebinds all rows so the old highlight clears and the new one is drawn. This also
                // renews the position each click listener captures.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == NATIVE_AD_VIEW_TYPE) {
            LanguagesNativeAdViewHolder(
                context,
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.ad_unified_languages, parent, false)
            )
        } else {
            MyViewHolder(
                LanguagesListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    inner class MyViewHolder(val binding: LanguagesListItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
