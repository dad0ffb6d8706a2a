// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer; its renderer is native): how
// pages fit the view.
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {BOTH}
