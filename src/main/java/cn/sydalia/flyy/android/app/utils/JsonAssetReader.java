package cn.sydalia.flyy.android.app.utils;

import android.content.Context;

import cn.sydalia.flyy.android.mvp.model.bean.HomePlatDataBean;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Reads JSON bundled in the app's assets.
 */
public class JsonAssetReader {
    private static final String HOME_PLAT_DATA = "home_plat_data.json";

    /**
     * The bundled platform data (the mall's course row); null when the asset is missing or broken.
     */
    public static HomePlatDataBean loadHomePlatData(Context context) {
        if (context == null) {
            return null;
        }
        // try-with-resources closes the asset stream on every path. UTF-8 is explicit, so the
        // device charset plays no part.
        try (Reader reader = new InputStreamReader(context.getAssets().open(HOME_PLAT_DATA), StandardCharsets.UTF_8)) {
            // Gson returns null for an empty file, the same as a failure.
            return new Gson().fromJson(reader, HomePlatDataBean.class);
        } catch (IOException | JsonParseException e) {
            return null;
        }
    }
}
