// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer; its renderer is native): the
// handle used to scroll through pages.
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
