// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer; its renderer is native): the
// default scroll handle; the stand-in PDFView scrolls with its own scroll bar.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

public class DefaultScrollHandle implements ScrollHandle {
    public DefaultScrollHandle(Context context) {
    }
}
