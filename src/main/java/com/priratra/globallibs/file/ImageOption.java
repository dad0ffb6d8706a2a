package com.priratra.globallibs.file;

/**
 * How a picked image is processed: scaled down to maxWidth pixels, JPEG quality 0-100.
 */
public class ImageOption {
    public int maxWidth;
    public int quality;
}
