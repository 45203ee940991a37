/*
 * Lets the image selector library show local picture files through Glide. Each path is turned into
 * a file Uri and center-cropped into the target view.
 */
package cn.sydalia.flyy.android.app.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import cn.sydalia.flyy.android.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.yuyh.library.imgsel.common.ImageLoader;

import java.io.File;

public class ImagePickerLoader implements ImageLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        // On a failed load the view shows ic_default_image. A null path throws from the File
        // constructor before Glide starts.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.mipmap.ic_default_image);
        Glide.with(context)
                .setDefaultRequestOptions(options)
                .load(Uri.fromFile(new File(path)))
                .into(imageView);
    }
}
