/*
 * Supplies the onboarding pages to a ViewPager2: position 0 is the maps intro, 1 the famous places
 * intro, and any other position the tools intro.
 */
package com.raldevex.areafinder.livemaps.earthview.free.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.raldevex.areafinder.livemaps.earthview.free.ui.fragment.IntroFamousPlacesFragment
import com.raldevex.areafinder.livemaps.earthview.free.ui.fragment.IntroMapsFragment
import com.raldevex.areafinder.livemaps.earthview.free.ui.fragment.IntroToolsFragment

class OnboardingViewPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    /**
     * The page count is fixed at three, so a new page needs this raised and a matching branch
     * added in createFragment.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> IntroMapsFragment()
            1 -> IntroFamousPlacesFragment()
            else -> IntroToolsFragment()
        }
    }
}
