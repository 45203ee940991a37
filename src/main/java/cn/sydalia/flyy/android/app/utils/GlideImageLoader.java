/*
 * Wraps Glide to load remote images into views, each method falling back to the default picture or
 * avatar resource when loading fails. Two methods also handle an empty url themselves by setting
 * the default picture directly, and they return silently when the context is null.
 */
package cn.sydalia.flyy.android.app.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.wight.CircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

public class GlideImageLoader {

    public static void loadRoundCornerImage(Context context, String url, ImageView imageView, int radius) {
        // A null context returns without touching the view, so the view keeps whatever image it
        // had before.
        if (context == null) {
            return;
        }
        // An empty or null url never reaches Glide; the placeholder is set synchronously instead.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.iv_pic_default);
        } else {

            // The crop runs before the corner transformation, so the corners are rounded on the
            // already cropped image rather than on the source.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .transform(new CenterCrop(), new RoundCornerTransformation(context, radius))
                    .error(R.mipmap.iv_pic_default);

            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView);

        }
    }
    public static void loadImage(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions().error(R.mipmap.iv_pic_default);
        Glide.with(context).load(url).apply(options).into(imageView);
    }
    public static void loadAvatar(final Context context, String url, final CircleImageView imageView) {
        // The error drawable is set on the request builder itself, without a RequestOptions, and
        // uses the avatar resource instead of the picture one.
        Glide.with(context).load(url).error(R.mipmap.user_avatar_default).into(imageView);
    }


    /**
     * Builds exactly the same request as loadImage.
     */
    public static void loadPlaceholderImage(Context context,String url,ImageView imageView){
        RequestOptions options = new RequestOptions().error(R.mipmap.iv_pic_default);
        Glide.with(context).load(url).apply(options).into(imageView);

    }

    public static void loadCornerImageCached(Context context,String url,ImageView imageView, int radius, int margin){
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.iv_pic_default);
        } else {

            // DiskCacheStrategy.ALL keeps both the original download and the rounded result on
            // disk, so a reload can skip both the network and the transformation.
            RequestOptions options = new RequestOptions()
                    .transform(new RoundedCornersTransformation(radius,0,margin, 2))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.iv_pic_default);

            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView);

        }
    }
}
