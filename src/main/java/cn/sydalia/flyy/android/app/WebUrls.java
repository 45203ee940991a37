package cn.sydalia.flyy.android.app;

import android.net.Uri;

/**
 * H5 pages opened in WebActivity. Served under page/ on the same host as the API (system property
 * flyy.baseUrl), the way the backend serves the other web pages, so a local backend serves them too.
 */
public class WebUrls {
    /** The configured base URL, ending in one slash. */
    private static final String HOST = System.getProperty("flyy.baseUrl", "https://api.app.example").replaceFirst("/*$", "/");
    // "省钱小妙招" page on the home screen
    public static String url = HOST + "page/tips";
    public static String helpUrl = HOST + "page/help";
    public static String pointsUrl = HOST + "page/points";
    public static String balanceUrl = HOST + "page/balance";

    /** Whether url is on these pages' host: only such pages get the user's token and the JS bridge. */
    public static boolean isOwnHost(String url) {
        return url != null && Uri.parse(HOST).getHost().equalsIgnoreCase(Uri.parse(url).getHost());
    }
}
