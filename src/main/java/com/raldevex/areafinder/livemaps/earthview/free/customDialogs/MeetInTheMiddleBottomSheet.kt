/*
 * Shows a bottom sheet offering either two per-person route choices or one middle-point choice,
 * picked by a status string, and reports the tap to the host activity before closing. Every choice
 * button calls exactly one listener method and then dismisses, while cancel only dismisses.
 */
package com.raldevex.areafinder.livemaps.earthview.free.customDialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.raldevex.areafinder.livemaps.earthview.free.databinding.MeetInMiddleBottomSheetBinding

/**
 * The status is kept in the arguments and the listener is the host activity, so that a sheet that
 * the system makes again after a rotation or a restored process has both.
 */
class MeetInTheMiddleBottomSheet() : BottomSheetDialogFragment() {
    /**
     * Callers use this constructor to place the status in the arguments; the system uses the
     * no-argument constructor when it recreates the sheet.
     */
    constructor(routeStatus: String, meetInMiddleListener: MeetInMiddleListener) : this() {
        arguments = Bundle().apply { putString("routeStatus", routeStatus) }
    }
    /**
     * Read on each access: it throws if the sheet has no arguments at all, as when only the
     * no-argument constructor was used, and yields null if the key is absent.
     */
    private val routeStatus get() = requireArguments().getString("routeStatus")
    /**
     * Cast on each click, so a host activity that does not implement the interface fails with
     * ClassCastException at that moment rather than when the sheet opens.
     */
    private val meetInMiddleListener get() = requireActivity() as MeetInMiddleListener
    private lateinit var binding: MeetInMiddleBottomSheetBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MeetInMiddleBottomSheetBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only exactly "drawRoute" shows the two person buttons; any other value, null included,
        // shows just the middle button and also hides the subheading.
        if (routeStatus=="drawRoute") {
            binding.PersonARoute.visibility = View.VISIBLE
            binding.PersonBRoute.visibility = View.VISIBLE
            binding.MiddleRoute.visibility = View.GONE
        }else{
            binding.PersonARoute.visibility = View.GONE
            binding.PersonBRoute.visibility = View.GONE
            binding.subHeadingMeet.visibility = View.GONE
            binding.MiddleRoute.visibility = View.VISIBLE
        }
        binding.PersonARoute.setOnClickListener {
            meetInMiddleListener.onPersonARouteSelected ()
            dismiss()
        }
        binding.PersonBRoute.setOnClickListener {
            meetInMiddleListener.onPersonBRouteSelected ()
            dismiss()
        }
        binding.MiddleRoute.setOnClickListener {
            meetInMiddleListener.onMarkMiddleLocationSelected ()
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }
    interface MeetInMiddleListener {
        fun onPersonARouteSelected()
        fun onPersonBRouteSelected()
        fun onMarkMiddleLocationSelected()
    }
}
