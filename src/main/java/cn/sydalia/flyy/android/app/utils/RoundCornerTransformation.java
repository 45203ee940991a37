/*
 * Glide bitmap transformation that redraws each decoded bitmap onto a same-sized ARGB_8888 canvas
 * through a bitmap shader, so only a rounded rectangle is painted and the pixels outside the
 * curved corners stay transparent; the radius is converted from dp to pixels once, and transform
 * ignores the requested output size.
 */
package cn.sydalia.flyy.android.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RoundCornerTransformation extends BitmapTransformation {

    /**
     * Corner radius in pixels, derived from the dp value given to the constructor.
     */
    private float radius = 0f;

    public RoundCornerTransformation(Context context, float radius) {
        this.radius = DensityUtils.dpToPx(context, radius);
    }

    private Bitmap roundCorners(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // Takes a pooled bitmap of the source's exact size when one is returned, otherwise
        // allocates one, so the output always matches the source dimensions.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);

        Paint paint = new Paint();//创建画笔
        // Because the rectangle equals the source bounds, the shader maps source pixels one to one
        // onto the canvas.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        //创建矩形
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        //圆角弧度  单位是px
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCorners(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
