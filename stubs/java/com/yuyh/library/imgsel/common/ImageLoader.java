// Stand-in for ImgSel (com.yuyh.library.imgsel.common.ImageLoader): loads a picked image's thumbnail.
package com.yuyh.library.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
