package cn.sydalia.flyy.android.app;

/**
 * H5 pages opened in WebActivity. Served from the same host as the API (system property
 * flyy.baseUrl), so a local backend serves them too.
 */
public class WebUrls {
    private static final String HOST = System.getProperty("flyy.baseUrl", "https://api.app.example");
    // "省钱小妙招" page on the home screen
    public static String url = HOST + "/h5/tips";
    public static String helpUrl = HOST + "/h5/help";
    public static String pointsUrl = HOST + "/h5/points";
    public static String balanceUrl = HOST + "/h5/balance";
}
