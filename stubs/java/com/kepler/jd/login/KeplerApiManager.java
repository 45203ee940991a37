// Stand-in for JD Kepler (com.kepler.jd.login.KeplerApiManager): no network, no other app. Opening a page in the
// JD or Jingxi app is answered on the main thread with status 10 and the url, the status that makes the app show
// the url in its own web page.
package com.kepler.jd.login;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kepler.jd.Listener;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class KeplerApiManager {
    private static final WebViewService SERVICE = new WebViewService();

    public static WebViewService getWebViewService() {
        return SERVICE;
    }

    public static class WebViewService {
        private static final int OPEN_IN_APP = 10;
        private final Handler main = new Handler(Looper.getMainLooper());

        public void openAppWebViewPage(Context context, String url, KeplerAttachParameter parameter, Listener.OpenAppAction action) {
            report(url, action);
        }

        public void openAppWebViewPageJXLite(Context context, String url, KeplerAttachParameter parameter, Listener.OpenAppAction action) {
            report(url, action);
        }

        private void report(final String url, final Listener.OpenAppAction action) {
            if (action == null) return;
            main.post(new Runnable() {
                @Override
                public void run() {
                    action.onStatus(OPEN_IN_APP, url);
                }
            });
        }
    }
}
