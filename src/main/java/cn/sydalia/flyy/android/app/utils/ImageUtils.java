/*
 * Saves, downloads, captures and shares bitmaps. Downloads use a plain HttpURLConnection and
 * return null on any failure. Saving writes PNG files into a flyy folder under Pictures, whose
 * location depends on the Android version through getImageDir. Callers that download, such as
 * saveImageList and shareImageToWeChat, move the network work onto a new background thread
 * themselves, since downloadBitmap blocks.
 */
package cn.sydalia.flyy.android.app.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import cn.sydalia.flyy.android.app.version.BitmapProcessor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class ImageUtils {


    //下载并保存图片列表
    public static void saveImageList(final List<String> list, final Context context) {
        if (context == null)
            return;
        // The context must be an Activity, because the cast runs before any check and the
        // permission calls need one.
        Activity activity = (Activity) context;
        boolean hasStoragePermission = AppInstallChecker.hasStoragePermission(activity);
        if (hasStoragePermission) {
            // Downloads run one after another on a single new thread, so one slow image delays the
            // rest.
            new Thread() {
                @Override
                public void run() {
                    for (int i = 0; i < list.size(); i++) {
                        downloadAndSave(context, list.get(i));
                    }
                }
            }.start();

            ToastUtils.showToast("保存成功");

        } else {
            // Without permission nothing is saved; the user has to trigger the save again after
            // granting it.
            PermissionUtils.requestPermissions(activity, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    public static String getImageDir(Context context) {
        if (context != null) {
            // Before Android Q the shared public Pictures folder is used. From Q on the app's own
            // external Pictures folder is used, and null is returned when external storage is not
            // available.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + "flyy" + File.separator;
            } else {
                if (context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) != null) {
                    return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + "flyy" + File.separator;
                } else {
                    return null;
                }
            }
        } else {
            return null;
        }
    }

    /**
     * 图片宽高缩小为原来的一半后再交给 BitmapProcessor 处理
     */
    public static Bitmap compressBitmap(Bitmap bitmap) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int size = baos.toByteArray().length / 1024;
        if (size > 1024) {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.PNG, 30, baos);
        } else {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        }


        ByteArrayInputStream is = new ByteArrayInputStream(baos.toByteArray());
        // The first decode has inJustDecodeBounds set, so it fills in only the dimensions in
        // newOpts and returns null instead of a bitmap.
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        //开始读入图片，此时把options.inJustDecodeBounds 设回true，即只读边不读内容
        newOpts.inJustDecodeBounds = true;
        bitmap = BitmapFactory.decodeStream(is, null, newOpts);
        newOpts.inJustDecodeBounds = false;
        // A sample size of 2 halves each side, for example 1080x1920 decodes to 540x960, a quarter
        // of the pixels.
        newOpts.inSampleSize = 2;//设置缩放比例
        //重新讀入圖片，注意此時已經把options.inJustDecodeBounds 設回false了
        is = new ByteArrayInputStream(baos.toByteArray());
        bitmap = BitmapFactory.decodeStream(is, null, newOpts);
        return BitmapProcessor.process(bitmap);
    }

    public static String generateImageName() {
        String date = DateUtils.format2("yyyyMMdd");
        String suffix = RandomUtils.randomString(6, 0);
        // The name has the form IMG_<yyyyMMdd>_<random suffix>, with no file extension; the savers
        // add it.
        return "IMG_" + date + "_" + suffix;
    }

    public static Bitmap captureView(View view) {
        Bitmap mBitmap = null;
        view.clearFocus();
        view.setPressed(false);

        boolean willNotCache = view.willNotCacheDrawing();
        // Caching is forced on and the background set to transparent only for this capture; both
        // settings are put back after the copy.
        view.setWillNotCacheDrawing(false);
        int color = view.getDrawingCacheBackgroundColor();
        view.setDrawingCacheBackgroundColor(0);

        // An existing cache built with a non-zero background is thrown away so the rebuilt one
        // uses the transparent background.
        if (color != 0) view.destroyDrawingCache();
        view.buildDrawingCache();
        Bitmap cacheBitmap = view.getDrawingCache();
        if (cacheBitmap == null) {
            return mBitmap;
        } else {
            // The cache bitmap is copied because destroyDrawingCache below releases the original.
            mBitmap = Bitmap.createBitmap(cacheBitmap);
        }

        view.destroyDrawingCache();
        view.setWillNotCacheDrawing(willNotCache);
        view.setDrawingCacheBackgroundColor(color);

        // The captured bitmap is then halved in size by compressBitmap.
        return compressBitmap(mBitmap);
    }

    /**
     * 通过图片地址下载图片
     */
    public static Bitmap downloadBitmap(String address) {
        URL url;
        Bitmap bitmap = null;
        InputStream inputStream;
        HttpURLConnection urlConnection = null;
        try {
            url = new URL(address);
            urlConnection = (HttpURLConnection) url.openConnection();
            // Only the connect phase has a 6-second limit; reading the body has no timeout set
            // here.
            urlConnection.setConnectTimeout(6 * 1000);
            urlConnection.setDoInput(true);
            //不使用缓存
            urlConnection.setUseCaches(false);
            inputStream = urlConnection.getInputStream();
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (Exception e) {
            // Any failure, including a malformed address or a non-image body, ends with a null
            // return rather than an exception.
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 下载图片并保存到磁盘
     */
    public static void downloadAndSave(Context activity, String address) {
        Bitmap bitmap = downloadBitmap(address);
        // Builds the same IMG_<date>_<suffix> name that generateImageName produces.
        saveBitmap(activity, bitmap, "IMG_" + DateUtils.format2("yyyyMMdd") + "_" + RandomUtils.randomString(6, 0));
    }

    /**
     * 保存图片到磁盘
     */
    public static void saveBitmap(Context activity, Bitmap bitmap, String imageName) {
        String imageDir = getImageDir(activity);
        // A null directory, as with a null context or no external storage, shows the failure toast
        // and writes nothing.
        if (!TextUtils.isEmpty(imageDir)) {
            File mfile = new File(imageDir);
            if (!mfile.exists()) {
                mfile.mkdirs();
            }
            File file = new File(imageDir, imageName + ".png");
            FileOutputStream fOut = null;
            try {
                fOut = new FileOutputStream(file);
                if (bitmap != null) {
                    if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut)) {
                        fOut.flush();
                    }
                }
            } catch (final IOException e) {
                // A file that failed to write is deleted so no partial PNG remains.
                file.delete();
                e.printStackTrace();
            } finally {
                if (fOut != null) {
                    try {
                        fOut.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            ToastUtils.showToast("保存失败");
        }
    }

    /**
     * 覆盖图片到磁盘
     */
    public static void overwriteBitmap(Context activity, Bitmap bitmap, String imageName) {
        String imageDir = getImageDir(activity);
        if (!TextUtils.isEmpty(imageDir)) {
            try {
                File mfile = new File(imageDir);
                if (!mfile.exists()) {
                    mfile.mkdirs();
                }
                // Uses the uppercase .PNG suffix, so it targets a different file name than
                // saveBitmap's lowercase .png.
                File file = new File(imageDir, imageName + ".PNG");
                if (file.exists()) {
                    file.delete();

                }
                FileOutputStream out = new FileOutputStream(file);
                // PNG is lossless, so the quality value 80 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 80, out);
                out.flush();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void shareImageToWeChat(final Activity activity, final String url, final boolean scene) {

        // The try only covers starting the thread; exceptions thrown inside run are not caught
        // here.
        try {
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    Bitmap bitmap = downloadBitmap(url);
                    // A failed download passes a null bitmap on to the share call.
                    WxShareHelper.getInstance(activity).shareImage(scene, bitmap);

                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
