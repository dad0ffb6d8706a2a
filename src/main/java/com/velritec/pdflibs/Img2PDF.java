/*
 * Builds an A4 PDF from images given as Uris, one page per inner list, and saves it to savePath.
 * doToFile calls pageSetting. For each page, pageSetting opens a content stream in a shared field,
 * decodes each Uri with BitmapUtils to size and position it, then draws it via addImg. The
 * document closes at the end of doToFile whatever the outcome, so one instance handles one call.
 * An IOException from drawing or saving gives null.
 */
package com.velritec.pdflibs;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.priratra.globallibs.file.BitmapUtils;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class Img2PDF {
    private final PDDocument document;
    /**
     * Current page's stream; addImg writes into it, so addImg depends on pageSetting having opened
     * a page.
     */
    private PDPageContentStream pdPageContentStream;
    private final String savePath;
    /**
     * Each inner list fills one page; its first Uri is placed lowest, since PDF y grows upward.
     */
    private final List<List<Uri>> img;

    public Img2PDF(String savePath, List<List<Uri>> img) {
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
            // No pages are added for an empty list, yet the document is still saved.
            for (int i = 0; i < img.size(); i++) {
                PDPage page = new PDPage(PDRectangle.A4);
                document.addPage(page);
                pdPageContentStream = new PDPageContentStream(document, page);
                for (int j = 0; j < img.get(i).size(); j++) {
                    //图片解码
                    Bitmap bit =  BitmapUtils.getBitmapByUri(img.get(i).get(j));
                    //计算图片最终尺寸
                    float[] imgSize = calculateImageSize(bit,img.get(i).size());
                    //计算最终图片坐标
                    float[] pos = adjustImageCoordinates(j,imgSize[0],imgSize[1],img.get(i).size());
                    // addImg decodes the Uri a second time; the bitmap above serves only for
                    // sizing.
                    addImg(img.get(i).get(j),new DataInfo(pos[0],pos[1],imgSize[0],imgSize[1]));
                }
                // Ends this page's content before the next iteration opens a new stream.
                pdPageContentStream.close();
            }
        } finally {
            // On an exception mid-page, this closes the unfinished page's stream before the
            // IOException reaches doToFile.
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
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Scales to fit the page width and a slot of A4 height / count, keeping aspect ratio,
     * then applies 0.9. E.g. a 2000x1000 single image: width scale 3.36 wins, giving 595.3x297.6,
     * then 535.7x267.8.
     */
    private float[] calculateImageSize(Bitmap bitmap, int imgCount) {
        float imageWidth = bitmap.getWidth();
        float imageHeight = bitmap.getHeight();
        float widthScale = imageWidth / PDRectangle.A4.getWidth();
        float heightScale = imageHeight / (PDRectangle.A4.getHeight() / imgCount);

        // Nothing is enlarged: a 400x300 image on a page of 2 fits its 420.9pt slot unchanged and
        // ends at 360x270 after the 0.9 factor.
        if (imageWidth > PDRectangle.A4.getWidth() || imageHeight > PDRectangle.A4.getHeight() / imgCount) {
            // Dividing both sides by the larger ratio makes that side meet its limit exactly and
            // keeps the other under its limit.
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
     * Gives the lower-left corner in points: x centres the image, and y centres it in the i-th of
     * imgCount equal bands from the bottom.
     */
    private float[] adjustImageCoordinates(int i, float imageWidth, float imageHeight,int imgCount) {
        float x;
        float y;

        // This branch gives the same result as the general formula with a count of 1.
        if (imgCount == 1) {
            x = (float) (PDRectangle.A4.getWidth() / 2F - imageWidth / 2.0);
            y = (float) (PDRectangle.A4.getHeight() / 2F - imageHeight / 2.0);

        } else {
            x = (float) (PDRectangle.A4.getWidth() / 2F - imageWidth / 2.0);
            float divisionValue = imgCount * 2;
            // With 3 images, band height is 280.6, so index 2 centres at 701.6, and an image 252.6
            // high gets y 575.3.
            y = (float) (PDRectangle.A4.getHeight() / divisionValue * (i * 2 + 1) - imageHeight / 2.0);
        }

        return new float[]{x, y};
    }


    /**
     * Encodes the bitmap as a full-quality JPEG image object and draws it scaled into the box.
     */
    private void addImg(Uri uri, DataInfo dataInfo) throws IOException {
        Bitmap b = BitmapUtils.getBitmapByUri(uri);
        PDImageXObject ximage = JPEGFactory.createFromImage(document, b, 1f);
        pdPageContentStream.drawImage(ximage, dataInfo.getX(), dataInfo.getY(), dataInfo.getWidth(), dataInfo.getHeight());
    }

    /**
     * Box in PDF points passed to drawImage: lower-left corner, width and height.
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
