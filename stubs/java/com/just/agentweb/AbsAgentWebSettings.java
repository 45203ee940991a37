// Stand-in for AgentWeb (com.just.agentweb.AbsAgentWebSettings): base settings; c(webView) keeps the WebView's
// settings (read through d()) and turns JavaScript and DOM storage on.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;

public abstract class AbsAgentWebSettings implements IAgentWebSettings {
    private WebSettings settings;

    protected abstract void bindAgentWebSupport(AgentWeb agentWeb);

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public IAgentWebSettings c(WebView webView) {
        // AgentWeb sets many more options; here only these two.
        settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        return this;
    }

    @Override
    public WebSettings d() {
        return settings;
    }
}
