/*
 * Lists saved distances, each row showing a title and a distance text with share and delete
 * buttons. Click listeners are set once per holder and look up the row through adapterPosition at
 * click time, so a recycled holder acts on the row it currently shows. Deletion is only reported
 * through OnDistanceDelete, and the adapter never changes distances itself. The caller has to
 * update the list and notify the adapter.
 */
package com.raldevex.areafinder.livemaps.earthview.free.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.database.model.Distance
import com.raldevex.areafinder.livemaps.earthview.free.databinding.DistanceListRowItemBinding

class DistanceAdapter(
    private val mContext: Context,
    private val distances: List<Distance>,
    private val onDistanceDelete: OnDistanceDelete,
) :
    RecyclerView.Adapter<DistanceAdapter.MyViewHolder>() {

    /**
     * The owner implements this and receives the Distance whose delete button was tapped. The
     * owner decides how to remove that Distance.
     */
    interface OnDistanceDelete {
        fun onDistanceDeleted(distance: Distance)
    }

    inner class MyViewHolder(itemView: DistanceListRowItemBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val binding: DistanceListRowItemBinding = itemView

        init {
            binding.btnShare.setOnClickListener {
                shareDistance(adapterPosition)
            }
            binding.btnDelete.setOnClickListener {
                onDistanceDelete.onDistanceDeleted(
                    distances[adapterPosition]
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return distances.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.tvDistanceTitle.setText(distances[position].title)
        // The text is the label from R.string.distance_s, one space, then the stored distance
        // string. For example, "120.50 m" gives "<label> 120.50 m".
        val mDistance: String =
            mContext.getString(R.string.distance_s) + " " + distances[position].distance
        holder.binding.tvDistance.setText(mDistance)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView: DistanceListRowItemBinding = DistanceListRowItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(itemView)
    }

    /**
     * The text is the stored distance, which already ends in its unit, e.g. "120.50 m" gives
     * "\nDistance:  120.50 m". The row title becomes the subject.
     */
    private fun shareDistance(pos: Int) {
        val distance = String.format("\nDistance:  %s", distances[pos].distance)
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, distances[pos].title)
        shareIntent.putExtra(Intent.EXTRA_TEXT, distance)
        // The chooser lets the user pick any app that accepts plain text.
        mContext.startActivity(Intent.createChooser(shareIntent, "Share Using"))
    }
}
