/*
 * Shows a fixed list of countries in a RecyclerView, each row with a flag image, a name and a
 * code, and reports taps to the caller by row position rather than by model. onCreateViewHolder
 * inflates a row through view binding, the holder sets up its click listener once, and
 * onBindViewHolder fills the row from countriesList.
 */
package com.raldevex.areafinder.livemaps.earthview.free.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldevex.areafinder.livemaps.earthview.free.databinding.StdCountriesListItemBinding
import com.raldevex.areafinder.livemaps.earthview.free.model.CountryModel

class StdCountriesAdapter(
    private val countriesList: List<CountryModel>,
    private val onCountryClicked: (Int) -> Unit
) : RecyclerView.Adapter<StdCountriesAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: StdCountriesListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.countryItem.setOnClickListener {
                // bindingAdapterPosition is read when the tap happens, so the callback gets the
                // row's current position; it is RecyclerView.NO_POSITION (-1) if the holder is no
                // longer bound.
                onCountryClicked(bindingAdapterPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return countriesList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = countriesList[position]
        holder.binding.ivFlag.setImageResource(model.flag)
        holder.binding.tvCountry.text = model.name
        holder.binding.tvCode.text = model.code
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = StdCountriesListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }

}
