/*
 * Asks for a star rating and hands it to the listener only when it is above zero. The bar's change
 * listener stores the latest rating and swaps the rate button's background, and the button's click
 * reads that stored value, showing a toast and staying open while it is zero.
 */
package com.raldevex.areafinder.livemaps.earthview.free.customDialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.Toast
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.databinding.RateUsDialogBinding

class RateUsDialog(context: Context,
               private val onPositiveButtonClickListener: OnDialogListener
) : Dialog(context) {
    private lateinit var binding: RateUsDialogBinding
    /**
     * Starts at 0, so tapping rate before touching the bar is refused; afterwards it holds the
     * bar's value, for example 3.0 after tapping the third star.
     */
    private  var ratingStars = 0f
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RateUsDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Set up the RatingBar listener
        binding.ratingStars.setOnRatingBarChangeListener { _, rating, _ ->
            ratingStars = rating
            if (rating > 0f) {
                binding.rateUsButton.setBackgroundResource(R.drawable.ic_rounded_corner_btn)
            } else {
                binding.rateUsButton.setBackgroundResource(R.drawable.ic_rounded_corner_dark_gray_btn)
            }
        }
        binding.rateUsButton.setOnClickListener {
            // For example, a stored 3.5 is passed as 3.5 and closes the dialog; if the bar is
            // dragged back to 0, the button turns gray and a tap shows the toast instead.
            if (ratingStars > 0) {
                onPositiveButtonClickListener.onPositiveButtonClick(ratingStars)
                dismiss()
            } else {
                Toast.makeText(context, context.getString(R.string.str_give_star), Toast.LENGTH_SHORT).show()
            }
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }


    interface OnDialogListener {
        fun onPositiveButtonClick(ratingStars: Float)
    }


}
