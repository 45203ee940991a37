// Stand-in for JD union web tools (com.jd.webtools.impl.IWebView): the app's bridge onto its WebView.
package com.jd.webtools.impl;

import android.webkit.ValueCallback;

public interface IWebView {
    void addJavascriptInterface(Object object, String name);

    void evaluateJavascript(String script, ValueCallback<String> resultCallback);

    void loadUrl(String url);
}
