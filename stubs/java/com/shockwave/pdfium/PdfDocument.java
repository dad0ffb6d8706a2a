// Stand-in for pdfium (com.shockwave.pdfium; the served one is native): an opened PDF.
package com.shockwave.pdfium;

public class PdfDocument {
    final int pageCount;

    PdfDocument(int pageCount) {
        this.pageCount = pageCount;
    }
}
