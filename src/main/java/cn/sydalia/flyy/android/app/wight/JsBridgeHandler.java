package cn.sydalia.flyy.android.app.wight;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import cn.sydalia.flyy.android.app.WebUrls;

import com.just.agentweb.AgentWeb;

/**
 * The object a web page reaches as window.android. Each action the page calls is handed, with its
 * raw JSON unparsed, to the WebviewCameraInterface on the activity's main thread (page scripts call
 * in on a background thread, and the actions touch views), if the page shown is on the app's own
 * host; other sites' pages that the web view follows links to are ignored.
 */
public class JsBridgeHandler {
    private final AgentWeb agentWeb;
    private final Activity activity;
    private final WebviewCameraInterface callback;

    /** agentWeb is the page's AgentWeb, asked for the page's address on each call. */
    public JsBridgeHandler(AgentWeb agentWeb, Activity activity, WebviewCameraInterface callback) {
        this.agentWeb = agentWeb;
        this.activity = activity;
        this.callback = callback;
    }

    private void post(Runnable action) {
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(() -> {
                if (WebUrls.isOwnHost(agentWeb.o().a().getUrl())) {
                    action.run();
                }
            });
        }
    }

    @JavascriptInterface
    public void tbAuth(String jsonParams) {
        post(() -> callback.tbAuth(jsonParams));
    }

    @JavascriptInterface
    public void setTitleHeight(String height) {
        post(() -> callback.setTitleHeight(height));
    }

    @JavascriptInterface
    public void pddAuth(String jsonParams) {
        post(() -> callback.pddAuth(jsonParams));
    }

    @JavascriptInterface
    public void saveImage(String jsonParams) {
        post(() -> callback.saveImage(jsonParams));
    }

    @JavascriptInterface
    public void reserved() {
        post(callback::reserved);
    }

    @JavascriptInterface
    public void openJd(String jsonParams) {
        post(() -> callback.openJd(jsonParams));
    }

    @JavascriptInterface
    public void openDeeplink(String jsonParams) {
        post(() -> callback.openDeeplink(jsonParams));
    }

    @JavascriptInterface
    public void share(String jsonParams) {
        post(() -> callback.share(jsonParams));
    }

    @JavascriptInterface
    public void copyText(String jsonParams) {
        post(() -> callback.copyText(jsonParams));
    }

    @JavascriptInterface
    public void closePage(String jsonParams) {
        post(() -> callback.closePage(jsonParams));
    }

    @JavascriptInterface
    public void setNavBarHidden(String jsonParams) {
        post(() -> callback.setNavBarHidden(jsonParams));
    }

    @JavascriptInterface
    public void toDetail(String jsonParams) {
        post(() -> callback.toDetail(jsonParams));
    }

    @JavascriptInterface
    public void requireLogin(String jsonParams) {
        post(() -> callback.requireLogin(jsonParams));
    }

    @JavascriptInterface
    public void openWechat(String jsonParams) {
        post(() -> callback.openWechat(jsonParams));
    }

    @JavascriptInterface
    public void openWph(String jsonParams) {
        post(() -> callback.openWph(jsonParams));
    }

    @JavascriptInterface
    public void openSetting(String jsonParams) {
        post(() -> callback.openSetting(jsonParams));
    }

    @JavascriptInterface
    public void openSchema(String jsonParams) {
        post(() -> callback.openSchema(jsonParams));
    }

    @JavascriptInterface
    public void openTaobao(String jsonParams) {
        post(() -> callback.openTaobao(jsonParams));
    }

    @JavascriptInterface
    public void openWebPage(String jsonParams) {
        post(() -> callback.openWebPage(jsonParams));
    }

    @JavascriptInterface
    public void jsCallback() {
        post(callback::jsCallback);
    }

    @JavascriptInterface
    public void openTakeAway(String jsonParams) {
        post(() -> callback.openTakeAway(jsonParams));
    }
}
