// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer; its renderer is native): renders
// the pages with pdfbox-android and shows them one below the other, fitted to the view's width.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.File;
import java.io.IOException;

public class PDFView extends RelativeLayout {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final File file;
        private int defaultPage;
        private boolean annotations;
        private int spacing;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            annotations = enable;
            return this;
        }

        /**
         * Ignored here; AndroidPdfViewer attaches the handle, while this stub scrolls only with
         * its ScrollView's bar.
         */
        public Configurator scrollHandle(ScrollHandle handle) {
            return this;
        }

        /** Space between pages, in dp. */
        public Configurator spacing(int dp) {
            spacing = Math.round(dp * getResources().getDisplayMetrics().density);
            return this;
        }

        /**
         * Ignored: pages always fill the view's width, whereas AndroidPdfViewer applies the given
         * policy.
         */
        public Configurator pageFitPolicy(FitPolicy policy) {
            return this;
        }

        /**
         * Renders every page at once on the calling thread, whereas AndroidPdfViewer renders pages
         * in the background.
         */
        public void load() {
            LinearLayout pages = new LinearLayout(getContext());
            pages.setOrientation(LinearLayout.VERTICAL);
            try (PDDocument doc = PDDocument.load(file)) {
                PDFRenderer renderer = new PDFRenderer(doc);
                if (!annotations) renderer.setAnnotationsFilter(annotation -> false);
                for (int i = 0; i < doc.getNumberOfPages(); i++) {
                    ImageView page = new ImageView(getContext());
                    page.setAdjustViewBounds(true);
                    page.setImageBitmap(renderer.renderImage(i));
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    lp.topMargin = i == 0 ? 0 : spacing;
                    pages.addView(page, lp);
                }
            } catch (IOException e) {
                Log.e("PDFView", "cannot render " + file, e);
            }
            ScrollView scroll = new ScrollView(getContext());
            scroll.addView(pages);
            removeAllViews();
            addView(scroll, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            if (defaultPage < pages.getChildCount()) {
                scroll.post(() -> scroll.scrollTo(0, pages.getChildAt(defaultPage).getTop()));
            }
        }
    }
}
