/*
 * Shows metro systems by name and tells the hosting screen which one was tapped. Each row shows
 * metro_name from metrosList, and a tap passes that entry's map and metro_name to onItemClicked.
 */
package com.raldevex.areafinder.livemaps.earthview.free.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.subway.data.model.Metro

class MapsAdapter(context: Context, private val metrosList: ArrayList<Metro>) :
    RecyclerView.Adapter<MapsAdapter.MyViewHolder>() {

    /**
     * The constructor's context must implement OnItemClickListener, or this cast throws
     * ClassCastException when the adapter is created.
     */
    private val onItemClickListener: OnItemClickListener = context as OnItemClickListener

    override fun getItemCount(): Int {
        return metrosList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.subwayName.text = metrosList[position].metro_name

        holder.itemView.setOnClickListener {
            onItemClickListener.onItemClicked(metrosList[position].map, metrosList[position].metro_name)
        }
    }

    interface OnItemClickListener {
        fun onItemClicked(map: String, metroName: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.maps_recyclerview_item_row, parent, false)
        return MyViewHolder(view)
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder, so later binds reuse the view without searching the row
         * layout again.
         */
        var subwayName: TextView = view.findViewById(R.id.subwayName)
    }
}
