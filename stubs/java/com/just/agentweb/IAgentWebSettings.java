// Stand-in for AgentWeb (com.just.agentweb.IAgentWebSettings): applies settings to the created WebView.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings {
    IAgentWebSettings c(WebView webView);

    WebSettings d();
}
