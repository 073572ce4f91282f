package com.dallalix.vconf.sdk.utils.bitmap;

import android.graphics.Bitmap;

/**
 * 图片工具
 */
public final class BitmapHelper {

    private BitmapHelper() {
    }

    /**
     * 等比缩小图片，使其像素数(宽x高)不超过maxPixels
     *
     * @return src itself when it is already small enough, otherwise a new scaled bitmap; src is
     * not recycled. Each side stays at least 1 pixel.
     */
    public static Bitmap scale(Bitmap src, int maxPixels) {
        int w = src.getWidth();
        int h = src.getHeight();
        if ((long) w * h <= maxPixels) {
            return src;
        }
        double ratio = Math.sqrt((double) maxPixels / ((long) w * h));
        int dstW = Math.max(1, (int) (w * ratio));
        int dstH = Math.max(1, (int) (h * ratio));
        // Rounding of the square root may leave the product a little above the limit.
        while ((long) dstW * dstH > maxPixels && (dstW > 1 || dstH > 1)) {
            if (dstW >= dstH) {
                dstW--;
            } else {
                dstH--;
            }
        }
        return Bitmap.createScaledBitmap(src, dstW, dstH, true);
    }
}
