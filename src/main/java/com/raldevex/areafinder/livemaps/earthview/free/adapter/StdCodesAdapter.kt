package com.raldevex.areafinder.livemaps.earthview.free.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.raldevex.areafinder.livemaps.earthview.free.databinding.StdCodesListItemBinding
import com.raldevex.areafinder.livemaps.earthview.free.model.CodeModel
import java.util.Locale

/**
 * codesList holds every code. codeFilterList holds the codes currently shown, and both
 * getItemCount and onBindViewHolder read from it.
 */
class StdCodesAdapter(private val codesList: ArrayList<CodeModel>) :
    RecyclerView.Adapter<StdCodesAdapter.MyViewHolder>(), Filterable {

    // View holder class where all the view elements are defined.
    inner class MyViewHolder(val binding: StdCodesListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    var codeFilterList = ArrayList<CodeModel>()

    /**
     * This method is used to Filter the list of items according to user entered keyword in the search bar.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {

                // An empty query shows the same codesList instance again, not a copy.
                val filteredList = if (constraint.toString().isEmpty()) {
                    codesList
                } else {
                    val resultList = ArrayList<CodeModel>()

                    for (code in codesList) {
                        // Case-insensitive substring match on areaName using the default locale. A
                        // null areaName throws.
                        if (code.areaName!!.lowercase(Locale.getDefault()).contains(
                                constraint.toString().lowercase(
                                    Locale.getDefault()
                                )
                            )
                        ) {
                            resultList.add(code)
                        }
                    }
                    resultList
                }
                val filerResults = FilterResults()
                filerResults.values = filteredList
                return filerResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {

                if (results != null) {
                    // publishResults runs on the main thread, so the displayed list is replaced
                    // and refreshed there.
                    codeFilterList = results.values as ArrayList<CodeModel>
                    notifyDataSetChanged()
                }
            }

        }
    }

    /**
     * Method used for indicating the number of items that are to be displayed in the RecyclerView.
     */
    override fun getItemCount(): Int {
        return codeFilterList.size
    }

    /**
     * Method used for displaying data on the screen according to the given position.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item: CodeModel = codeFilterList[position]
        holder.binding.tvCity.text = item.areaName
        holder.binding.tvCode.text = item.areaCode
    }

    /**
     * Method for inflating the layout of the recycler view item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: StdCodesListItemBinding = StdCodesListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    /**
     * This is a constructor of StdCodesAdapter class.
     */
    init {
        // Runs after the property initializer above, so the adapter starts out showing the full
        // unfiltered list.
        codeFilterList = codesList
    }
}
