package cn.sydalia.flyy.android.mvp.ui.activity.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.sydalia.flyy.android.AppTestCase;
import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.utils.CacheManager;
import cn.sydalia.flyy.android.app.utils.ClipboardUtils;
import cn.sydalia.flyy.android.mvp.model.bean.ProductBean;
import cn.sydalia.flyy.android.mvp.ui.adapter.CreateShareItemAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** J12 the share poster and text, J13 the template editor. */
public class CreateShareActivityTest extends AppTestCase {

    /** A product of the stand-in's list, as the app receives it. */
    public static ProductBean product(String platform) throws Exception {
        JsonElement page = JsonParser.parseReader(new InputStreamReader(
                new URL(SERVER.url() + "v1/products/recommend?size=50").openStream(), StandardCharsets.UTF_8));
        for (JsonElement p : page.getAsJsonObject().getAsJsonObject("data").getAsJsonArray("products")) {
            if (platform.equals(p.getAsJsonObject().get("platformCode").getAsString())) {
                return new Gson().fromJson(p, ProductBean.class);
            }
        }
        throw new AssertionError("no " + platform + " product");
    }

    /**
     * The share screen for a product, with the extras of jobs.md, once its poster is item 0 of the pictures.
     * Here the QR arrives before the first layout, so the poster is drawn on the next resume.
     */
    private static ActivityController<CreateShareActivity> share(ProductBean p, String owner) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateShareActivity.class)
                .putExtra("intent_create_share_source", 1).putExtra("intent_create_share_product", p)
                .putStringArrayListExtra("intent_product_img", new ArrayList<>(p.getImages()))
                .putExtra("intent_product_content", p.getName() + "\n${shortURL}")
                .putExtra("intent_product_cut_content", SERVER.url() + "s/" + p.getId())
                .putExtra("intent_platform_type", p.getPlatformCode()).putExtra("intent_extra_owner", owner)
                .putExtra("intent_extra_id", p.getId()).putExtra("intent_extra_product_name", p.getName())
                .putExtra("intent_qr_code_url", SERVER.url() + "img/qr-" + p.getId() + ".png");
        ActivityController<CreateShareActivity> c = Robolectric.buildActivity(CreateShareActivity.class, intent).setup();
        ImageView qr = c.get().findViewById(R.id.img_qr_poster_code_include);
        waitFor("the QR", () -> qr.getDrawable() != null);
        c.pause().resume();
        RecyclerView pictures = c.get().findViewById(R.id.create_share_recycle);
        assertNotNull(((CreateShareItemAdapter) pictures.getAdapter()).getItem(0).getBitmap());
        return c;
    }

    private static String copy(CreateShareActivity a, int button) {
        a.findViewById(button).performClick();
        return ClipboardUtils.getClipboardText(a);
    }

    @Test
    public void posterAndTextWithTheToggledExtrasForTwoPlatforms() throws Exception {
        CacheManager.getInstance().put("invCode", "LIN888");
        ProductBean jd = product("jd");
        CreateShareActivity a = share(jd, "p").get();
        a.findViewById(R.id.tv_create_invite_code).performClick();
        String link = SERVER.url() + "s/" + jd.getId();
        assertEquals(jd.getName() + "\n" + link + "\n【邀请码】LIN888", copy(a, R.id.btn_create_share_copy));
        assertEquals(link, copy(a, R.id.btn_create_share_link));

        ProductBean tb = product("tb");
        CreateShareActivity b = share(tb, "0").get();
        b.findViewById(R.id.tv_create_download_app).performClick();
        assertEquals(tb.getName() + "\n" + SERVER.url() + "s/" + tb.getId() + "\n【邀请码】LIN888"
                + "\n【下载链接】https://a.app.qq.com/o/simple.jsp?pkgname=cn.sydalia.flyy.android", copy(b, R.id.btn_create_share_copy));
    }

    @Test
    public void editedTemplateIsSavedAndHandedBack() throws Exception {
        signedIn("13800138000", "secret123");
        ProductBean p = product("jd");
        ActivityController<CreateShareActivity> c = share(p, "p");
        c.get().findViewById(R.id.tv_edit_model).performClick();
        ShadowActivity.IntentForResult next = shadowOf(c.get()).getNextStartedActivityForResult();
        c.pause();
        ActivityController<EditModelActivity> e = Robolectric.buildActivity(EditModelActivity.class, next.intent).setup();
        EditText template = e.get().findViewById(R.id.et_create_share_content);
        waitFor("the template", () -> template.getText().toString().contains("【下单链接】${shortURL}"));
        template.setText("限时好价\n${shortURL}");
        e.get().findViewById(R.id.tv_save).performClick();
        waitFor("the save", () -> e.get().isFinishing());

        shadowOf(c.get()).receiveResult(next.intent, shadowOf(e.get()).getResultCode(), shadowOf(e.get()).getResultIntent());
        c.resume();
        EditText text = c.get().findViewById(R.id.et_create_share_content);
        assertEquals("限时好价\n" + SERVER.url() + "s/" + p.getId(), text.getText().toString());
    }
}
