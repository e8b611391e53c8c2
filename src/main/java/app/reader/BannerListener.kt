/*
 * Ad callback for the PDF reader: a failed banner load removes every view from frameLayout; other
 * ad events keep AdCallbacks' handling.
 */
package app.reader

import app.callbacks.AdCallbacks
import com.book.android.muslim.alquaran.ui.component.pdf_reader.PdfReaderActivity
import com.google.android.gms.ads.LoadAdError

/** Empties the banner frame of PdfReaderActivity when the banner fails to load. */
class BannerListener(private val activity: PdfReaderActivity) : AdCallbacks() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
        activity.binding.frameLayout.removeAllViews()
    }
}
