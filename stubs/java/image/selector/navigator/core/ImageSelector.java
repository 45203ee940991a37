// Stand-in for the image selector (image.selector.navigator.core.ImageSelector): opens the system image picker or
// camera for a Fragment, picks one picture, crops/scales it to the configured size, saves it as a JPEG in the cache
// folder and hands the path back to the Fragment's onActivityResult under extra "result" (album: a String list;
// camera: a String).
// The camera path uses the camera's preview bitmap (no FileProvider needed).
package image.selector.navigator.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ImageSelector {
    private static final ImageSelector INSTANCE = new ImageSelector();

    public static ImageSelector getInstance() {
        return INSTANCE;
    }

    public void startAlbum(Fragment source, ISListConfig config, int requestCode) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        start(source, pick, requestCode, true, new int[]{config.aspectX, config.aspectY, config.outputX, config.outputY});
    }

    public void startCamera(Fragment source, ISCameraConfig config, int requestCode) {
        start(source, new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode, false,
                new int[]{config.aspectX, config.aspectY, config.outputX, config.outputY});
    }

    private static void start(Fragment source, Intent intent, int requestCode, boolean list, int[] size) {
        Bundle args = new Bundle();
        args.putParcelable("intent", intent);
        args.putInt("requestCode", requestCode);
        args.putBoolean("list", list);
        args.putIntArray("crop", size);
        PickFragment f = new PickFragment();
        f.setArguments(args);
        source.getChildFragmentManager().beginTransaction().add(f, "image_selector").commitAllowingStateLoss();
    }

    /** Invisible child fragment that runs the system picker and passes the saved path(s) to its parent. */
    public static class PickFragment extends Fragment {
        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState != null) return; // the picker is already open
            try {
                startActivityForResult((Intent) requireArguments().getParcelable("intent"), 1);
            } catch (ActivityNotFoundException | SecurityException e) { // no picker, or camera permission missing
                deliver(new ArrayList<String>());
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            Bitmap picture = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (requireArguments().getBoolean("list")) {
                    if (data.getData() != null) picture = decode(data.getData());
                } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                    // The camera is started without EXTRA_OUTPUT, so Android returns only a small
                    // thumbnail bitmap in the "data" extra. The picture saved for the camera path
                    // is that thumbnail, cropped and scaled up to the configured output size.
                    picture = (Bitmap) data.getExtras().get("data");
                }
            }
            ArrayList<String> paths = new ArrayList<>();
            String path = picture == null ? null : save(crop(picture, requireArguments().getIntArray("crop")));
            if (path != null) paths.add(path);
            deliver(paths);
        }

        private void deliver(ArrayList<String> paths) {
            Intent out = new Intent();
            if (requireArguments().getBoolean("list")) out.putStringArrayListExtra("result", paths);
            else if (!paths.isEmpty()) out.putExtra("result", paths.get(0));
            Fragment parent = getParentFragment();
            if (parent != null) parent.onActivityResult(requireArguments().getInt("requestCode"),
                    paths.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK, out);
            if (getFragmentManager() != null) getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }

        private Bitmap decode(Uri uri) {
            try {
                BitmapFactory.Options o = new BitmapFactory.Options();
                o.inJustDecodeBounds = true;
                try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
                    BitmapFactory.decodeStream(in, null, o);
                }
                o.inJustDecodeBounds = false;
                o.inSampleSize = 1;
                while (Math.min(o.outWidth, o.outHeight) / (o.inSampleSize * 2) >= 1024) o.inSampleSize *= 2;
                try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
                    return BitmapFactory.decodeStream(in, null, o);
                }
            } catch (Exception e) {
                Log.w("ImageSelector", "cannot read " + uri, e);
                return null;
            }
        }

        /** Centre-crops to the aspect ratio {x, y}, then scales to the output size {.., .., w, h}. */
        private static Bitmap crop(Bitmap b, int[] size) {
            int w = b.getWidth(), h = b.getHeight();
            int cw = Math.min(w, h * size[0] / size[1]), ch = Math.min(h, w * size[1] / size[0]);
            Bitmap cut = Bitmap.createBitmap(b, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
            return Bitmap.createScaledBitmap(cut, size[2], size[3], true);
        }

        private String save(Bitmap b) {
            File dir = new File(requireContext().getCacheDir(), "image_selector");
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + System.nanoTime() % 1000 + ".jpg");
            if (!dir.isDirectory() && !dir.mkdirs()) return null;
            try (OutputStream out = new FileOutputStream(file)) {
                b.compress(Bitmap.CompressFormat.JPEG, 90, out);
                return file.getAbsolutePath();
            } catch (Exception e) {
                Log.w("ImageSelector", "cannot save " + file, e);
                return null;
            }
        }
    }
}
