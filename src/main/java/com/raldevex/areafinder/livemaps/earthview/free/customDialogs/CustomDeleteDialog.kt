/*
 * Shows a confirm-or-cancel dialog whose badge, heading, subheading and confirm label all come
 * from one PlaceData, and reports only the confirm tap to the listener. The caller fills PlaceData
 * with display labels rather than a real place, and the cancel button just closes the dialog.
 */
package com.raldevex.areafinder.livemaps.earthview.free.customDialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.databinding.CustomDeleteDialogBinding

class CustomDeleteDialog(context: Context,
                         val data: PlaceData,
                         private val onPositiveButtonClickListener: OnDeleteListener
) : Dialog(context) {
    private lateinit var binding: CustomDeleteDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CustomDeleteDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set the background to transparent
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Pick the top image based on the action label
        if (data.address.equals("Share")){
            // The match is exact and case-sensitive: an address of "Share" gets the confirmation
            // badge, while "share" or "Delete" gets the delete badge.
            binding.topImageDialog.setImageResource(R.drawable.ic_confirmation_badge)
        }else{
            binding.topImageDialog.setImageResource(R.drawable.ic_delete_badge)
        }
        // Fill the texts from the PlaceData fields
        binding.placeHeading.text = data.latitude
        binding.subHeading.text = data.longitude
        binding.deletButton.text = data.address

        binding.deletButton.setOnClickListener {
            // The listener runs before dismiss and receives no data, so the caller must keep
            // whatever the confirmation is meant to act on.
            onPositiveButtonClickListener.onPositiveButtonClick()
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }


    interface OnDeleteListener {
        fun onPositiveButtonClick()
    }


}
