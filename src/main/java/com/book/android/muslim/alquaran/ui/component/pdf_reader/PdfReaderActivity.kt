package com.book.android.muslim.alquaran.ui.component.pdf_reader

import android.view.View
import androidx.core.os.bundleOf
import app.base.BaseActivity
import app.databinding.PdfReaderBinding
import app.ads2.AdConfig
import ads.AdManager
import extensions.ClickBinder
import network.NetworkUtils
import app.reader.BannerListener
import app.reader.PageRanges
import helper.ShareHelper
import app.support.PreferenceUtils
import com.book.android.muslim.alquaran.R
import com.book.android.muslim.alquaran.ui.component.new_read.StylePageActivity
import g8.c_2
import g8.b_2

/**
 * PDF reader that starts from a chosen section or from the saved page, and saves the page on back.
 */
class PdfReaderActivity : BaseActivity<PdfReaderBinding>(),
    c_2,
    b_2 {
    val pageRanges = PageRanges()
    /**
     * Kept current by q() and persisted only in onBackPressed.
     */
    var currentPage = 1

    override fun getLayoutResId(): Int {
        return R.layout.activity_pdf_reader
    }

    override fun setupViews() {
        // The banner needs both a network connection and a true "banner_reading" value.
        // Uninitialized config or a read error counts as false and clears the frame.
        if (NetworkUtils.isNetworkAvailable(this)) {
            val bannerReading = if (AdConfig.initialized) {
                try {
                    AdConfig.remoteConfig.getBoolean("banner_reading")
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            } else false
            if (bannerReading) {
                AdManager.getInstance().loadBanner(this, "YOUR_BANNER_AD_UNIT_ID", BannerListener(this))
            } else {
                binding.frameLayout.removeAllViews()
            }
        } else {
            binding.frameLayout.removeAllViews()
        }
        // Defaults to 0, the first entry of the section-start arrays.
        val position = intent.getIntExtra("position_list_book", 0)

        val readOrResume = intent.getStringExtra("check_read_or_resume_book")
        binding.toolbar.run {
            icToolbarRight.visibility = View.VISIBLE
            title.text = getString(com.book.android.muslim.alquaran.R.string.in_app_name)
        }

        // 0 selects the compressed single PDF, any other value the Sharif version
        if (prefs.getInt("para_type_book", 0) == 0) {
            if (readOrResume == "resume_book") {
                binding.pdfView.a_2(j8.a_2("Quran_pak_compressed.pdf")).apply {
                    // copyOf gives the viewer its own array, so the shared PageRanges arrays are
                    // not changed through it.
                    b = pageRanges.compressedPages.copyOf()
                    h = true
                    c = true
                    // Resume starts at the page saved under "number_of_pages", or 0 if none was
                    // saved. The key is the same for both PDFs.
                    g = prefs.getInt(
                        "number_of_pages",
                        0
                    )
                    j = true
                    n = true
                    m = true
                    e = this@PdfReaderActivity
                    d = this@PdfReaderActivity
                    l = true
                    o = false
                    a()
                }
            } else {
                // Position 29 reads index 30, so each start array needs at least 31 entries. Any
                // other position outside the array throws.
                val startIndex =
                    if (position == 29) position + 1 else position
                binding.pdfView.a_2(j8.a_2("Quran_pak_compressed.pdf")).apply {
                    b = pageRanges.compressedPages.copyOf()
                    h = true
                    c = true
                    g = pageRanges.compressedParaStarts[startIndex]
                    j = true
                    n = true
                    e = this@PdfReaderActivity
                    d = this@PdfReaderActivity
                    l = true
                    m = true
                    o = false
                    a()
                }
            }
        } else {
            if (readOrResume == "resume_book") {
                binding.pdfView.a_2(j8.a_2("Quran_sharif_version.pdf")).apply {
                    b = pageRanges.sharifPages.copyOf()
                    h = true
                    c = true
                    g = prefs.getInt(
                        "number_of_pages",
                        0
                    )
                    j = true
                    n = true
                    e = this@PdfReaderActivity
                    d = this@PdfReaderActivity
                    l = true
                    m = true
                    o = false
                    a()
                }
            } else {
                val startIndex =
                    if (position == 29) position + 1 else position
                binding.pdfView.a_2(j8.a_2("Quran_sharif_version.pdf")).apply {
                    b = pageRanges.sharifPages.copyOf()
                    h = true
                    c = true
                    g = pageRanges.sharifParaStarts[startIndex]
                    j = true
                    n = true
                    e = this@PdfReaderActivity
                    d = this@PdfReaderActivity
                    l = true
                    m = true
                    o = false
                    a()
                }
            }
        }
    }

    override fun setupData() {
        ClickBinder.bind(binding.toolbar.icToolbarRight) {
                startActivityWithSlide(
                    StylePageActivity::class.java, bundleOf(
                        Pair(
                            "action_time",
                            "Fajr"
                        ),
                        Pair(
                            "check_read_or_resume_book",
                            "resume_book"
                        ),
                        Pair("pdf_to_style_page", true)
                    )
                )
                // Finishing here skips onBackPressed, so the current page is not saved on this
                // path.
                finish()
        }
        ClickBinder.bind(binding.toolbar.icToolbarLeft) {
            ShareHelper.execute({
                onBackPressed()
            }, this@PdfReaderActivity)
        }
    }

    /**
     * Setting min and max zoom to 1 locks the view at its base scale.
     */
    override fun g() {
        binding.pdfView.setMinZoom(1f)
        binding.pdfView.setMaxZoom(1f)
    }

    override fun onBackPressed() {
        PreferenceUtils.putPreference(
            "number_of_pages",
            currentPage,
            prefs
        )
        closeWithSlideOut()
    }

    /**
     * Stores the page reported by the viewer so it can be saved on back.
     */
    override fun q(page: Int) {
        currentPage = page
    }

}
