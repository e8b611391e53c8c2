/*
 * Checks the paged Quran reader. Opening a para from the list lands on that para's first page, the
 * page left on back is where the resume intent reopens, and a style chosen in StylePageActivity
 * opens the other PDF at the page last read. Each reader is built from the intent the previous
 * screen recorded with Robolectric, after open() asserts that the intent targets
 * PdfReaderActivity. idle() then lets the PDF load before its page is read.
 */
package com.book.android.muslim.alquaran.ui.component

import android.content.Intent
import android.preference.PreferenceManager
import app.reader.PageRanges
import com.book.android.muslim.alquaran.ui.component.new_read.NewReadActivity
import com.book.android.muslim.alquaran.ui.component.new_read.StylePageActivity
import com.book.android.muslim.alquaran.ui.component.pdf_reader.PdfReaderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ReadQuranTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(app.mainLooper).idleFor(Duration.ofSeconds(1))

    private fun open(intent: Intent): PdfReaderActivity {
        // Asserting the component first makes a wrong destination fail here, instead of quietly
        // building a reader from the wrong intent.
        assertEquals(PdfReaderActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(PdfReaderActivity::class.java, intent).setup().get().also { idle() }
    }

    /** What Main's Resume tile and the alarm screen's Quran button start. */
    private fun resume() = Intent(app, PdfReaderActivity::class.java).putExtra("check_read_or_resume_book", "resume_book")

    @Test
    fun aParaOpensTheReaderAtItsFirstPage() {
        val list = Robolectric.buildActivity(NewReadActivity::class.java).setup().get()
        idle()
        // There must be one row per para, thirty in all.
        assertEquals(30, list.binding.recyclerView.adapter!!.itemCount)
        list.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val reader = open(shadowOf(app).nextStartedActivity)
        // Position 1 is the second para, so the expected page is compressedParaStarts at index 1.
        assertEquals(PageRanges().compressedParaStarts[1], reader.binding.pdfView.currentPage)
    }

    @Test
    fun thePageLeftOnBackIsWhereResumeReopens() {
        val reader = open(resume())
        reader.binding.pdfView.jumpTo(7)
        // The left toolbar icon finishes the reader. Page 7 must already be stored, because the
        // fresh reader opened next reads it.
        reader.binding.toolbar.icToolbarLeft.performClick()
        assertTrue(reader.isFinishing)
        assertEquals(7, open(resume()).binding.pdfView.currentPage)
    }

    @Test
    fun choosingTheOtherStyleOpensTheOtherPdf() {
        val reader = open(resume())
        // The style left in preferences when the test starts gives a 60-page PDF.
        assertEquals(60, reader.binding.pdfView.pageCount)
        reader.binding.pdfView.jumpTo(7)
        reader.binding.toolbar.icToolbarRight.performClick()
        val style = Robolectric.buildActivity(StylePageActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle()
        // The pager moves to item 1 without animation, so the selection holds before the button is
        // clicked.
        style.binding.viewPager.setCurrentItem(1, false)
        style.binding.btnSelect.performClick()
        // The pick is stored in the default shared preferences as 1 under para_type_book.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("para_type_book", 0))
        val other = open(shadowOf(app).nextStartedActivity)
        // The other style's PDF has 90 pages.
        assertEquals(90, other.binding.pdfView.pageCount)
        // the page read before the style page is where the other PDF resumes
        assertEquals(7, other.binding.pdfView.currentPage)
    }
}
