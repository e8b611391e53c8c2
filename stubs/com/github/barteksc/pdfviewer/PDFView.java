// Stand-in for com.github.barteksc:android-pdf-viewer's PDFView (not served here): opens a PDF
// asset, counts its pages from the file, shows the current page number and reports load and page
// changes to the listeners. It renders nothing (android.graphics.pdf.PdfRenderer cannot open a
// file under Robolectric).
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends FrameLayout {
    private static final Pattern PAGE_OBJECT = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    private final TextView pageLabel;
    private OnPageChangeListener onPageChangeListener;
    private int pageCount;
    private int currentPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pageLabel = new TextView(context);
        pageLabel.setGravity(Gravity.CENTER);
        addView(pageLabel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public int getPageCount() {
        return pageCount;
    }

    /** Page index, from 0. */
    public int getCurrentPage() {
        return currentPage;
    }

    public void jumpTo(int page) {
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        pageLabel.setText((currentPage + 1) + " / " + pageCount);
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageChanged(currentPage, pageCount);
        }
    }

    /** Nothing is drawn, so the zoom limits change nothing. */
    public void setMinZoom(float minZoom) {
    }

    public void setMaxZoom(float maxZoom) {
    }

    /** Pages in the asset: its page objects ("/Type /Page", not "/Pages"). */
    private static int countPages(Context context, String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // Pages are counted by reading each byte as one Latin-1 char and scanning the file's
            // text, while the library gets the page count from Pdfium.
            String text = new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
            Matcher matcher = PAGE_OBJECT.matcher(text);
            int count = 0;
            while (matcher.find()) {
                count++;
            }
            return count;
        } catch (IOException e) {
            // A missing asset throws here, during load(), while the library hands a load failure
            // to its onError listener.
            throw new IllegalArgumentException("Cannot open asset " + assetName, e);
        }
    }

    public class Configurator {
        private final String assetName;
        private int[] pageNumbers;
        private int defaultPage;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;
        // Settings the reader sets under shrunk names that have no known real name; they change
        // nothing here.
        public boolean c, h, j, l, m, n, o;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        /** The document's pages to show, in this order (indices from 0); all of them when unset. */
        public Configurator pages(int... pageNumbers) {
            this.pageNumbers = pageNumbers;
            return this;
        }

        /** Index, from 0, into the pages shown. */
        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoadCompleteListener = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.onPageChangeListener = listener;
            return this;
        }

        /**
         * Loading happens at once on the calling thread, so onLoad and the first onPageChange fire
         * before load() returns; the library decodes on a background thread and calls back later.
         */
        public void load() {
            int documentPages = countPages(getContext(), assetName);
            for (int page : pageNumbers != null ? pageNumbers : new int[0]) {
                if (page < 0 || page >= documentPages) {
                    throw new IllegalArgumentException("Page " + page + " is not in " + assetName);
                }
            }
            pageCount = pageNumbers != null ? pageNumbers.length : documentPages;
            PDFView.this.onPageChangeListener = onPageChangeListener;
            if (onLoadCompleteListener != null) {
                onLoadCompleteListener.loadComplete(pageCount);
            }
            jumpTo(defaultPage);
        }
    }
}
