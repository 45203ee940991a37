/*
 * A Glide transformation that paints the source through a BitmapShader into a pooled ARGB bitmap
 * of the same size, so pixels outside the rounded rectangle stay transparent. Its equals, hashCode
 * and disk cache key all come from one string of radius, margin and cornerType. Instances with
 * equal values therefore share cached results.
 */
package cn.sydalia.flyy.android.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Rounds the corners of an image inside a transparent margin (all sizes in px). cornerType:
 * 0 all corners, 1 bottom corners, 2 top corners. A diameter above 0 sets the radius to half of it.
 */
public class RoundedCornersTransformation extends BitmapTransformation {
    private final int radius;
    private final int margin;
    private final int cornerType;

    public RoundedCornersTransformation(int radius, int diameter, int margin, int cornerType) {
        // Example: diameter 40 gives radius 20 whatever radius was passed, and diameter 0 keeps
        // the given radius.
        this.radius = diameter > 0 ? diameter / 2 : radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        // The output keeps the source size; outWidth and outHeight are not used.
        int w = source.getWidth();
        int h = source.getHeight();
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        // Alpha is needed so the corners and margin come out transparent instead of black.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // With no shader matrix the source sits at 0,0, so the margin crops the image instead of
        // shrinking it. CLAMP repeats the edge pixels beyond the bitmap.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        RectF rect = new RectF(margin, margin, w - margin, h - margin);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // Square off the corners that stay sharp.
        if (cornerType == 2) {
            // cornerType 2 keeps the top corners round: a strip one radius tall along the bottom
            // covers the bottom arcs with square corners. Example: h 200, margin 10, radius 20
            // fills y 170 to 190.
            canvas.drawRect(margin, rect.bottom - radius, w - margin, rect.bottom, paint);
        } else if (cornerType == 1) {
            // cornerType 1 keeps the bottom corners round with the same strip along the top, from
            // margin to margin plus radius. Any other type leaves all four corners round.
            canvas.drawRect(margin, margin, w - margin, margin + radius, paint);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation && ((RoundedCornersTransformation) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The UTF-8 bytes of the key give a different disk cache entry for each radius, margin and
        // corner type.
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }

    private String key() {
        return "RoundedCornersTransformation(" + radius + "," + margin + "," + cornerType + ")";
    }
}
