/*
 * Lists time zones the user can pick from, with search: timeZoneList stays as the full source, and
 * timeZoneFilterList holds what the RecyclerView shows. getFilter matches the typed text against
 * each zone id as a case-insensitive substring. publishResults then swaps in the matching list and
 * redraws every row. Tapping a row passes its WorldClockTimeZone to onTimeZoneClicked.
 */
package com.raldevex.areafinder.livemaps.earthview.free.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.raldevex.areafinder.livemaps.earthview.free.databinding.TimeZoneListItemBinding
import com.raldevex.areafinder.livemaps.earthview.free.world.clock.WorldClockTimeZone
import java.util.ArrayList
import java.util.Locale

class TimeZoneListAdapter(
    private val context: Context,
    private val timeZoneList: ArrayList<WorldClockTimeZone>,
    private val onTimeZoneClicked: (WorldClockTimeZone) -> Unit
) : RecyclerView.Adapter<TimeZoneListAdapter.MyViewHolder>(),Filterable {

    var timeZoneFilterList= java.util.ArrayList<WorldClockTimeZone>()

    init {
        // This is the same list object as timeZoneList, not a copy, so every zone is shown before
        // any filtering.
        timeZoneFilterList=timeZoneList
    }

    override fun getFilter(): Filter {
        return object : Filter(){
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // For a null constraint, toString gives "null", which is then matched as text. An
                // empty query returns timeZoneList itself.
                val filtered = if (constraint.toString().isEmpty()) {
                    timeZoneList
                } else {
                    val resultList = java.util.ArrayList<WorldClockTimeZone>()
                    for (timeZone in timeZoneList) {
                        // For example, the query "lon" matches the id "Europe/London" once both
                        // are lowercased. The !! throws if any zone has a null id.
                        if (timeZone.id!!.lowercase(Locale.getDefault()).contains(constraint.toString().lowercase(Locale.getDefault()))) {
                            resultList.add(timeZone)
                        }
                    }
                    resultList
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                if (results != null) {
                    // The cast is unchecked, but performFiltering only ever stores an ArrayList
                    // here, either timeZoneList or a new result list.
                    timeZoneFilterList =results.values as java.util.ArrayList<WorldClockTimeZone>
                    notifyDataSetChanged()
                }
            }

        }
    }

    inner class MyViewHolder(val binding: TimeZoneListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return timeZoneFilterList.size
    }

    @SuppressLint("DiscouragedApi")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model=timeZoneFilterList[position]
        // The flag is looked up by drawable name at bind time; getIdentifier returns 0 when no
        // drawable has that name.
        holder.binding.ivFlag.setImageResource(context.resources.getIdentifier(model.flagResourceName,"drawable",context.packageName))
        // The id is shown as the title, displayName goes into the timeZoneTime view, and
        // rawOffsetDisplay goes into the offset view.
        holder.binding.timeZoneDisplayName.text=model.id
        holder.binding.timeZoneTime.text=model.displayName
        holder.binding.timeZoneOffset.text=model.rawOffsetDisplay
        holder.binding.timeZoneItem.setOnClickListener {
            onTimeZoneClicked(model)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = TimeZoneListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }
}
