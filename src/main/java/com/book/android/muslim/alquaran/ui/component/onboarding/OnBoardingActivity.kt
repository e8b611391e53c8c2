/*
 * Shows a three-page onboarding pager and, while it is on screen, an optional native ad.
 * setupViews builds the pager, fills GuideAdapter with three GuideModel pages and wires a page
 * callback that moves the dot indicator, swaps the button label and hides the ad on the last page.
 * It also registers this activity as ShareHelper's ad listener, so refreshAds runs once at start
 * and again on onAdLoaded. The isAdLoaded flag keeps the ad from being attached twice.
 * openMainActivity stores the first-onboarding flag before it hands over to MainActivity.
 */
package com.book.android.muslim.alquaran.ui.component.onboarding

import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseActivity
import app.databinding.OnboardingBinding
import app.dialog.NextClick
import app.adconfig.AdStateListener
import app.adconfig.AdConfig
import ads.AdManager
import app.util.hide
import app.util.show
import app.guide.GuideAdapter
import network.NetworkUtils
import app.onboarding.OnBoardingPageTransformer
import app.onboarding.SkipClick
import helper.ShareHelper
import app.support.PreferenceUtils
import billing.BillingManager
import com.book.android.muslim.alquaran.R
import com.book.android.muslim.alquaran.models.GuideModel
import com.book.android.muslim.alquaran.ui.component.main.MainActivity

class OnBoardingActivity : BaseActivity<OnboardingBinding>(), AdStateListener {

    var adapter: GuideAdapter? = null
    /**
     * Set only in onPageSelected, and there only to 0, 1 or 2.
     */
    var currentPage = START_PAGE
    /**
     * Becomes true only after a non-null ShareHelper.nativeAd has been handed to showNativeAd;
     * after that, refreshAds takes its shimmer-hiding branch instead of attaching the ad again.
     */
    var isAdLoaded = false

    companion object {
        const val START_PAGE = 0
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_onboarding
    }

    override fun setupViews() {
        binding.getStartText.text = getString(R.string.next)
        adapter = GuideAdapter()
        binding.viewPager.adapter = adapter
        binding.viewPager.clipToPadding = false
        binding.viewPager.clipChildren = false
        // With only three pages, a limit of 3 keeps every page bound, so neighbouring pages stay
        // drawn while clipping is off.
        binding.viewPager.offscreenPageLimit = 3
        // ViewPager2's first child is its internal RecyclerView, so the over-scroll mode has to be
        // set on that child, not on the pager.
        binding.viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_ALWAYS
        val pageTransformer = CompositePageTransformer().apply {
            addTransformer(OnBoardingPageTransformer())
        }
        binding.viewPager.setPageTransformer(pageTransformer)

        // Updates the page indicator, button text and ad visibility for the selected page
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Only positions 0 to 2 have a branch, which matches the three items added below;
                // any other position leaves the UI unchanged.
                when (position) {
                    0 -> {
                        binding.frAds.visibility = View.VISIBLE
                        currentPage = 0
                        binding.getStartText.text = getString(R.string.next)
                        binding.dotOne.setImageResource(R.drawable.ic_view_select)
                        binding.dotTwo.setImageResource(R.drawable.ic_view_un_select)
                        binding.dotThree.setImageResource(R.drawable.ic_view_un_select)
                    }
                    1 -> {
                        binding.frAds.visibility = View.VISIBLE
                        currentPage = 1
                        binding.getStartText.text = getString(R.string.next)
                        binding.dotOne.setImageResource(R.drawable.ic_view_un_select)
                        binding.dotTwo.setImageResource(R.drawable.ic_view_select)
                        binding.dotThree.setImageResource(R.drawable.ic_view_un_select)
                    }
                    2 -> {
                        // INVISIBLE keeps the ad container's layout space, whereas GONE would
                        // remove it.
                        binding.frAds.visibility = View.INVISIBLE
                        currentPage = 2
                        binding.getStartText.text = getString(R.string.get_started)
                        binding.dotOne.setImageResource(R.drawable.ic_view_un_select)
                        binding.dotTwo.setImageResource(R.drawable.ic_view_un_select)
                        binding.dotThree.setImageResource(R.drawable.ic_view_select)
                    }
                }
            }
        })

        // List order fixes each page's position, so item 0 to item 2 must stay in step with the
        // when branches above.
        var contentOnboarding: MutableList<GuideModel> = mutableListOf(
            GuideModel(
                R.drawable.onboarding_1,
                R.string.title_onboarding_1,
                R.string.content_onboarding_1
            ),
            GuideModel(
                R.drawable.onboarding_2,
                R.string.title_onboarding_2,
                R.string.content_onboarding_2
            ),
            GuideModel(
                R.drawable.onboarding_3,
                R.string.title_onboarding_3,
                R.string.content_onboarding_3
            )
        )

        // The adapter was created a few lines above, so this block runs; the items are replaced,
        // not appended.
        this.adapter?.let {
            it.items.clear()
            it.items.addAll(contentOnboarding)
            it.notifyDataSetChanged()
        }
        ShareHelper.listener = this

        // If no native ad is cached yet, the middle branch shows an empty container and isAdLoaded
        // stays false, so a later onAdLoaded can still attach the ad.
        refreshAds()
    }

    override fun setupData() {
        // Skip click
        binding.skipText.setOnClickListener(SkipClick(this))

        //Next click
        binding.getStartText.setOnClickListener(NextClick(this, 1))
    }

    fun openMainActivity() {
        // The flag is written before MainActivity starts, so it is stored even though this
        // activity finishes right after.
        PreferenceUtils.putPreference("key_first_on_boarding", true, prefs)
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("key_tracking_screen_from", "OnBoardingActivity")
        startActivity(intent)
        finish()
    }

    fun refreshAds() {
        // An owned purchase or no network clears the container. Otherwise, with the native
        // onboarding ad enabled and not yet shown, the container is shown and filled if an ad is
        // cached. In every other case, including any call after the ad has been attached, only the
        // shimmer is hidden.
        if (BillingManager.getInstance().ownedFound || !NetworkUtils.isNetworkAvailable(this)) {
            binding.frAds.removeAllViews()
        } else if (AdConfig.isNativeOnboardingEnabled() && !isAdLoaded) {
            binding.frAds.visibility = View.VISIBLE
            ShareHelper.nativeAd?.let {
                val shimmerFrameLayout = binding.shimmerInclude.shimmerNativeLarge
                AdManager.getInstance()
                    .showNativeAd(
                        this,
                        it,
                        binding.frAds,
                        shimmerFrameLayout
                    )
                isAdLoaded = true
            }
        } else {
            binding.shimmerInclude.shimmerNativeLarge.visibility = View.GONE
        }
    }

    /**
     * If an ad is already cached, the container stays visible for it; if none is cached, the
     * loading shimmer is hidden so it does not spin forever.
     */
    override fun onAdFailed() {
        ShareHelper.nativeAd?.let {
            show(binding.frAds)
        } ?: run {
            val shimmer = binding.shimmerInclude.shimmerNativeLarge
            hide(shimmer)
        }
    }

    override fun onAdLoaded() {
        refreshAds()
    }
}
