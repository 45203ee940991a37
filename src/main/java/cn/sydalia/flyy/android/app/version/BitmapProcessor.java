package cn.sydalia.flyy.android.app.version;

import android.graphics.Bitmap;

/**
 * Last step of image compression: scales a bitmap down so its longer side is at most 1280 px.
 */
public class BitmapProcessor {
    private static final int MAX_SIDE = 1280;

    public static Bitmap process(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // A bitmap within the limit is returned as the same instance.
        if (longer <= MAX_SIDE) {
            return bitmap;
        }
        // For example, 4000x3000 gives a scale of 0.32 and an output of 1280x960; the original
        // bitmap is not recycled.
        float scale = (float) MAX_SIDE / longer;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }
}
