/*
 * Maps a Throwable to one toast text by testing types in order, with a generic failure text for
 * anything unmatched.
 */
package cn.sydalia.flyy.android.app.utils;

import android.content.Context;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import retrofit2.HttpException;

/**
 * Global reaction to request errors (called by RxErrorHandler): shows a short message.
 */
public class ResponseErrorHandler implements ResponseErrorListener {
    @Override
    public void handleResponseError(Context context, Throwable t) {
        // Default for any Throwable not matched below, such as an IOException of another kind.
        String message = "网络请求失败";
        // An unresolved host and a refused connection both count as no network.
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            message = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            message = "请求网络超时";
        } else if (t instanceof HttpException) {
            int code = ((HttpException) t).code();
            // Example: 401 gives the re-login text, 503 the server-error text, and 404 shows
            // "请求失败(404)".
            message = code == 401 ? "登录已失效，请重新登录" : code >= 500 ? "服务器发生错误" : "请求失败(" + code + ")";
        } else if (t instanceof JsonParseException) {
            message = "数据解析错误";
        }
        ToastUtils.showToast(message);
    }
}
