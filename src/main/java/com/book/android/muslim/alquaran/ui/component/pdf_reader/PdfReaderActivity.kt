/*
 * Displays a bundled Quran PDF through the AndroidPdfViewer library and keeps the last page read
 * in preferences. setupViews first decides whether to load a banner, then picks one of two asset
 * files from the "para_type_book" preference. It limits the view to PageRanges' page list and
 * opens either at the saved "number_of_pages" (resume) or at the start page of the chosen para.
 * onPageChanged keeps currentPage up to date, and loadComplete fixes the zoom. Both exits, back
 * and the style-page button, write currentPage to preferences before closing.
 */
package com.book.android.muslim.alquaran.ui.component.pdf_reader

import android.view.View
import androidx.core.os.bundleOf
import app.base.BaseActivity
import app.databinding.PdfReaderBinding
import app.adconfig.AdConfig
import ads.AdManager
import extensions.ClickBinder
import network.NetworkUtils
import app.reader.BannerListener
import app.reader.PageRanges
import helper.ShareHelper
import app.support.PreferenceUtils
import com.book.android.muslim.alquaran.R
import com.book.android.muslim.alquaran.ui.component.new_read.StylePageActivity
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener

class PdfReaderActivity : BaseActivity<PdfReaderBinding>(),
    OnLoadCompleteListener,
    OnPageChangeListener {
    /**
     * Holds the page lists and the para start tables for both PDF assets; the tables are indexed
     * by the list position passed in the intent.
     */
    val pageRanges = PageRanges()
    /**
     * Kept current by onPageChanged() and persisted on back and on leaving for the style page.
     */
    var currentPage = 1

    override fun getLayoutResId(): Int {
        return R.layout.activity_pdf_reader
    }

    override fun setupViews() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // The banner is shown only when AdConfig is initialized and the remote
            // "banner_reading" flag is true; any exception while reading the flag counts as false.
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
        // Defaults to 0 when the extra is missing and is only used on the non-resume paths.
        val position = intent.getIntExtra("position_list_book", 0)

        // Only the exact value "resume_book" opens at the saved page; null or any other value
        // opens at a para start.
        val readOrResume = intent.getStringExtra("check_read_or_resume_book")
        binding.toolbar.run {
            icToolbarRight.visibility = View.VISIBLE
            tvTitle.text = getString(R.string.in_app_name)
        }

        // 0 selects the compressed single PDF, any other value the Sharif version
        if (prefs.getInt("para_type_book", 0) == 0) {
            if (readOrResume == "resume_book") {
                binding.pdfView.fromAsset("Quran_pak_compressed.pdf").apply {
                    pages(*pageRanges.compressedPages.copyOf())
                    h = true
                    c = true
                    // Falls back to page 0 when no page has been saved yet.
                    defaultPage(prefs.getInt(
                        "number_of_pages",
                        0
                    ))
                    j = true
                    n = true
                    m = true
                    onPageChange(this@PdfReaderActivity)
                    onLoad(this@PdfReaderActivity)
                    l = true
                    o = false
                    load()
                }
            } else {
                // Position 29 is shifted to index 30, while every other position maps to itself
                // (for example 5 reads entry 5), so the start table needs at least 31 entries and
                // positions outside 0 to 29 throw an out-of-bounds error.
                val startIndex =
                    if (position == 29) position + 1 else position
                binding.pdfView.fromAsset("Quran_pak_compressed.pdf").apply {
                    pages(*pageRanges.compressedPages.copyOf())
                    h = true
                    c = true
                    defaultPage(pageRanges.compressedParaStarts[startIndex])
                    j = true
                    n = true
                    onPageChange(this@PdfReaderActivity)
                    onLoad(this@PdfReaderActivity)
                    l = true
                    m = true
                    o = false
                    load()
                }
            }
        } else {
            // Same resume path as above, but using the Sharif asset and its own page list.
            if (readOrResume == "resume_book") {
                binding.pdfView.fromAsset("Quran_sharif_version.pdf").apply {
                    pages(*pageRanges.sharifPages.copyOf())
                    h = true
                    c = true
                    defaultPage(prefs.getInt(
                        "number_of_pages",
                        0
                    ))
                    j = true
                    n = true
                    onPageChange(this@PdfReaderActivity)
                    onLoad(this@PdfReaderActivity)
                    l = true
                    m = true
                    o = false
                    load()
                }
            } else {
                // Uses the same 29-to-30 shift as the compressed branch, applied to
                // sharifParaStarts.
                val startIndex =
                    if (position == 29) position + 1 else position
                binding.pdfView.fromAsset("Quran_sharif_version.pdf").apply {
                    pages(*pageRanges.sharifPages.copyOf())
                    h = true
                    c = true
                    defaultPage(pageRanges.sharifParaStarts[startIndex])
                    j = true
                    n = true
                    onPageChange(this@PdfReaderActivity)
                    onLoad(this@PdfReaderActivity)
                    l = true
                    m = true
                    o = false
                    load()
                }
            }
        }
    }

    override fun setupData() {
        // Opens the style page in resume mode, with an "action_time" of "Fajr" and a flag marking
        // that it was opened from this reader.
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
                // Finishing here skips onBackPressed, so the current page is saved first for the
                // style page's resume.
                PreferenceUtils.putPreference("number_of_pages", currentPage, prefs)
                finish()
        }
        ClickBinder.bind(binding.toolbar.icToolbarLeft) {
            // Back from the toolbar goes through ShareHelper.execute together with this activity,
            // and from there to onBackPressed, which saves the page.
            ShareHelper.execute({
                onBackPressed()
            }, this@PdfReaderActivity)
        }
    }

    /**
     * Setting both the minimum and maximum zoom to 1f locks the view at its base scale once the
     * document has loaded.
     */
    override fun loadComplete(nbPages: Int) {
        binding.pdfView.setMinZoom(1f)
        binding.pdfView.setMaxZoom(1f)
    }

    /**
     * The page has to be saved before closeWithSlideOut, because the next resume reads
     * "number_of_pages" as its default page.
     */
    override fun onBackPressed() {
        PreferenceUtils.putPreference(
            "number_of_pages",
            currentPage,
            prefs
        )
        closeWithSlideOut()
    }

    /**
     * Stores the page number exactly as the viewer reports it; that value is what the resume paths
     * later pass to defaultPage.
     */
    override fun onPageChanged(page: Int, pageCount: Int) {
        currentPage = page
    }

}
