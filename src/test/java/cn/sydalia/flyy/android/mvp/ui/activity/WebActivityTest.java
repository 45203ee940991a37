/*
 * Tests call the bridge objects that pages reach as window.android, one on the in-app web activity
 * and one on the Taobao authorisation page. Each web test starts the page through IntentRouter
 * from a bare activity, follows to the WebActivity that starts, and takes its web view and
 * registered bridge so it can call actions the way page script would. Bridge actions run later on
 * the main thread, so results are polled with waitFor rather than checked at once. The second
 * test's steps depend on order: sign in, open, refresh the token, authorise, then open another
 * site's page.
 */
package cn.sydalia.flyy.android.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import cn.sydalia.flyy.android.AppTestCase;
import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.utils.CacheManager;
import cn.sydalia.flyy.android.app.utils.IntentRouter;
import cn.sydalia.flyy.android.app.utils.TBRelevantUtils;
import cn.sydalia.flyy.android.app.wight.JsBridgeHandler;
import cn.sydalia.flyy.android.mvp.model.bean.GlobalUserInfoBean;
import cn.sydalia.flyy.android.mvp.model.bean.ProductBean;

import java.lang.reflect.Method;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The in-app web page and its JS bridge; Taobao authorisation from the page. */
public class WebActivityTest extends AppTestCase {
    /**
     * Set by open for the page just opened; each call replaces both fields.
     */
    private WebView webView;
    private JsBridgeHandler bridge;

    private void open() {
        open(SERVER.url() + "page/activity?from=app");
    }

    private void open(String url) {
        IntentRouter.openWebPage(Robolectric.buildActivity(Activity.class).setup().get(), "活动", url, false);
        WebActivity web = (WebActivity) followToNextActivity();
        // Takes the page's web view as the first child of the R.id.ll container.
        webView = (WebView) ((ViewGroup) web.findViewById(R.id.ll)).getChildAt(0);
        bridge = (JsBridgeHandler) shadowOf(webView).getJavascriptInterface("android");
    }

    private static Intent nextStarted(Class<?> type) {
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda store the intent it polls for, since a lambda can
        // only capture effectively final locals; getNextStartedActivity removes each intent it
        // returns, so each call takes the next one.
        waitFor(type.getSimpleName(), () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    @Test
    public void bridgeCopiesOpensDetailAsksToLogInAndChecksHeight() {
        open();
        bridge.copyText("{\"text\":\"FLYY2024\",\"toast\":\"复制成功\"}");
        waitFor("the toast", () -> "复制成功".equals(ShadowToast.getTextOfLatestToast()));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("FLYY2024", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        bridge.toDetail("{\"productData\":{\"id\":\"651200101\",\"name\":\"无线蓝牙耳机\"}}");
        assertEquals("651200101", ((ProductBean) nextStarted(ProCommonDetailActivity.class).getSerializableExtra("product")).getId());

        bridge.requireLogin("{}");
        nextStarted(UserLoginActivity.class);

        // A height that is not a number is expected to end in the error toast.
        bridge.setTitleHeight("tall");
        waitFor("the message", () -> "参数错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void signedInPageGetsTokenRefreshesItAndAuthorisesTaobao() throws Exception {
        signedIn("13900139000", "hello2024");
        String token = CacheManager.getInstance().get("Authorization");
        open();
        // The token is added after the page's own query with an ampersand, and further parameters
        // follow it, hence startsWith ending in the ampersand.
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith(SERVER.url() + "page/activity?from=app&token=" + token + "&"));

        bridge.requireLogin("{}");
        // Both conditions are needed: the cached token must change, and the reloaded address must
        // carry the new one, so the first load cannot satisfy the wait.
        waitFor("a new token in the page", () -> !token.equals(CacheManager.getInstance().get("Authorization"))
                && shadowOf(webView).getLastLoadedUrl().contains("token=" + CacheManager.getInstance().get("Authorization")));
        assertTrue(SERVER.requests().stream().anyMatch(r -> r.startsWith("POST /v1/user/token")));

        // Clearing the stored state makes tbAuth show the sign-in dialog; the earlier id is kept
        // to show the server recorded a new one.
        TBRelevantUtils.clearAuthState();
        String before = SERVER.userField("13900139000", "tbAuthorizationId");
        bridge.tbAuth("{}");
        waitFor("the Taobao sign-in", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the authorisation", () -> "授权成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(SERVER.userField("13900139000", "tbAuthorizationId"));
        assertNotEquals(before, SERVER.userField("13900139000", "tbAuthorizationId"));

        // A partner's page, such as a banner's, gets no token.
        open("https://m.ctrip.com/webapp/hotel/?from=app");
        // Another host's page still gets navHeight appended but never the token.
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("https://m.ctrip.com/webapp/hotel/?from=app&navHeight="));
        assertTrue(!shadowOf(webView).getLastLoadedUrl().contains("token"));
    }

    @Test
    public void taobaoAuthorisationPageShowsItsUrlAndRecordsTheResult() throws Exception {
        String url = SERVER.url() + "h5/tb-auth";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlibcWebViewActivity.class).putExtra("title", "淘宝授权").putExtra("url", url);
        AlibcWebViewActivity page = Robolectric.buildActivity(AlibcWebViewActivity.class, intent).setup().get();
        WebView view = page.findViewById(R.id.webview);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        Object pageBridge = shadowOf(view).getJavascriptInterface("android");
        // The bridge is held only as Object, so its method is found by reflection; setAccessible
        // lets the call through whatever the class's access.
        Method result = pageBridge.getClass().getMethod("tbAuthBindResult", int.class);
        result.setAccessible(true);
        result.invoke(pageBridge, 1);
        assertTrue(GlobalUserInfoBean.getInstance().isTBAuth());
        assertEquals(1, shadowOf(page).getResultCode());
        // Resets the shared user singleton so later tests do not start already authorised.
        GlobalUserInfoBean.getInstance().setTBAuth(false);
    }
}
