/*
 * Hooks into every HTTP call: before a request it attaches the stored authorization token and
 * client identification headers, and after a response it checks for 401. On 401 it clears the
 * stored tokens and user info, switches the main screen to its first tab and opens the login
 * screen. The response itself is always returned unchanged.
 */
package cn.sydalia.flyy.android.app.utils;

import android.content.Context;

import cn.sydalia.flyy.android.mvp.ui.activity.MainActivity;

import com.jess.arms.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpHandlerImpl implements GlobalHttpHandler {
    /**
     * The context is accepted but not stored or used.
     */
    public HttpHandlerImpl(Context context) {
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {

        if (response.code() != 200) {
            // Only 401 triggers the logout path; every other status passes through unchanged.
            if (response.code() == 401) {
                UserSession.clearAuthorization();
                UserSession.clearRefreshToken();
                UserSession.clearUserInfo();
                // Relies on MainActivity.instance being set; this runs on the network thread that
                // handles the response.
                MainActivity.instance.selectTab(0);
                UserSession.gotoLogin(MainActivity.instance);
            }
        }
        return response;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {

        // Starts from chain.request() rather than the request parameter. header replaces any
        // existing Authorization value, while addHeader appends, so a header already present would
        // be sent twice.
        return chain.request()
                .newBuilder()
                .header("Authorization", CacheManager.getInstance().get("Authorization"))
                .addHeader("X-Application", "FLYY")
                .addHeader("X-Client", "android")
                .addHeader("X-Version", "1.0.2")
                .addHeader("systemVersion", AppInstallChecker.getSystemVersion())
                .addHeader("deviceModel", AppInstallChecker.getDeviceModel())
                .build();
    }
}
