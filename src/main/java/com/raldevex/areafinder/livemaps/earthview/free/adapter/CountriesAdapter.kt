/*
 * Lists the countries that have metro maps in a RecyclerView. onCreateViewHolder inflates one row
 * binding, and onBindViewHolder fills that row's flag and name from the MetroMap at its position.
 * A click on the row is passed to the hosting context. The context is cast once, when the adapter
 * is constructed, so every row reports to the same listener.
 */
package com.raldevex.areafinder.livemaps.earthview.free.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.murgupluoglu.flagkit.FlagKit
import com.raldevex.areafinder.livemaps.earthview.free.databinding.CountriesRecyclerviewItemRowBinding
import com.raldevex.areafinder.livemaps.earthview.free.subway.data.model.Metro
import com.raldevex.areafinder.livemaps.earthview.free.subway.data.model.MetroMap

/**
 * The countries that have metro maps, each with its flag (the "flag" field is the country's
 * alpha-2 code) and name.
 */
class CountriesAdapter(private val context: Context, private val countriesList: List<MetroMap>) :
    RecyclerView.Adapter<CountriesAdapter.MyViewHolder>() {

    /**
     * The context must implement OnItemClickListener. Otherwise this cast throws a
     * ClassCastException when the adapter is constructed.
     */
    private val onItemClickListener: OnItemClickListener = context as OnItemClickListener

    override fun getItemCount(): Int {
        return countriesList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val country = countriesList[position]
        holder.binding.ivFlag.setImageResource(FlagKit.getResId(context, country.flag))
        holder.binding.tvName.text = country.country_name

        // The click listener is set again on every bind. A recycled row therefore reports the
        // country it shows now, not the one it showed first.
        holder.binding.countryView.setOnClickListener {
            // The listener takes an ArrayList, so a new ArrayList is built from country.metros on
            // each click.
            onItemClickListener.onItemClicked(country.country_name, ArrayList(country.metros))
        }
    }

    /**
     * The context passed to the constructor implements this. It gets the clicked country's name
     * and its metros.
     */
    interface OnItemClickListener {
        fun onItemClicked(country: String, metros: ArrayList<Metro>)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = CountriesRecyclerviewItemRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    inner class MyViewHolder(itemView: CountriesRecyclerviewItemRowBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val binding: CountriesRecyclerviewItemRowBinding = itemView
    }
}
