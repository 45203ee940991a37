// Stand-in for MVPArms (com.jess.arms): image loading strategy backed by Glide.
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideImageLoaderStrategy {
    public void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }
}
