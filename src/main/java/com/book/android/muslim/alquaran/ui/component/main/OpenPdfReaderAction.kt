/*
 * When invoked, slides to PdfReaderActivity with action_time fixed to "Fajr" and
 * check_read_or_resume_book set to "resume_book".
 */
package com.book.android.muslim.alquaran.ui.component.main

import androidx.core.os.bundleOf
import com.book.android.muslim.alquaran.ui.component.pdf_reader.PdfReaderActivity

class OpenPdfReaderAction(private val activity: MainActivity) : () -> Unit {

    override fun invoke() {
        activity.startActivityWithSlide(
            PdfReaderActivity::class.java, bundleOf(
                "action_time" to "Fajr",
                "check_read_or_resume_book" to "resume_book"
            )
        )
    }
}
