/*
 * Shows a list of book parts built from two parallel string arrays, with an optional native ad
 * slot above it. Taps on the list and on the close icon both go through
 * AdGate.runAfterInterstitial before they act. Tapping an item opens PdfReaderActivity at the
 * tapped index. setupViews creates the lateinit bookAdapter that setupData attaches its click
 * handler to, so setupViews must run first.
 */
package com.book.android.muslim.alquaran.ui.component.new_read

import android.view.View
import androidx.core.os.bundleOf
import app.adconfig.AdConfig
import ads.AdManager
import helpers.NativeAdListener
import app.base.BaseActivity
import app.databinding.BookListBaseBinding
import app.quran.adapters.QuranBookAdapter
import helper.AdGate
import extensions.ClickBinder
import billing.ToolbarClickListener
import network.NetworkUtils
import billing.BillingManager
import com.book.android.muslim.alquaran.R
import com.book.android.muslim.alquaran.models.BookModel
import com.book.android.muslim.alquaran.ui.component.pdf_reader.PdfReaderActivity

class NewReadActivity : BaseActivity<BookListBaseBinding>() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    private lateinit var bookAdapter: QuranBookAdapter

    override fun getLayoutResId(): Int = R.layout.activity_new_read
    override fun setupViews() {
        bookAdapter = QuranBookAdapter()
        val isPremium = BillingManager.getInstance().ownedFound
        // Premium owners and offline devices get an empty ad container, and no remote flag or ad
        // request is checked.
        if (isPremium || !NetworkUtils.isNetworkAvailable(this)) {
            binding.containerFrame.removeAllViews()
        } else {
            // An uninitialised AdConfig or a throwing remote config read both count as false,
            // which clears the ad slot.
            val nativeConfig = try {
                if (AdConfig.initialized) AdConfig.remoteConfig.getBoolean("native_list_reading") else false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (nativeConfig) {
                val nativeAd = AdGate.readNativeAd
                // An ad already held by AdGate is shown at once. Otherwise a fresh one is loaded
                // while the shimmer layout stands in for it.
                if (nativeAd != null) {
                    AdManager.getInstance().showNativeAd(
                        this, nativeAd, binding.containerFrame, binding.shimmerBinding.shimmerLayout
                    )
                } else {
                    AdManager.getInstance().loadNativeAd(
                        this,
                        "YOUR_NATIVE_LIST_READING_AD_UNIT_ID",
                        R.layout.layout_native_list_reading,
                        binding.containerFrame,
                        binding.shimmerBinding.shimmerLayout,
                        NativeAdListener(this)
                    )
                }
            } else {
                binding.containerFrame.removeAllViews()
            }
        }
        binding.recyclerView.adapter = bookAdapter
        val engPara = resources.getStringArray(R.array.eng_para)
        val arabicPara = resources.getStringArray(R.array.arabic_para)

        val tempList = ArrayList<BookModel>()
        // Entries are paired by index, so arabic_para must have at least as many entries as
        // eng_para or indexing throws. Any extra Arabic entries are ignored.
        for (i in engPara.indices) {
            tempList.add(BookModel(engPara[i], arabicPara[i]))
        }
        // The adapter's list is replaced in place rather than appended to, so a repeated
        // setupViews call does not duplicate rows. notifyDataSetChanged then redraws everything.
        bookAdapter.items.apply {
            clear()
            addAll(tempList)
        }
        bookAdapter.notifyDataSetChanged()
        binding.appBarBinding.tvTitle.text = getString(R.string.in_app_name)
        binding.appBarBinding.icToolbarRight.visibility = View.VISIBLE
    }

    override fun setupData() {
        ClickBinder.bind(binding.appBarBinding.icToolbarLeft) {
            AdGate.runAfterInterstitial({ closeWithSlideOut() }, this)
        }
        binding.appBarBinding.icToolbarRight.setOnClickListener(ToolbarClickListener(this, 1))
        // The clicked adapter position is passed as "position_list_book", and "read_book" marks a
        // fresh read rather than a resume. For example, tapping the third row sends position 2.
        bookAdapter.onItemClick = { position ->
            AdGate.runAfterInterstitial({
                val bundle = bundleOf(
                    "action_time" to "Fajr", "position_list_book" to position,
                    "check_read_or_resume_book" to "read_book"
                )
                startActivityWithSlide(PdfReaderActivity::class.java, bundle)
            }, this)
        }


    }

    /**
     * Back skips both the interstitial that the toolbar close icon goes through and the default
     * back handling, and goes straight to closeWithSlideOut.
     */
    override fun onBackPressed() {
        closeWithSlideOut()
    }

}
