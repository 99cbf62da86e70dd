/*
 * Renders a world-clock list in which each row shows a zone's current time as a 12-hour hh:mm with
 * an AM/PM marker, a trimmed zone name, a time difference string and a flag looked up by name.
 * Each row also has a delete button that passes its zone back to the caller. The two shared
 * SimpleDateFormat instances are pointed at each row's zone just before they format, so every bind
 * must set timeZone first. Times come from Date() at bind time.
 */
package com.raldevex.areafinder.livemaps.earthview.free.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.world.clock.WorldClockTimeZone
import java.text.SimpleDateFormat
import java.util.Date

@SuppressLint("SimpleDateFormat")
class TimeZoneAdapter(
    private val context: Context,
    private val displayTimeZones: Array<WorldClockTimeZone>,
    private val onTimeZoneDelete: (WorldClockTimeZone) -> Unit
) : RecyclerView.Adapter<TimeZoneAdapter.TmeZoneViewHolder>() {

    /**
     * With hh the hour runs from 1 to 12, so 14:05 in the zone shows as 02:05, and sdf supplies
     * the PM marker.
     */
    private val dateFormat = SimpleDateFormat("hh:mm")
    private val sdf = SimpleDateFormat("a")

    override fun getItemCount(): Int {
        return displayTimeZones.size
    }

    override fun onBindViewHolder(holder: TmeZoneViewHolder, position: Int) {
        val zone = displayTimeZones[position]
        // The formatter is shared by all rows, so it must be retargeted before formatting, or the
        // row would show the previous row's zone.
        dateFormat.timeZone = zone.timeZone
        holder.tvTime.text = dateFormat.format(Date())
        sdf.timeZone = zone.timeZone
        holder.tvAmPm.text = String.format("%s", sdf.format(Date()))
        // For example, "Europe/London (GMT+00:00)" splits on "/" into "Europe" and "London
        // (GMT+00:00)", and the second part splits on "(" to give "London " with its trailing
        // space kept. A name with no "/", such as "UTC (GMT)", gives "UTC ".
        if (zone.displayName.isNotEmpty()) {
            // Show only the part after "/" and before "(" of the display name
            var displayNameSplit: Array<String>
            if (zone.displayName.contains("/")) {
                displayNameSplit = zone.displayName.split("/".toRegex()).dropLastWhile {
                    it.isEmpty()
                }.toTypedArray()
                if (displayNameSplit.size > 1) {
                    displayNameSplit = displayNameSplit[1].split("\\(".toRegex()).dropLastWhile {
                        it.isEmpty()
                    }.toTypedArray()
                }
            } else {
                displayNameSplit = zone.displayName.split("\\(".toRegex()).dropLastWhile {
                    it.isEmpty()
                }.toTypedArray()
            }
            if (displayNameSplit.isNotEmpty()) {
                holder.tvDisplayName.text = displayNameSplit[0]
            }
        }
        holder.timeDifference.text = zone.timeDifference
        val resources = context.resources
        // getIdentifier looks up the drawable by the name in flagResourceName and returns 0 if no
        // drawable has that name.
        holder.displayIcon.setImageResource(
            resources.getIdentifier(
                zone.flagResourceName,
                "drawable",
                context.packageName
            )
        )
        // The listener is replaced on every bind, so a recycled row deletes the zone it currently
        // shows.
        holder.deleteTimeZone.setOnClickListener { onTimeZoneDelete(zone) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TmeZoneViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.time_zone_item, parent, false)
        return TmeZoneViewHolder(itemView)
    }

    inner class TmeZoneViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var displayIcon: ImageView = view.findViewById(R.id.iv_flag)

        var tvDisplayName: TextView = view.findViewById(R.id.tv_time_zone_display_name)

        var tvTime: TextView = view.findViewById(R.id.tv_time)

        var tvAmPm: TextView = view.findViewById(R.id.tv_am_pm)

        var timeDifference: TextView = view.findViewById(R.id.tv_time_difference)

        var deleteTimeZone: ImageView = view.findViewById(R.id.delete_time_zone)
    }
}
