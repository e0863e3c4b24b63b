// Stand-in for the android-pdf-viewer library's PDFView, which no registry here serves and whose
// renderer is native code: it opens the asset and keeps the current page, and draws nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {
    private int currentPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public class Configurator {
        private final String assetName;
        private int defaultPage;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        /**
         * These options are ignored here, while the library applies each one to its view.
         */
        public Configurator enableSwipe(boolean enable) { return this; }
        public Configurator swipeHorizontal(boolean horizontal) { return this; }
        public Configurator enableDoubletap(boolean enable) { return this; }
        public Configurator enableAnnotationRendering(boolean enable) { return this; }
        public Configurator password(String password) { return this; }
        public Configurator scrollHandle(Object scrollHandle) { return this; }
        public Configurator enableAntialiasing(boolean enable) { return this; }
        public Configurator spacing(int spacing) { return this; }

        /**
         * Sets the page at once on the calling thread, whereas the library decodes the document in
         * the background and moves to the page afterwards.
         */
        public void load() {
            try (InputStream in = getContext().getAssets().open(assetName)) {
                currentPage = defaultPage;
            } catch (IOException e) {
                throw new IllegalStateException("Cannot open asset " + assetName, e);
            }
        }
    }
}
