package com.raldevex.areafinder.livemaps.earthview.free.customDialogs

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.raldevex.areafinder.livemaps.earthview.free.databinding.SelectedLocationDialogBinding

/**
 * The address shown here is also the one passed to onShareLocation. Either may be null. It is kept
 * in the arguments and the listener is the host activity, so that a sheet that the system makes
 * again after a rotation or a restored process has both.
 */
class SelectedLocationBottomSheet() : BottomSheetDialogFragment() {
    constructor(selectedLocationListener: SelectedLocationListener, address: String?) : this() {
        arguments = Bundle().apply { putString("address", address) }
    }
    private val selectedLocationListener get() = requireActivity() as SelectedLocationListener
    private val address get() = requireArguments().getString("address")
    private lateinit var binding: SelectedLocationDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SelectedLocationDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a null address, tvAddress keeps its layout text. The marquee only scrolls when the
        // view is selected, single-line and set to MARQUEE.
        address?.let { address ->
            binding.tvAddress.apply{
                text = address
                isSelected=true
                isSingleLine=true
                ellipsize=TextUtils.TruncateAt.MARQUEE
            }
        }
        binding.apply {
            btnShare.setOnClickListener {
                // Each button runs its callback before dismissing, so the listener runs while the
                // sheet is still attached.
                selectedLocationListener.onShareLocation(address)
                dismiss()
            }
            btnDirection.setOnClickListener {
                selectedLocationListener.onFindDirection()
                dismiss()
            }
            btnCloseDialog.setOnClickListener {
                dismiss()
            }
        }

    }

    interface SelectedLocationListener {
        fun onShareLocation(address: String?)
        fun onFindDirection()
    }
}
