// Stand-in for AgentWeb (com.just.agentweb.f0): the WebViewClient type the builder accepts.
package com.just.agentweb;

import android.webkit.WebViewClient;

public class f0 extends WebViewClient {
}
