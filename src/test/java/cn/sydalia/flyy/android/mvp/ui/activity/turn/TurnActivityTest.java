/*
 * Checks what converting text from MainActivity's box leads to. For a signed-in user, a product
 * link opens a result screen with the found title, and its buy button opens a WebActivity on a
 * short link. Unrecognised text fails and offers a search for the same words, while empty text or
 * a logged-out user gets only a toast. A user without Taobao authorisation is prompted first and
 * signs in through an alert; a second conversion then finds the product.
 */
package cn.sydalia.flyy.android.mvp.ui.activity.turn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import cn.sydalia.flyy.android.AppTestCase;
import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.mvp.ui.activity.MainActivity;
import cn.sydalia.flyy.android.mvp.ui.activity.ProSearchActivity;
import cn.sydalia.flyy.android.mvp.ui.activity.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Converting the home box's text, and the Taobao authorisation it can lead to. */
public class TurnActivityTest extends AppTestCase {
    private static final String TB_LINK = "https://item.taobao.com/item.htm?id=651200101";

    /**
     * Only types and clicks, without following to a new screen, so tests that expect just a toast
     * can use it.
     */
    private static void typeAndConvert(Activity main, String text) {
        ((EditText) main.findViewById(R.id.et_content)).setText(text);
        main.findViewById(R.id.bt_turn).performClick();
    }

    private static Activity convert(Activity main, String text) {
        typeAndConvert(main, text);
        return followToNextActivity();
    }

    private static String title(Activity turn) {
        return ((TextView) turn.findViewById(R.id.tv_turn_tittle)).getText().toString();
    }

    /**
     * Returns the next intent from the application's queue, or null when nothing was started,
     * which the logged-out check relies on.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void productLinkShowsTheProductAndBuyOpensTheFallbackPage() throws Exception {
        signedIn("13800138000", "secret123");
        Activity turn = convert(Robolectric.buildActivity(MainActivity.class).setup().get(), TB_LINK);
        // The title switches to the found message once the product arrives, so the wait keys on
        // the title.
        waitFor("the product", () -> "已为您找到".equals(title(turn)));
        assertTrue(texts(turn.getWindow().getDecorView()).contains("无线蓝牙耳机 降噪运动款"));
        turn.findViewById(R.id.tv_now_buy).performClick();
        Intent buy = nextStarted();
        assertEquals(WebActivity.class.getName(), buy.getComponent().getClassName());
        // The buy URL is a short link on SERVER, and buying also finishes the result screen.
        assertTrue(buy.getStringExtra("url").startsWith(SERVER.url() + "s/"));
        assertTrue(turn.isFinishing());
    }

    @Test
    public void unrecognisedTextFailsAndItsSearchOpensTheSearchScreen() throws Exception {
        signedIn("13800138000", "secret123");
        Activity turn = convert(Robolectric.buildActivity(MainActivity.class).setup().get(), "今天吃什么");
        waitFor("the failure", () -> turn.getString(R.string.turn_url_fail).equals(title(turn)));
        turn.findViewById(R.id.tv_turn).performClick();
        Intent search = nextStarted();
        assertEquals(ProSearchActivity.class.getName(), search.getComponent().getClassName());
        // The unrecognised text is passed on unchanged as the search keyword.
        assertEquals("今天吃什么", search.getStringExtra("intent_pro_search_keyword"));
    }

    @Test
    public void emptyBoxAndLoggedOutShowMessages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A lone space counts as empty content.
        typeAndConvert(main, " ");
        assertEquals("内容为空", ShadowToast.getTextOfLatestToast());
        typeAndConvert(main, TB_LINK);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // The logged-out refusal starts nothing, so the started-activity queue stays empty.
        assertEquals(null, nextStarted());
    }

    @Test
    public void taobaoLinkWithoutAuthorisationAuthorisesThenConverts() throws Exception {
        signedIn("13900139000", "hello2024");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity turn = convert(main, TB_LINK);
        // The prompt is recognised by its standard confirm view rather than by its dialog class.
        waitFor("the authorisation prompt", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tv_standard_dialog_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_standard_dialog_confirm).performClick();
        AlertDialog signIn = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming leads to a Taobao sign-in alert, and its positive button accepts the sign-in.
        signIn.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A successful authorisation also finishes the result screen that was waiting on it.
        waitFor("the authorisation", () -> "授权成功".equals(ShadowToast.getTextOfLatestToast()) && turn.isFinishing());
        assertNotNull(SERVER.userField("13900139000", "tbAuthorizationId"));

        // With the authorisation now stored on the server, converting the same link again reaches
        // the product.
        Activity again = convert(main, TB_LINK);
        waitFor("the product", () -> "已为您找到".equals(title(again)));
    }
}
