/*
 * Shows saved Parking entries in a RecyclerView, each row with a name, an address and four action
 * buttons. The caller replaces the whole list through addParking. Button listeners are attached
 * once per holder and, at click time, look up the row's current item by adapterPosition before
 * passing it to OnParkingCallbackListener.
 */
package com.raldevex.areafinder.livemaps.earthview.free.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.raldevex.areafinder.livemaps.earthview.free.database.model.Parking
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ParkingListItemBinding

class ParkingAdapter(private val onParkingCallbackListener: OnParkingCallbackListener) :
    RecyclerView.Adapter<ParkingAdapter.MyViewHolder>() {

    private val parkingList = mutableListOf<Parking>()

    /**
     * Clears the list and copies the new items in, so later changes to the passed list appear only
     * after another call. notifyDataSetChanged then redraws every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addParking(parking: List<Parking>?) {
        this.parkingList.clear()
        parkingList.addAll(parking!!)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return parkingList.size
    }

    /**
     * Binding sets only text, because the button listeners are attached in the holder's init and
     * are not rebuilt per row.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val parking = parkingList[position]
        holder.binding.tvName.text = parking.name
        holder.binding.tvAddress.text = parking.address
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: ParkingListItemBinding =
            ParkingListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    inner class MyViewHolder(val binding: ParkingListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {

            binding.btnNavigation.setOnClickListener {
                // If the row has no position, adapterPosition is -1, getOrNull returns null and
                // the tap is ignored instead of throwing.
                parkingList.getOrNull(adapterPosition)?.let { onParkingCallbackListener.onParkingNavigation(it) }
            }
            binding.btnDelete.setOnClickListener {
                parkingList.getOrNull(adapterPosition)?.let { onParkingCallbackListener.onParkingDelete(it) }
            }
            binding.btnCopy.setOnClickListener {
                parkingList.getOrNull(adapterPosition)?.let { onParkingCallbackListener.onParkingCopy(it) }
            }
            binding.btnShare.setOnClickListener {
                parkingList.getOrNull(adapterPosition)?.let { onParkingCallbackListener.onParkingShare(it) }
            }
        }

    }

    /**
     * Each callback receives the clicked row's Parking. The adapter does not change its own list
     * here; it changes only through addParking.
     */
    interface OnParkingCallbackListener {
        fun onParkingNavigation(parking: Parking)
        fun onParkingDelete(parking: Parking)
        fun onParkingCopy(parking: Parking)
        fun onParkingShare(parking:Parking)
    }
}
