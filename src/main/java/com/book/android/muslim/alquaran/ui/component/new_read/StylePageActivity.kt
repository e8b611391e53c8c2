/*
 * Lets the user pick a page style by swiping a pager of preview images, and stores the chosen page
 * index in prefs under "para_type_book". setupViews fills the optional ad slot, restores the saved
 * index into selectedStyle and moves the pager there. A page-change callback keeps selectedStyle
 * in step with swipes. The select button in setupData persists it and then either opens
 * PdfReaderActivity to resume, when the launching intent asked for that, or goes back.
 */
package com.book.android.muslim.alquaran.ui.component.new_read

import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import app.adconfig.AdConfig
import ads.AdManager
import helpers.StyleNativeAdListener
import app.base.BaseActivity
import app.databinding.MainPagerBaseBinding
import app.quran.adapters.SpacingItemDecoration
import app.quran.adapters.StyleAdapter
import helper.AdGate
import app.support.PreferenceUtils.putPreference
import extensions.ClickBinder
import helpers.PageTransformer
import network.NetworkUtils
import billing.BillingManager
import com.book.android.muslim.alquaran.R
import com.book.android.muslim.alquaran.ui.component.pdf_reader.PdfReaderActivity

class StylePageActivity : BaseActivity<MainPagerBaseBinding>() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    private lateinit var styleAdapter: StyleAdapter
    /**
     * Index of the page currently shown. It is written to prefs only when the select button is
     * pressed, so swiping alone changes nothing stored.
     */
    private var selectedStyle: Int = 0

    override fun getLayoutResId(): Int = R.layout.activity_style_page

    override fun setupViews() {
        val isPremium = BillingManager.getInstance().ownedFound
        if (isPremium || !NetworkUtils.isNetworkAvailable(this)) {
            binding.contentFrame.removeAllViews()
        } else {
            val nativeConfig = try {
                if (AdConfig.initialized) AdConfig.remoteConfig.getBoolean("native_style_page") else false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (nativeConfig) {
                val nativeAd = AdGate.styleNativeAd
                if (nativeAd != null) {
                    AdManager.getInstance().showNativeAd(
                        this, nativeAd, binding.contentFrame, binding.shimmerNativeList.shimmerLayout
                    )
                } else {
                    AdManager.getInstance().loadNativeAd(
                        this,
                        "YOUR_NATIVE_STYLE_PAGE_AD_UNIT_ID",
                        R.layout.layout_native_list_reading,
                        binding.contentFrame,
                        binding.shimmerNativeList.shimmerLayout,
                        StyleNativeAdListener(this)
                    )
                }
            } else {
                binding.contentFrame.removeAllViews()
            }
        }
        binding.appBar.icToolbarLeft.setImageResource(R.drawable.ic_cross)
        binding.appBar.tvTitle.text = getString(R.string.style_page)
        // With no saved value, DEFAULT_POSITION 0 selects the first preview.
        selectedStyle = prefs.getInt("para_type_book", DEFAULT_POSITION)
        styleAdapter = StyleAdapter()
        // List order fixes the stored meaning: index 0 is asian_font and index 1 is arabic_font,
        // so reordering this list changes what saved values select.
        val tempList = arrayListOf(R.drawable.asian_font, R.drawable.arabic_font)
        styleAdapter.items.apply {
            clear()
            addAll(tempList)
        }
        styleAdapter.notifyDataSetChanged()
        binding.viewPager.adapter = styleAdapter
        val viewPager = binding.viewPager
        // Keeping one neighbour page laid out lets the transformer show the edge of the next
        // preview.
        viewPager.offscreenPageLimit = 1
        val nextItemVisibleDp = resources.getDimension(R.dimen.viewpager_next_item_visible)
        val currentItemHorizontalMarginDp =
            resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)
        // getDimension returns pixels, despite the Dp names. For example, 26dp and 42dp at density
        // 2 resolve to 52px and 84px, giving a 136px translation.
        val pageTranslationX = nextItemVisibleDp + currentItemHorizontalMarginDp
        val pageTransformer = PageTransformer(pageTranslationX)
        viewPager.setPageTransformer(pageTransformer)
        val itemDecoration = SpacingItemDecoration(this)
        viewPager.addItemDecoration(itemDecoration)
        // Registered before setCurrentItem, so the jump to the saved page also passes through this
        // callback and leaves selectedStyle consistent.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectedStyle = position
            }
        })
        // Jumps without animation so the screen opens directly on the saved style.
        viewPager.setCurrentItem(selectedStyle, false)

    }

    override fun setupData() {
        ClickBinder.bind(binding.btnSelect) {
            // Saved before navigating, so PdfReaderActivity reads the new style when it starts.
            putPreference("para_type_book", selectedStyle, prefs)
            // When opened from the reader, a new reader is started in resume mode and this screen
            // is finished, so back from the reader does not return here.
            if (intent.getBooleanExtra("pdf_to_style_page", false)) {
                val bundle = bundleOf(
                    "action_time" to "Fajr", "check_read_or_resume_book" to "resume_book"
                )
                startActivityWithSlide(PdfReaderActivity::class.java, bundle)
                finish()
            } else {
                onBackPressed()
            }
        }
        ClickBinder.bind(binding.appBar.icToolbarLeft) {
            // The cross icon saves nothing, so any swiped choice is discarded.
            AdGate.runAfterInterstitial({ onBackPressed() }, this)
        }

    }

    /**
     * Both the select button's non-reader path and the cross icon end here, so each exit gets the
     * slide-out after the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        closeWithSlideOut()
    }

}
