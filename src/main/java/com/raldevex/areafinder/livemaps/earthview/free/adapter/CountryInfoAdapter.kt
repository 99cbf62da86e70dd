/*
 * Shows a searchable list of countries, each row with a flag, name and capital, and opens a
 * details screen when a row is tapped. The full list is kept in countryList and the rows on screen
 * in countryFilterList, and getItemCount and onBindViewHolder read only countryFilterList. The
 * Filter builds a new shown list from countryList and swaps it in. A row tap stores the chosen
 * Country on MyApplication before starting CountryInfoDetailsActivity.
 */
package com.raldevex.areafinder.livemaps.earthview.free.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.murgupluoglu.flagkit.FlagKit
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.app.MyApplication
import com.raldevex.areafinder.livemaps.earthview.free.countries.info.CountryInfoDetailsActivity
import com.raldevex.areafinder.livemaps.earthview.free.countries.info.model.Country
import com.raldevex.areafinder.livemaps.earthview.free.databinding.CountryInfoListItemBinding

import java.util.Locale

class CountryInfoAdapter(
    val context: Context,
    val countryList: ArrayList<Country>
) : RecyclerView.Adapter<CountryInfoAdapter.MyViewHolder>(), Filterable {
    var countryFilterList: ArrayList<Country> = ArrayList()

    init {
        // This points at the same list object as countryList rather than a copy, so at first every
        // country is shown.
        countryFilterList = countryList
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: List<Country>) {
        // Items are appended to countryList, which countryFilterList also points to until a
        // published filter result replaces it.
        this.countryList.addAll(list)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                // An empty query returns countryList itself, so clearing the search brings back
                // all rows. Otherwise a country is kept when its name contains the query, ignoring
                // case under the default locale. For example, "an" keeps "Japan" and "Canada", and
                // the order of countryList is preserved.
                val resultList: ArrayList<Country> = if (charSequence.toString().isEmpty()) {
                    countryList
                } else {
                    val filteredList: ArrayList<Country> = ArrayList()
                    for (country in countryList) {
                        if (country.countryName.lowercase(Locale.getDefault())
                                .contains(
                                    charSequence.toString().lowercase(
                                        Locale.getDefault()
                                    )
                                )
                        ) {
                            filteredList.add(country)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = resultList
                return filterResults
            }

            /**
             * Android calls this on the main thread with the result of performFiltering. That list
             * replaces the shown rows, and the whole view is refreshed because any number of
             * positions may have changed.
             */
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                if (filterResults != null) {
                    countryFilterList = filterResults.values as ArrayList<Country>
                    notifyDataSetChanged()
                }
            }
        }
    }


    override fun getItemCount(): Int {
        return countryFilterList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val country: Country = countryFilterList[position]
        // FlagKit resolves a drawable id from the country's alpha code.
        val resId = FlagKit.getResId(context, country.countryAlphaCode)
        holder.binding.ivFlag.setImageResource(resId)
        holder.binding.tvCountry.text = country.countryName
        // The text is the localized capital label, a colon, a space and the capital. For example,
        // the capital "Paris" gives "<label>: Paris".
        holder.binding.tvCapital.text = context.getString(R.string.capital) + ": " + country.countryCapital
        holder.binding.itemView.setOnClickListener {
            (context.applicationContext as MyApplication).country = country
            context.startActivity(Intent(context, CountryInfoDetailsActivity::class.java))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: CountryInfoListItemBinding = CountryInfoListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    inner class MyViewHolder(itemView: CountryInfoListItemBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val binding: CountryInfoListItemBinding = itemView
    }
}
