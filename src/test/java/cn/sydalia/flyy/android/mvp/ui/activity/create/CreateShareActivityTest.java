/*
 * Reaches CreateShareActivity the way a user does: a product link typed into MainActivity's box is
 * converted, and the product card's edit-share button opens the share screen. The JD case first
 * authorises JD on the server and caches an invitation code so the shared text can carry it. Copy
 * buttons are checked through the clipboard, and the extras toggled on the JD screen carry over to
 * the next share screen. The second test edits the template in EditModelActivity and hands its
 * result back by hand.
 */
package cn.sydalia.flyy.android.mvp.ui.activity.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import cn.sydalia.flyy.android.AppTestCase;
import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.utils.CacheManager;
import cn.sydalia.flyy.android.app.utils.ClipboardUtils;
import cn.sydalia.flyy.android.mvp.ui.activity.MainActivity;

import java.net.URL;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The share poster and text, and the template editor: from the turn result's edit-share button. */
public class CreateShareActivityTest extends AppTestCase {
    /**
     * The download line expected at the end of the copied text while the download extra is on.
     */
    private static final String DOWNLOAD = "\n【下载链接】https://a.app.qq.com/o/simple.jsp?pkgname=cn.sydalia.flyy.android";

    /** Home box → turn → the product card's edit-share button. */
    private static CreateShareActivity shareFromTurn(String link) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.et_content)).setText(link);
        main.findViewById(R.id.bt_turn).performClick();
        Activity turn = followToNextActivity();
        // The product card fills in asynchronously, so the button is clicked only once it is
        // shown.
        waitFor("the product card", () -> turn.findViewById(R.id.tv_edit_share).isShown());
        turn.findViewById(R.id.tv_edit_share).performClick();
        return (CreateShareActivity) followToNextActivity();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String copy(CreateShareActivity a, int button) {
        a.findViewById(button).performClick();
        // Reads each copy button's effect back from the clipboard, so the returned string is
        // exactly what was copied.
        return ClipboardUtils.getClipboardText(a);
    }

    @Test
    public void jdAndTaobaoProductsShareTheirLinkAndText() throws Exception {
        signedIn("13800138000", "secret123");
        // The appUrl returned by the JD authorisation call is fetched once and closed, as a
        // browser would when following it.
        new URL(post("v1/user/User/authorizationJd", "{}").getAsJsonObject("data").get("appUrl").getAsString()).openStream().close();
        CacheManager.getInstance().put("invCode", "LIN888");

        CreateShareActivity jd = shareFromTurn("https://item.jd.com/100088801.html");
        assertTrue(text(jd, R.id.tv_pro_poster_name_include).endsWith("机械键盘 青轴 104键"));
        assertEquals("仅复制链接", text(jd, R.id.btn_create_share_link));
        String link = copy(jd, R.id.btn_create_share_link);
        assertTrue(link.startsWith(SERVER.url() + "s/"));
        jd.findViewById(R.id.tv_reserve_link).performClick();
        jd.findViewById(R.id.tv_create_invite_code).performClick();
        jd.findViewById(R.id.tv_create_download_app).performClick();
        // After the three toggles, the text is the title, the short link, an order-link line with
        // that same link, the cached invitation code and the download line, in that order.
        assertEquals("机械键盘 青轴 104键\n" + link + "\n【下单链接】" + link + "\n【邀请码】LIN888" + DOWNLOAD, copy(jd, R.id.btn_create_share_copy));

        // the extras chosen there come back in the same order, and each can be taken out again
        CreateShareActivity tb = shareFromTurn("https://item.taobao.com/item.htm?id=651200101");
        assertEquals("仅复制淘口令", text(tb, R.id.btn_create_share_link));
        String password = copy(tb, R.id.btn_create_share_link);
        // A Taobao password here is word characters wrapped in full-width yen signs.
        assertTrue(password.matches("￥\\w+￥"));
        String tbText = copy(tb, R.id.btn_create_share_copy);
        assertTrue(tbText.startsWith("无线蓝牙耳机 降噪运动款\n" + password + "\n【下单链接】" + SERVER.url() + "s/"));
        assertTrue(tbText.endsWith("\n【邀请码】LIN888" + DOWNLOAD));
        tb.findViewById(R.id.tv_reserve_link).performClick();
        tb.findViewById(R.id.tv_create_download_app).performClick();
        // Toggling the reserve-link and download extras again removes the order-link and download
        // lines; the invitation line stays.
        assertEquals("无线蓝牙耳机 降噪运动款\n" + password + "\n【邀请码】LIN888", copy(tb, R.id.btn_create_share_copy));
    }

    @Test
    public void editedTemplateIsSavedAndHandedBack() throws Exception {
        signedIn("13800138000", "secret123");
        CreateShareActivity share = shareFromTurn("https://item.taobao.com/item.htm?id=651200101");
        String password = copy(share, R.id.btn_create_share_link);
        share.findViewById(R.id.tv_edit_model).performClick();
        ShadowActivity.IntentForResult next = shadowOf(share).getNextStartedActivityForResult();
        // The share screen is paused by hand while the editor is in front, since building another
        // activity does not pause it.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(share);
        ActivityController<EditModelActivity> e = Robolectric.buildActivity(EditModelActivity.class, next.intent).setup();
        EditText template = e.get().findViewById(R.id.et_create_share_content);
        // The editor loads the current template asynchronously; ${shortURL} is the placeholder
        // that the share screen replaces with the product's link.
        waitFor("the template", () -> template.getText().toString().contains("【下单链接】${shortURL}"));
        template.setText("限时好价\n${shortURL}");
        e.get().findViewById(R.id.tv_save).performClick();
        waitFor("the save", () -> e.get().isFinishing());

        // The editor's result code and intent are handed back, and the share screen is then
        // resumed as on return; the saved template shows with the password in place of
        // ${shortURL}.
        shadowOf(share).receiveResult(next.intent, shadowOf(e.get()).getResultCode(), shadowOf(e.get()).getResultIntent());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(share);
        assertEquals("限时好价\n" + password, text(share, R.id.et_create_share_content));
    }
}
