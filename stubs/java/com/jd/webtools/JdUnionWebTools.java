// Stand-in for JD union web tools (com.jd.webtools.JdUnionWebTools): registers a JavaScript object on the page
// that forwards the page's config and url requests to the app's JDJSCallback. No network calls.
package com.jd.webtools;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.jd.webtools.impl.IWebView;
import com.jd.webtools.impl.JDJSCallback;

public class JdUnionWebTools {
    public static void initWebView(Activity activity, IWebView webView, final JDJSCallback callback) {
        if (webView == null || callback == null) return;
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String getAppConfig(String action, String arguments) {
                return callback.getAppConfig(action, arguments);
            }

            @JavascriptInterface
            public boolean handleUrl(String url, String arguments) {
                return callback.handleUrl(url, arguments);
            }
        }, "JdUnionWebTools");
    }
}
