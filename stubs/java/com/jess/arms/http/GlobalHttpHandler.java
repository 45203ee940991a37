// Stand-in for MVPArms (com.jess.arms): hooks the framework's OkHttp interceptor calls around every call.
package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobalHttpHandler {
    /** Called with the response and its body text (null when the body cannot be peeked); returns the response to pass on. */
    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);

    /** Called before each request is sent; returns the request to send. */
    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);
}
