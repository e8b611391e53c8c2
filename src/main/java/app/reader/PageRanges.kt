/*
 * Fills the reader's page and para-start arrays for both PDF styles from the count of thirty
 * paras.
 */
package app.reader

/**
 * Pages of the two Quran PDFs in assets, as PdfReaderActivity passes them to the viewer: the
 * pages shown (document page indices from 0, in reading order) and the page, as an index into
 * those, where each of the thirty paras starts. Quran_pak_compressed.pdf (style 0) has
 * 2 pages a para, Quran_sharif_version.pdf (style 1) 3.
 * The reader takes entry 30 for the last para (list position 29), so the start arrays have 31
 * entries and entries 29 and 30 both hold the last para's start.
 */
class PageRanges {
    /**
     * Identity arrays, 0..59 and 0..89: every page in document order.
     */
    val compressedPages = IntArray(PARAS * 2) { it }
    val sharifPages = IntArray(PARAS * 3) { it }
    /**
     * Entry i is min(i, 29) times the pages per para. For example, compressed entry 5 is 10, and
     * entries 29 and 30 are both 58.
     */
    val compressedParaStarts = IntArray(PARAS + 1) { minOf(it, PARAS - 1) * 2 }
    val sharifParaStarts = IntArray(PARAS + 1) { minOf(it, PARAS - 1) * 3 }

    private companion object {
        const val PARAS = 30
    }
}
