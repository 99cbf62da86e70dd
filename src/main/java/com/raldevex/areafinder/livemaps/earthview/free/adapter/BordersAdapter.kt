package com.raldevex.areafinder.livemaps.earthview.free.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.murgupluoglu.flagkit.FlagKit
import com.raldevex.areafinder.livemaps.earthview.free.databinding.BorderListItemBinding
import com.raldevex.areafinder.livemaps.earthview.free.utils.CountryCodeConverter

/**
 * Shows the bordering countries of the details screen. REST Countries gives them as alpha-3
 * codes, which are turned into the country's name and its flag (FlagKit takes alpha-2 codes).
 */
class BordersAdapter(
    val context: Context,
    private val borders: List<String>
) : RecyclerView.Adapter<BordersAdapter.MyViewHolder>() {

    override fun getItemCount(): Int {
        return borders.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val code = borders[position]
        holder.binding.ivFlag.setImageResource(
            FlagKit.getResId(context, CountryCodeConverter.iso3CountryCodeToIso2CountryCode(code))
        )
        // A code no locale knows keeps showing the code itself.
        holder.binding.tvCountry.text = CountryCodeConverter.getCountry(code) ?: code
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: BorderListItemBinding = BorderListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    inner class MyViewHolder(itemView: BorderListItemBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val binding: BorderListItemBinding = itemView
    }
}
