// Stand-in for pdfium (com.shockwave.pdfium; the served one is native): opens PDFs with
// pdfbox-android.
package com.shockwave.pdfium;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.FileInputStream;
import java.io.IOException;

public class PdfiumCore {
    public PdfiumCore(Context context) {
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        try (PDDocument doc = PDDocument.load(new FileInputStream(fd.getFileDescriptor()))) {
            return new PdfDocument(doc.getNumberOfPages());
        }
    }

    public int getPageCount(PdfDocument document) {
        return document.pageCount;
    }

    // newDocument keeps nothing open here
    public void closeDocument(PdfDocument document) {
    }
}
