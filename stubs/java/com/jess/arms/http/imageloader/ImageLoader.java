// Stand-in for MVPArms (com.jess.arms): app-wide image loader that hands work to its strategy.
package com.jess.arms.http.imageloader;

import android.widget.ImageView;

import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;

public class ImageLoader {
    private final GlideImageLoaderStrategy strategy;

    public ImageLoader(GlideImageLoaderStrategy strategy) {
        // A null strategy falls back to Glide here; MVPArms throws instead.
        this.strategy = strategy != null ? strategy : new GlideImageLoaderStrategy();
    }

    public void loadImage(ImageView view, String url) {
        strategy.loadImage(view, url);
    }
}
