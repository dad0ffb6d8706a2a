/*
 * Fragment that shows a PDF file in a PDFView with a scroll handle. load must come after onAttach
 * and onCreateView, since displayFromFile uses mActivity and pdfView. displayFromFile logs the
 * page count through Pdfium, then writes an unprotected copy to the cache and displays that copy.
 */
package com.velritec.pdflibs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.io.IOException;

public class PdfPreViewFragment extends Fragment {
    private PDFView pdfView;

    public Activity mActivity;
    public View view;

    private static final String BUNDLE_FRAGMENTS_KEY = "android:support:fragments";

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Drops the fragment-state entry from the saved bundle whenever clearFragmentsTag is true;
        // subclasses can override clearFragmentsTag to keep that entry.
        if (clearFragmentsTag()) {
            bundle.remove(BUNDLE_FRAGMENTS_KEY);
        }
    }

    protected boolean clearFragmentsTag() {
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context is not an Activity.
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_preview, container, false);
        pdfView = view.findViewById(R.id.pdf_view);
        return view;
    }

    public void load(File file) {
        if (file == null) return;
        displayFromFile(file);
    }

    private void displayFromFile(File file) {
        // This step only logs the page count; an IOException here is printed and the display step
        // still runs.
        try (ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)) {
            PdfiumCore pdfiumCore = new PdfiumCore(mActivity);
            PdfDocument document = pdfiumCore.newDocument(fileDescriptor);
            int pageCount = pdfiumCore.getPageCount(document);
            Log.d("PdfPreViewFragment", "displayFromFile: " + pageCount);
            pdfiumCore.closeDocument(document);
        } catch (IOException e) {
            e.printStackTrace();
        }

        try (PDDocument pdfDocument = PDDocument.load(file)) {

            // Security is removed in a copy in the cache, which is displayed; the file itself is
            // left as it is. A file needing a user password fails here; the exception is printed
            // and nothing is shown.
            pdfDocument.setAllSecurityToBeRemoved(true);

            // The file name is fixed, so each load overwrites the previous preview copy.
            File shown = new File(mActivity.getCacheDir(), "preview.pdf");
            pdfDocument.save(shown);

            // Opens at page 0, renders annotations, spaces pages by 10 and fits each page by both
            // width and height.
            pdfView.fromFile(shown)
                    .defaultPage(0)
                    .enableAnnotationRendering(true)
                    .scrollHandle(new DefaultScrollHandle(mActivity))
                    .spacing(10).pageFitPolicy(FitPolicy.BOTH)
                    .load();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
