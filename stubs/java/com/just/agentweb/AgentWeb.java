// Stand-in for AgentWeb (com.just.agentweb.AgentWeb), with the short member names the app calls:
// AgentWeb.v(activity).P(parent, params).a() gives the builder c_2; c_2.g(client), c_2.d(settings), then c_2.b()
// creates an android.webkit.WebView inside the parent; f.a(url) loads the url. l().a(name, obj) registers a
// JavaScript interface, o().a() is the WebView, p() forwards resume/pause/destroy, c() and s() go back in history.
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AgentWeb {
    public enum SecurityType {
        STRICT_CHECK
    }

    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static Start v(Activity activity) {
        return new Start(activity);
    }

    public static class Start {
        private final Activity activity;

        Start(Activity activity) {
            this.activity = activity;
        }

        public Parent P(ViewGroup parent, ViewGroup.LayoutParams params) {
            return new Parent(new c_2(activity, parent, params));
        }
    }

    public static class Parent {
        private final c_2 builder;

        Parent(c_2 builder) {
            this.builder = builder;
        }

        public c_2 a() {
            return builder;
        }
    }

    /** Builder. */
    public static class c_2 {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams params;
        private WebViewClient client;
        private IAgentWebSettings settings;

        c_2(Activity activity, ViewGroup parent, ViewGroup.LayoutParams params) {
            this.activity = activity;
            this.parent = parent;
            this.params = params;
        }

        public c_2 g(WebViewClient client) {
            this.client = client;
            return this;
        }

        public c_2 d(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        /**
         * The security type is ignored here, unlike AgentWeb, which applies the chosen check.
         */
        public c_2 f(SecurityType type) {
            return this;
        }

        public c_2 a() {
            return this;
        }

        /**
         * The way of opening other pages is ignored here, unlike AgentWeb, where it decides how
         * links to other apps are opened.
         */
        public c_2 e(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        public c_2 c() {
            return this;
        }

        /** Creates the WebView in the parent and applies the client and settings. */
        public f b() {
            WebView webView = new WebView(activity);
            IAgentWebSettings s = settings != null ? settings : new AbsAgentWebSettings() {
                @Override
                protected void bindAgentWebSupport(AgentWeb agentWeb) {
                }
            };
            s.c(webView);
            webView.setWebViewClient(client != null ? client : new WebViewClient());
            parent.addView(webView, params);
            AgentWeb agentWeb = new AgentWeb(webView);
            if (s instanceof AbsAgentWebSettings) ((AbsAgentWebSettings) s).bindAgentWebSupport(agentWeb);
            return new f(agentWeb);
        }
    }

    /** A built AgentWeb waiting for its first url. */
    public static class f {
        private final AgentWeb agentWeb;

        f(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public f b() {
            return this;
        }

        public AgentWeb a(String url) {
            if (url != null) agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }

    public class JsInterfaces {
        public JsInterfaces a(String name, Object object) {
            webView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public class WebCreator {
        public WebView a() {
            return webView;
        }
    }

    public class LifeCycle {
        public void onResume() {
            webView.onResume();
            webView.resumeTimers();
        }

        public void onPause() {
            webView.onPause();
            webView.pauseTimers();
        }

        public void onDestroy() {
            if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
        }
    }

    public JsInterfaces l() {
        return new JsInterfaces();
    }

    public WebCreator o() {
        return new WebCreator();
    }

    public LifeCycle p() {
        return new LifeCycle();
    }

    /** Goes back in the page history; false when there is none. */
    public boolean c() {
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    public boolean s(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && c();
    }
}
