/*
 * Renders image files into an A4 PDF, one page per inner list of paths, and saves it to savePath.
 * doToFile runs pageSetting. For each page, pageSetting opens a content stream held in a shared
 * field, decodes each image to learn its size, fits and places it, and draws it through addImg.
 * The document is closed at the end of doToFile, so an instance serves one call. Any decode or
 * PDFBox failure surfaces as an IOException and a null result.
 */
package com.velritec.pdflibs;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class IdOcr {
    private final PDDocument document;
    /**
     * Stream of the page being drawn, replaced for each page; addImg draws into it, so addImg only
     * works while pageSetting has a page open.
     */
    private PDPageContentStream pdPageContentStream;
    private final String savePath;
    /**
     * Outer list is pages, inner list the image paths for that page; index 0 lands at the bottom
     * of the page.
     */
    private final List<List<String>> img;

    public IdOcr(String savePath, List<List<String>> img) {
        document = new PDDocument();
        this.savePath = savePath;
        this.img = img;
    }

    /**
     * Returns the File for savePath, or null when an image could not be read or the PDF could not
     * be built or saved.
     */
    public File doToFile() {
        try {
            pageSetting();
            if (pdPageContentStream != null) {
                pdPageContentStream.close();
            }
            document.save(savePath);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                document.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return new File(savePath);
    }

    private void pageSetting() throws IOException {
        try {
            // An empty outer list adds no pages, and the save still runs.
            for (int i = 0; i < img.size(); i++) {
                PDPage page = new PDPage(PDRectangle.A4);
                document.addPage(page);
                pdPageContentStream = new PDPageContentStream(document, page);
                for (int j = 0; j < img.get(i).size(); j++) {
                    // This bitmap is used only for its dimensions; addImg decodes the same path
                    // again to draw it.
                    Bitmap bit =  decodeImageFile(img.get(i).get(j));
                    // BitmapFactory gives null for a missing or undecodable file; throwing lets
                    // the finally close the open stream and doToFile return null.
                    if (bit == null) {
                        throw new IOException("not an image: " + img.get(i).get(j));
                    }
                    // Slot height depends on this page's image count, so pages with different
                    // counts size their images differently.
                    float[] imgSize = calculateImageSize(bit,img.get(i).size());
                    float[] pos = adjustImageCoordinates(j,imgSize[0],imgSize[1],img.get(i).size());
                    addImg(img.get(i).get(j),new DataInfo(pos[0],pos[1],imgSize[0],imgSize[1]));
                }
                pdPageContentStream.close();
            }
        } finally {
            try {
                if (pdPageContentStream != null) {
                    pdPageContentStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private Bitmap decodeImageFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the bounds without allocating pixels; inSampleSize 1 makes the
        // second pass decode at full resolution.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Fits the bitmap into the page width and a slot of A4 height divided by imgCount, keeping
     * aspect ratio, then shrinks it by 10%. E.g. 1200x800 with 3 images: slot 280.6pt, height
     * scale 2.85 wins, giving 420.9x280.6, then 378.8x252.6.
     */
    private float[] calculateImageSize(Bitmap bitmap, int imgCount) {
        float imageWidth = bitmap.getWidth();
        float imageHeight = bitmap.getHeight();
        float widthScale = imageWidth / PDRectangle.A4.getWidth();
        float heightScale = imageHeight / (PDRectangle.A4.getHeight() / imgCount);

        // Images already within the slot are not enlarged, only shrunk by 0.9, so 300x200 alone on
        // a page becomes 270x180.
        if (imageWidth > PDRectangle.A4.getWidth() || imageHeight > PDRectangle.A4.getHeight() / imgCount) {
            // The larger ratio is the tighter limit; dividing both sides by it keeps the other
            // side within bounds too.
            if (widthScale > heightScale) {
                imageHeight = imageHeight / widthScale;
                imageWidth = PDRectangle.A4.getWidth();
            } else {
                imageWidth = imageWidth / heightScale;
                imageHeight = PDRectangle.A4.getHeight() / imgCount;
            }
        }

        imageWidth *= 0.9f;
        imageHeight *= 0.9f;

        return new float[]{imageWidth, imageHeight};
    }

    /**
     * Returns the lower-left corner in PDF points, with y growing upward; each image is centred
     * horizontally and in the i-th of imgCount equal bands, counted from the bottom.
     */
    private float[] adjustImageCoordinates(int i, float imageWidth, float imageHeight,int imgCount) {
        float x;
        float y;

        if (imgCount == 1) {
            x = (float) (PDRectangle.A4.getWidth() / 2F - imageWidth / 2.0);
            y = (float) (PDRectangle.A4.getHeight() / 2F - imageHeight / 2.0);

        } else {
            x = (float) (PDRectangle.A4.getWidth() / 2F - imageWidth / 2.0);
            float divisionValue = imgCount * 2;
            // Band centre is A4 height/(2n)*(2i+1): with 2 images, index 0 centres at 210.5 and
            // index 1 at 631.4, so a 378.8-high image at index 0 gets y 21.1.
            y = (float) (PDRectangle.A4.getHeight() / divisionValue * (i * 2 + 1) - imageHeight / 2.0);
        }

        return new float[]{x, y};
    }


    /**
     * JPEGFactory re-encodes the bitmap as a JPEG at top quality, then drawImage scales it into
     * the given box.
     */
    private void addImg(String uri, DataInfo dataInfo) throws IOException {
        Bitmap b = BitmapFactory.decodeFile(uri);
        PDImageXObject ximage = JPEGFactory.createFromImage(document, b, 1f);
        pdPageContentStream.drawImage(ximage, dataInfo.getX(), dataInfo.getY(), dataInfo.getWidth(), dataInfo.getHeight());
    }

    /**
     * Placement box in PDF points, the lower-left corner and size handed to drawImage.
     */
    private static class DataInfo {
        private final float x;
        private final float y;
        private final float width;
        private final float height;

        public DataInfo(float x, float y, float width, float height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public float getWidth() {
            return width;
        }

        public float getHeight() {
            return height;
        }
    }
}
