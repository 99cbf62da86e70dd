/*
 * Runs the first-launch walkthrough: a ViewPager2 of onboarding pages with a dots indicator, a
 * Next button and a Skip button. The page-change callback sets completed and relabels Next only
 * while page index 2 is selected, and Next either advances one page or, when completed, leaves
 * onboarding. Leaving saves INTRO_SCREEN_SEEN, then routes either to BlankActivity with an
 * interstitial flag or straight to PermissionsScreen, and closes this activity in both cases. When
 * onboarding interstitials are enabled, the ad is loaded in onCreate, before the user can reach
 * that route.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.adapter.OnboardingViewPagerAdapter
import com.raldevex.areafinder.livemaps.earthview.free.admob.Config
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls
import com.raldevex.areafinder.livemaps.earthview.free.admob.InterstitialAdManager
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ActivityOnboardingBinding
import com.raldevex.areafinder.livemaps.earthview.free.utils.PrefManager
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator

class OnboardingActivity : AppCompatActivity(), InterstitialAdManager.AdCallback {
    private val binding: ActivityOnboardingBinding by lazy {
        ActivityOnboardingBinding.inflate(layoutInflater)
    }
    /**
     * True only while page index 2 is selected; decides whether Next advances or leaves
     * onboarding.
     */
    private var completed = false
    private lateinit var mViewPager: ViewPager2
    private lateinit var btnNext: Button

    private val item: Int
        get() = mViewPager.currentItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Assigned rather than combined, so it replaces any other system UI flags with the light
        // status bar flag alone, which gives dark status bar icons.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        mViewPager = binding.viewPager
        mViewPager.adapter = OnboardingViewPagerAdapter(this)
        // Keeps one page on each side of the current one built.
        mViewPager.offscreenPageLimit = 1
        btnNext = binding.btnNext
        mViewPager.registerOnPageChangeCallback(object : OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Index 2 is treated as the last page; for example, swiping back to index 1 resets
            // completed to false and the label to Next.
            override fun onPageSelected(position: Int) {
                if (position == 2) {
                    completed = true
                    btnNext.text = getText(R.string.get_started)
                } else {
                    completed = false
                    btnNext.text = "Next"
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        val dotsIndicator: BaseDotsIndicator = binding.pageIndicator
        dotsIndicator.setViewPager2(mViewPager)

        btnNext.setOnClickListener {
            if (completed) {
                if (Controls.ADMOB_INTERSTITIAL_ONBOARDING_ENABLED) {
                    // The seen flag is saved here because this branch does not go through
                    // startPermissionActivity.
                    PrefManager.with(this).save(Config.INTRO_SCREEN_SEEN, true)
                    startActivity(
                        Intent(this, BlankActivity::class.java)
                            .putExtra("activity", 100)
                            .putExtra("show_interstitial", true)
                    )
                    finish()
                } else {
                    startPermissionActivity()
                }
            } else {
                // Smooth-scrolls one page ahead; the onPageSelected call that follows updates
                // completed.
                mViewPager.setCurrentItem(item + 1, true)
            }
        }

        // Skip bypasses the ad branch and always goes to PermissionsScreen.
        binding.btnSkip.setOnClickListener {
            startPermissionActivity()
        }

        if (Controls.ADMOB_INTERSTITIAL_ONBOARDING_ENABLED) {
            // Loaded during onCreate, before the user reaches the last page; the !! makes a null
            // instance() throw.
            InterstitialAdManager.instance()!!.loadInterstitial(this)
            InterstitialAdManager.instance()!!.setCallbackListener(this@OnboardingActivity)
        }
    }

    /**
     * Both ad callbacks are empty, so closing or showing an ad changes nothing on this screen.
     */
    override fun onAdClosed(shown: Boolean) {
    }

    override fun onAdShowed() {
    }

    /**
     * Used by Skip and by finishing with interstitials disabled; finish() takes onboarding off the
     * back stack.
     */
    private fun startPermissionActivity() {
        PrefManager.with(this).save(Config.INTRO_SCREEN_SEEN, true)
        startActivity(Intent(this, PermissionsScreen::class.java))
        finish()
    }
}
