// Stand-in for com.github.barteksc:android-pdf-viewer's page-change listener (not served here).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    /** page: index from 0 into the pages shown. */
    void onPageChanged(int page, int pageCount);
}
