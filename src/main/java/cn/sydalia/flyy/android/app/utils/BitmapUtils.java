/*
 * Turns base64 text or any Drawable into a Bitmap.
 */
package cn.sydalia.flyy.android.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;

/**
 * Bitmap conversions.
 */
public class BitmapUtils {
    /** Decodes plain base64 image data (no data-URI prefix); null if it is not an image. */
    public static Bitmap base64ToBitmap(String base64) {
        try {
            // Base64.decode throws IllegalArgumentException on malformed input, which is caught
            // below. If the bytes decode but are not an image, decodeByteArray returns null.
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static Bitmap decodeBase64Bitmap(String base64) {
        return base64ToBitmap(base64);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable's own bitmap is returned as it is, so the result is shared with the
        // drawable.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables such as plain colours report -1 as intrinsic size. Math.max keeps createBitmap
        // from failing and gives a 1x1 bitmap in that case.
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
