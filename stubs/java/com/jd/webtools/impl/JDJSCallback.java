// Stand-in for JD union web tools (com.jd.webtools.impl.JDJSCallback): what the page asks of the app.
package com.jd.webtools.impl;

public interface JDJSCallback {
    String getAppConfig(String action, String arguments);

    boolean handleUrl(String url, String arguments);
}
