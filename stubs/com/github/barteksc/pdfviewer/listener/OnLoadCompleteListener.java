// Stand-in for com.github.barteksc:android-pdf-viewer's load-complete listener (not served here).
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
