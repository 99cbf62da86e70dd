/*
 * Shows one fixed intro screen by inflating fragment_intro_tools; the fragment keeps no state and
 * handles no input.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.raldevex.areafinder.livemaps.earthview.free.R

class IntroToolsFragment : Fragment() {

    /**
     * Passes false for attachToRoot because the fragment manager adds the returned view to the
     * container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_intro_tools, container, false)
}
