// Stand-in for the app's picture-editor module (com.example.miaow.picture.editor, not in the
// tree): a sticker placed over the edited picture.
package com.example.miaow.picture.editor.bean;

import android.graphics.Bitmap;

public class StickerAttrs {
    private Bitmap bitmap;

    public StickerAttrs(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** Recolours the sticker's drawn (non-transparent) pixels to (r, g, b), keeping their alpha. */
    public void dealBackground(int r, int g, int b) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int rgb = (r << 16) | (g << 8) | b;
        for (int i = 0; i < pixels.length; i++) {
            if ((pixels[i] >>> 24) != 0) pixels[i] = (pixels[i] & 0xff000000) | rgb;
        }
        bitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }
}
