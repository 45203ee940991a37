/*
 * Hosts a web page in an AgentWeb-built WebView and connects that page to native features. The
 * start URL comes from the intent; for the app's own hosts a login token is added to it, and query
 * flags can hide the title bar or enable the union web tools. Navigations to app-specific schemes
 * become external intents, and everything else loads in the same WebView. A JavaScript bridge lets
 * the page ask for native actions such as saving images, copying text, opening other apps or mini
 * programs, logging in, and authorizing through the presenter. File-chooser results and login
 * round trips come back through onActivityResult and onResume, which reload the page with a fresh
 * token.
 */
package cn.sydalia.flyy.android.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.BaseActivity;
import cn.sydalia.flyy.android.app.WebUrls;
import cn.sydalia.flyy.android.app.utils.ActivityStyleUtils;
import cn.sydalia.flyy.android.app.utils.AppInstallChecker;
import cn.sydalia.flyy.android.app.utils.BitmapUtils;
import cn.sydalia.flyy.android.app.utils.CacheManager;
import cn.sydalia.flyy.android.app.utils.ClipboardUtils;
import cn.sydalia.flyy.android.app.utils.DateUtils;
import cn.sydalia.flyy.android.app.utils.DensityUtils;
import cn.sydalia.flyy.android.app.utils.ImageUtils;
import cn.sydalia.flyy.android.app.utils.IntentRouter;
import cn.sydalia.flyy.android.app.utils.PDDRelevantUtils;
import cn.sydalia.flyy.android.app.utils.PermissionUtils;
import cn.sydalia.flyy.android.app.utils.ShopLinkUtils;
import cn.sydalia.flyy.android.app.utils.StatusBarUtils;
import cn.sydalia.flyy.android.app.utils.StringUtils;
import cn.sydalia.flyy.android.app.utils.TBRelevantUtils;
import cn.sydalia.flyy.android.app.utils.ToastUtils;
import cn.sydalia.flyy.android.app.utils.UserSession;
import cn.sydalia.flyy.android.app.utils.WxShareHelper;
import cn.sydalia.flyy.android.app.wight.JsBridgeHandler;
import cn.sydalia.flyy.android.app.wight.WebviewCameraInterface;
import cn.sydalia.flyy.android.di.component.WebComponentImpl;
import cn.sydalia.flyy.android.mvp.contract.WebContract;
import cn.sydalia.flyy.android.mvp.model.bean.DeeplinkBean;
import cn.sydalia.flyy.android.mvp.model.bean.PDDLinkBean;
import cn.sydalia.flyy.android.mvp.model.bean.SaveBean;
import cn.sydalia.flyy.android.mvp.model.bean.SchemaBean;
import cn.sydalia.flyy.android.mvp.model.bean.ShareDataBean;
import cn.sydalia.flyy.android.mvp.model.bean.SkipJDBean;
import cn.sydalia.flyy.android.mvp.model.bean.TakeAwayBean;
import cn.sydalia.flyy.android.mvp.model.bean.TextCopyBean;
import cn.sydalia.flyy.android.mvp.model.bean.ToDetailBean;
import cn.sydalia.flyy.android.mvp.model.bean.UrlInfo;
import cn.sydalia.flyy.android.mvp.model.bean.WebPageBean;
import cn.sydalia.flyy.android.mvp.model.bean.WphParamBean;
import cn.sydalia.flyy.android.mvp.presenter.WebPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jd.webtools.JdUnionWebTools;
import com.jd.webtools.impl.IWebView;
import com.jd.webtools.impl.JDJSCallback;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.f0;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as the presenter's view: the presenter calls back through fetchPDDLinkSuccess,
 * dismissWaiting and showWaiting, while bridge callbacks call into mPresenter after a null check.
 */
public class WebActivity extends BaseActivity<WebPresenter> implements WebContract.View {

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.title_frame)
    FrameLayout mTitleFrame;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.title_right)
    ImageView titleRight;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    /**
     * Created once in initData. onResume, onPause, onDestroy, onKeyDown and the reload methods all
     * dereference it without a null check, so initData must run before any of them.
     */
    private AgentWeb agentWeb;

    /**
     * Created in initData and reused for every openJd bridge call; it is never rebuilt per
     * request.
     */
    private KeplerAttachParameter keplerParam;
    /**
     * Receives status codes from the Kepler open-app call in openJd. Only status 3 produces a
     * visible result, a toast asking the user to install the app; status 1 and every other value
     * are ignored.
     */
    OpenAppAction openAppAction = new OpenAppAction() {

        @Override
        public void onStatus(final int i, final String s) {
            if (i != 1) {
                if (i == 3) {
                    ArmsUtils.makeText(WebActivity.this, "请安装京东App");
                }
            }
        }
    };

    /**
     * Handles two separate results: a reload after request code 1, and the web page's pending file
     * request.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload needs all three conditions: an OK result, request code 1, and non-null data.
        // A cancelled result or an intent without data leaves the page as it is.
        if (resultCode == RESULT_OK && requestCode == 1 && data != null) {
            reloadWebView();
        }

        // The chooser callback is passed on only while a request is pending.
        // handleFileChooserResult delivers it and then clears it.
        if (requestCode == FILECHOOSER_REQUEST_CODE) {
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            }
        } else {
            // For any other request code, a file request the page still has open is answered with
            // null and dropped. This keeps a stale callback from being delivered to a later
            // result.
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme and the Oreo-specific style are applied before super.onCreate, because a theme
        // has to be set before the activity's window and views are created.
        ActivityStyleUtils.applyTheme(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ActivityStyleUtils.applyOreoCompat(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    private boolean injectJd = false;

    private String injectJdFlag;
    private String incomeUrl;
    private String openDetailsKey;
    private boolean openDetails = false;
    private String fullUrl;
    private String baseUrl;

    private boolean requestOpen;

    private void refreshUrlWithToken() {
        String token = CacheManager.getInstance().getString("Authorization");
        // With no stored token the parameter is still added but left empty, giving for example
        // "...?token=".
        if (TextUtils.isEmpty(token)) {
            token = "";
        }
        // URLs on other hosts are loaded exactly as given, so the token is sent only to the app's
        // own hosts.
        if (!WebUrls.isOwnHost(baseUrl)) {
            fullUrl = baseUrl;
        } else if (baseUrl.indexOf("?") < 0) {
            fullUrl = baseUrl + "?token=" + token;
        } else {
            if (baseUrl.indexOf("token=") < 0) {
                fullUrl = baseUrl + "&token=" + token;
            } else {
                fullUrl = StringUtils.replaceParam(baseUrl, "token", token);
            }
        }

        // The title bar is hidden when hiddenNavBar=1 is either the first query parameter or a
        // later one. Both substrings are checked, so "x?a=1&hiddenNavBar=1" also hides it. This is
        // checked against baseUrl, not the host, so it applies to any site.
        if (baseUrl.indexOf("?hiddenNavBar=1") != -1) {
            mTitleFrame.setVisibility(View.GONE);
        }
        if (baseUrl.indexOf("&hiddenNavBar=1") != -1) {
            mTitleFrame.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the start URL and the union-tool flags from the intent. It must run before
     * refreshUrlWithToken, which reads baseUrl.
     */
    private void parseIntent() {
        if (getIntent() != null) {
            baseUrl = getIntent().getStringExtra("url");
            requestOpen = getIntent().getBooleanExtra("intent_request_open", false);
            getIntent().getStringExtra("intent_request_open_id");

            try {
                Uri uri = Uri.parse(baseUrl);
                injectJdFlag = uri.getQueryParameter("lgOpenJDInject");
                incomeUrl = uri.getQueryParameter("lgJDWebIncomeUrlKey");
                openDetailsKey = uri.getQueryParameter("lgJDWebOpenDetailsKey");

                // Only the exact value "1" enables a flag. If parsing throws, the exception is
                // printed and both flags keep their default of false.
                injectJd = TextUtils.equals("1", injectJdFlag);
                openDetails = TextUtils.equals("1", openDetailsKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        WebComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created before the bridge exists, so openJd always has a parameter object to pass.
        keplerParam = new KeplerAttachParameter();
        StatusBarUtils.setStatusBar(this);
        // The order matters: parseIntent fills baseUrl, refreshUrlWithToken turns it into fullUrl,
        // and the load below uses fullUrl. The intent title, if present, is shown until the page
        // reports its own title.
        parseIntent();

        showCloseIcon();
        refreshUrlWithToken();
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            mTitle.setText(title);
        }
        // The web view fills the LinearLayout ll; -1 is the value of MATCH_PARENT for both width
        // and height.
        AgentWeb.c_2 builder = AgentWeb.v(this)
                .P(ll, new LinearLayout.LayoutParams(-1, -1)
                ).a();

        // Navigation routing for the page. Each URL is checked against the prefixes in order and
        // the first match wins. backPressed is cleared on every path, so it only reflects a back
        // press that happened just before this navigation.
        builder.g(new f0() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (request.getUrl() != null) {
                    String url = request.getUrl().toString();
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        HashMap<String, String> headers = new HashMap<>();
                        // Every http or https navigation is reloaded by hand with this fixed
                        // referer header added. Returning true afterwards stops the WebView from
                        // also loading it without the header.
                        headers.put("referer", "https://secure.ctrip.com/webapp/payment2/index");
                        view.loadUrl(url, headers);
                    } else if (url.startsWith("imeituan")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        if (AppInstallChecker.canResolve(WebActivity.this, intent)) {
                            startActivity(intent);
                        }
                    } else if (url.startsWith("tel:")) {
                        // The dial intent is started without a resolve check; it only opens the
                        // dialer with the number filled in and does not place a call.
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                    } else if (url.startsWith("pinduoduo")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                        if (AppInstallChecker.canResolve(WebActivity.this, intent)) {
                            startActivity(intent);
                        }
                        backPressed = false;
                        return true;
                    } else if (url.startsWith("vipshop")) {
                        // If the user pressed back just before, this redirect into the app is
                        // taken as the page leaving, so the activity closes instead of launching
                        // anything. Otherwise the app is opened and the activity finishes, but
                        // only when the intent resolves.
                        if (backPressed) {
                            finish();
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                            if (AppInstallChecker.canResolve(WebActivity.this, intent)) {
                                startActivity(intent);
                                finish();
                            }
                        }
                        backPressed = false;
                        return true;
                    } else if (url.startsWith("suning")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                        if (AppInstallChecker.canResolve(WebActivity.this, intent)) {
                            startActivity(intent);
                        }
                        backPressed = false;
                        return true;
                    } else if (url.startsWith("ctrip://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                        if (AppInstallChecker.canResolve(WebActivity.this, intent)) {
                            startActivity(intent);
                        }
                        backPressed = false;
                        return true;
                    } else if (url.startsWith("weixin://")) {
                        // This branch checks whether the messaging app's package is installed,
                        // rather than whether the intent resolves, and shows a toast asking for
                        // installation when it is missing.
                        if (AppInstallChecker.isInstalled(WebActivity.this, "com.tencent.mm")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                            startActivity(intent);
                        } else {
                            ToastUtils.show(getString(R.string.please_install_wechat));
                        }
                        backPressed = false;
                        return true;
                    } else if (url.contains("alipay://") || url.contains("alipays://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                        if (AppInstallChecker.canResolve(WebActivity.this, intent)) {
                            startActivity(intent);
                        }
                        backPressed = false;
                        return true;

                    } else if (url.startsWith("snssdk1128://") || url.startsWith("bytedance://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                        if (AppInstallChecker.canResolve(WebActivity.this, intent)) {
                            startActivity(intent);
                        }
                        backPressed = false;
                        return true;
                    } else if (url.contains("openapp.jdmobile")) {
                        // After launching, the activity finishes so that returning from the app
                        // does not land on this page. When nothing resolves, the page stays open
                        // and the navigation is still consumed.
                        Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                        if (AppInstallChecker.canResolve(WebActivity.this, intent)) {
                            startActivity(intent);
                            finish();
                        }
                        backPressed = false;
                        return true;
                    } else if (url.contains("openapp.jdpingou://")) {//拼购
                        Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                        if (AppInstallChecker.canResolve(WebActivity.this, intent)) {
                            startActivity(intent);
                        }
                        backPressed = false;
                        return true;
                    } else if (url.contains("tbopen://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                        if (AppInstallChecker.canResolve(WebActivity.this, intent)) {
                            startActivity(intent);
                        }
                        backPressed = false;
                        return true;
                    } else {
                        // Schemes with no dedicated branch are handed back to the same WebView.
                        // Whether such a URL renders is left to the WebView.
                        view.loadUrl(url);
                    }
                    backPressed = false;
                    return true;
                }
                // A request without a URL is not handled here; returning false lets the WebView
                // proceed normally.
                backPressed = false;
                return false;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Resource requests are not intercepted; the superclass result is returned
                // unchanged.
                return super.shouldInterceptRequest(view, request);
            }
        });
        builder.d(new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {

            }

            @Override
            public IAgentWebSettings c(WebView webView) {
                // The superclass configuration runs first and these settings are applied on top.
                // Caching is turned off, so each load, including the token reloads, fetches fresh
                // content.
                super.c(webView);
                d().setCacheMode(WebSettings.LOAD_NO_CACHE);
                // Fixing the text zoom at 100 keeps the system font-size setting from scaling page
                // text. The wide viewport, overview mode and single-column layout fit wide pages
                // to the screen width.
                d().setTextZoom(100);
                d().setUseWideViewPort(true);
                d().setLoadWithOverviewMode(true);
                d().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

                return this;
            }
        });
        // The strict-check security type and the ASK mode for opening other pages are passed to
        // the builder before the view is readied and the URL is loaded.
        builder.f(AgentWeb.SecurityType.STRICT_CHECK);
        builder.a();
        builder.e(DefaultWebClient.OpenOtherPageWays.ASK);
        builder.c();
        AgentWeb.f ready = builder.b();
        ready.b();
        // fullUrl is already resolved here, since refreshUrlWithToken ran earlier in initData.
        agentWeb = ready.a(fullUrl);
        // Callbacks invoked by the page's script. Most post their work with runOnUiThread so that
        // views, toasts and activity starts run on the main thread whatever thread the bridge
        // calls from.
        final JsBridgeHandler jsBridgeHandler = new JsBridgeHandler(
                agentWeb, this, new WebviewCameraInterface() {
            @Override
            public void tbAuth(String jsonParams) {
                WebActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Two steps: the login check has to succeed before authorize runs. The URL
                        // that authorize returns goes to the presenter, and a failed check shows
                        // its message as a toast.
                        TBRelevantUtils.checkLogin(WebActivity.this, new TBRelevantUtils.OnTBClickListener() {
                            @Override
                            public void onFailure(String msg) {
                                ToastUtils.show(msg);
                            }

                            @Override
                            public void onSuccess() {

                                TBRelevantUtils.authorize(WebActivity.this, new TBRelevantUtils.OnTbAuthListener() {

                                    @Override
                                    public void onAuthorized(String url) {
                                        if (mPresenter != null) {
                                            mPresenter.authorize(url);
                                        }
                                    }
                                });
                            }
                        });
                    }
                });
            }

            @Override
            public void setTitleHeight(String height) {
                // The value is in dp. For example "44" is converted by DensityUtils.dp2px and
                // becomes the title frame's height. A value that is not numeric leaves the height
                // unchanged and shows an error toast.
                if (AppInstallChecker.isNumeric(height)) {
                    int heightPX = DensityUtils.dp2px(WebActivity.this, Integer.parseInt(height));
                    FrameLayout.LayoutParams marginLayoutParams = (FrameLayout.LayoutParams) mTitleFrame.getLayoutParams();
                    marginLayoutParams.height = heightPX;
                    mTitleFrame.setLayoutParams(marginLayoutParams);
                } else {
                    ToastUtils.show("参数错误");
                }
            }

            @Override
            public void pddAuth(String jsonParams) {
                WebActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PDDRelevantUtils.showPDDAuthorDialog(WebActivity.this, new PDDRelevantUtils.OnPDDListener() {
                            @Override
                            public void onPDDAuthorized() {
                                if (mPresenter != null) {
                                    mPresenter.fetchPddLink();
                                }
                            }
                        });
                    }
                });

            }

            @Override
            public void saveImage(String jsonParams) {
                WebActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty payload and the literal text "null" are both ignored.
                        if (TextUtils.isEmpty(jsonParams) || "null".equals(jsonParams)) {
                            return;
                        }
                        // Without storage permission the permission is requested and this call
                        // ends. The page has to call saveImage again after the user grants it.
                        if (!AppInstallChecker.hasStoragePermission(WebActivity.this)) {
                            PermissionUtils.request(WebActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            return;
                        }
                        SaveBean saveBean = parseSaveBean(jsonParams);
                        // A base64 image takes priority. The URL list is used only when no base64
                        // data is present; it is a comma-separated string, and an empty one saves
                        // nothing.
                        if (TextUtils.isEmpty(saveBean.getImageBase64())) {
                            if (TextUtils.isEmpty(saveBean.getImageUrlList())) {
                                return;
                            }
                            List<String> list = Arrays.asList(saveBean.getImageUrlList().split(","));
                            if (list.size() > 0) {
                                ImageUtils.saveImageList(list, WebActivity.this);
                            }
                        } else {
                            String img = saveBean.getImageBase64();
                            // Everything up to the first comma is dropped, so
                            // "data:image/png;base64,iVBO..." is decoded from "iVBO...". Without a
                            // comma, indexOf returns -1 and the whole string is decoded. The file
                            // is named "IMG_" plus the current time string.
                            Bitmap bitmap = BitmapUtils.base64ToBitmap(img.substring(img.indexOf(",") + 1));
                            String imageName = "IMG_" + DateUtils.getTimeString();
                            ImageUtils.saveBitmap(WebActivity.this, bitmap, imageName);
                            ToastUtils.show(getString(R.string.save_success));
                        }
                    }
                });
            }

            @Override
            public void reserved() {
                WebActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }

            @Override
            public void openJd(String jsonParams) {
                WebActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Only a non-empty spreadUrl does anything. The installed-package check
                        // comes first, so the Kepler call is made only when the app is present;
                        // openAppAction then reports its status.
                        SkipJDBean skipJDBean = parseSkipJDBean(jsonParams);
                        if (!TextUtils.isEmpty(skipJDBean.getSpreadUrl())) {
                            if (!AppInstallChecker.isInstalled(WebActivity.this, "com.jingdong.app.mall")) {
                                ArmsUtils.makeText(WebActivity.this, getString(R.string.please_install_jd));
                                return;
                            }
                            KeplerApiManager.getWebViewService().openAppWebViewPage(WebActivity.this, skipJDBean.getSpreadUrl(), keplerParam, openAppAction);
                        }
                    }
                });

            }

            @Override
            public void openDeeplink(final String jsonParams) {
                WebActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Tries targets in order until one works: the deeplink if an activity
                        // resolves it, then the mini program if both its path and user name are
                        // set and the messaging app is installed, then the web URL in a new
                        // WebActivity. For example, a payload with an unresolvable deeplink and a
                        // webUrl opens the webUrl.
                        if (!TextUtils.isEmpty(jsonParams)) {
                            DeeplinkBean deeplinkBean = parseDeeplinkBean(jsonParams);
                            boolean isApp = false;
                            if (deeplinkBean.getDeeplinkUrl() != null) {
                                Uri uri = Uri.parse(deeplinkBean.getDeeplinkUrl());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                if (AppInstallChecker.canResolve(WebActivity.this, intent)) {
                                    startActivity(intent);
                                    isApp = true;
                                }
                            }
                            if (!isApp && deeplinkBean.getWxMiniProgramPath() != null && deeplinkBean.getWxMiniProgramUserName() != null) {
                                if (AppInstallChecker.isInstalled(WebActivity.this, "com.tencent.mm")) {
                                    WxShareHelper.getInstance(WebActivity.this).launchMiniProgram(deeplinkBean.getWxMiniProgramUserName(), deeplinkBean.getWxMiniProgramPath());
                                    isApp = true;
                                }
                            }
                            if (!isApp && deeplinkBean.getWebUrl() != null) {
                                Intent intent = new Intent(WebActivity.this, WebActivity.class);
                                intent.putExtra("url", deeplinkBean.getWebUrl());
                                startActivity(intent);
                            }
                        }
                    }
                });
            }

            @Override
            public void share(String jsonParams) {
                WebActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (TextUtils.isEmpty(jsonParams) || "null".equals(jsonParams)) {
                            return;
                        }
                        ShareDataBean shareDataBean = parseShareDataBean(jsonParams);
                        shareDataBean.getSceneType();

                    }
                });

            }

            @Override
            public void copyText(String jsonParams) {
                WebActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Copying and the toast are independent; a payload may set either one,
                        // both or neither.
                        if (!TextUtils.isEmpty(jsonParams)) {
                            TextCopyBean textCopyBean = parseTextCopyBean(jsonParams);
                            if (!TextUtils.isEmpty(textCopyBean.getText())) {
                                ClipboardUtils.copyText(WebActivity.this, textCopyBean.getText());
                            }
                            if (!TextUtils.isEmpty(textCopyBean.getToast())) {
                                ToastUtils.show(textCopyBean.getToast());
                            }
                        }
                    }
                });
            }

            @Override
            public void closePage(String jsonParams) {
                WebActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            }

            @Override
            public void setNavBarHidden(String jsonParams) {
                // The payload is the bare flag, not JSON. After trimming, "1" hides the title bar,
                // "0" shows it, and any other value changes nothing.
                if ("1".equals(jsonParams.trim())) {
                    mTitleFrame.setVisibility(View.GONE);
                }
                if ("0".equals(jsonParams.trim())) {
                    mTitleFrame.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void toDetail(String jsonParams) {
                // A payload that parses but has no productData shows a parse-failure toast instead
                // of opening the product detail.
                ToDetailBean toDetailBean = parseToDetailBean(jsonParams);
                if (toDetailBean.getProductData() != null) {
                    IntentRouter.startProductDetail(WebActivity.this, toDetailBean.getProductData(), false);
                } else {
                    ToastUtils.show("解析失败");
                }
            }

            @Override
            public void requireLogin(String jsonParams) {
                WebActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A logged-in user only has the token refreshed by the presenter.
                        // Otherwise waitingLogin is set before the login screen opens, so that
                        // onResume reloads the page once a login has happened.
                        if (UserSession.isLoggedIn()) {
                            if (mPresenter != null) {
                                mPresenter.refreshToken();
                            }
                        } else {
                            waitingLogin = true;
                            Intent intent = new Intent(WebActivity.this, UserLoginActivity.class);
                            startActivity(intent);
                        }
                    }
                });
            }

            @Override
            public void openWechat(String jsonParams) {
                WebActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WxShareHelper.getInstance(WebActivity.this).openCustomerService();
                    }
                });
            }

            @Override
            public void openWph(String jsonParams) {
                WebActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(jsonParams)) {
                            // The short URL, deeplink and mini-program URL are copied into a
                            // UrlInfo, and ShopLinkUtils.openShopLink chooses how to open it.
                            WphParamBean wphParamBean = parseWphParamBean(jsonParams);
                            if (wphParamBean != null) {
                                UrlInfo urlInfo = new UrlInfo();
                                urlInfo.setUrl(wphParamBean.getShortUrl());
                                urlInfo.setDeeplinkUrl(wphParamBean.getDeeplinkUrl());
                                urlInfo.setVipWxUrl(wphParamBean.getVipWxUrl());
                                ShopLinkUtils.openShopLink(WebActivity.this, urlInfo);
                            }
                        }
                    }
                });
            }

            @Override
            public void openSetting(String jsonParams) {
                WebActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Settings open only for a logged-in user; otherwise a please-login toast
                        // is shown.
                        if (UserSession.isLoggedIn()) {
                            startActivity(new Intent(WebActivity.this, MeSettingActivity.class));
                        } else {
                            ToastUtils.show(getString(R.string.please_login));
                        }
                    }
                });
            }

            @Override
            public void openSchema(String jsonParams) {
                WebActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(jsonParams)) {
                            SchemaBean schemaBean = parseSchemaBean(jsonParams);
                            // The schema URL is started only if some activity resolves it;
                            // otherwise the call silently does nothing.
                            if (!TextUtils.isEmpty(schemaBean.getSchemaUrl())) {
                                Uri uri = Uri.parse(schemaBean.getSchemaUrl());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                if (AppInstallChecker.canResolve(WebActivity.this, intent)) {
                                    startActivity(intent);
                                }
                            }
                        }
                    }
                });
            }

            @Override
            public void openTaobao(String jsonParams) {
                WebActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The same SkipJDBean payload shape as openJd is used here; its spreadUrl
                        // is passed to TBRelevantUtils.openUrl.
                        SkipJDBean skipJDBean = parseSkipJDBean(jsonParams);
                        if (!TextUtils.isEmpty(skipJDBean.getSpreadUrl())) {
                            TBRelevantUtils.openUrl(WebActivity.this, skipJDBean.getSpreadUrl());

                        }
                    }
                });

            }

            @Override
            public void openWebPage(String jsonParams) {
                WebActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(jsonParams)) {
                            // The page opens in a new WebActivity, so it goes through the same
                            // token handling and scheme routing as this one.
                            WebPageBean webPageBean = parseWebPageBean(jsonParams);
                            if (!TextUtils.isEmpty(webPageBean.getUrlString())) {
                                Intent intent = new Intent(WebActivity.this, WebActivity.class);
                                intent.putExtra("url", webPageBean.getUrlString());
                                startActivity(intent);
                            }
                        }
                    }
                });
            }

            @Override
            public void jsCallback() {
                handleJsCallback();
            }

            @Override
            public void openTakeAway(String jsonParams) {
                WebActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(jsonParams)) {
                            // The mini program is launched only when a user name is present; the
                            // path is passed as given, including empty.
                            TakeAwayBean takeAwayBean = parseTakeAwayBean(jsonParams);
                            if (!TextUtils.isEmpty(takeAwayBean.getUserName())) {
                                WxShareHelper.getInstance(WebActivity.this).launchMiniProgram(takeAwayBean.getUserName(), takeAwayBean.getPath());
                            }
                        }
                    }
                });

            }
        });
        agentWeb.l().a("android", jsBridgeHandler);

        //是否注入京东联盟
        if (injectJd && (openDetails || !TextUtils.isEmpty(incomeUrl))) {
            // This runs for a start URL such as "...?lgOpenJDInject=1&lgJDWebIncomeUrlKey=x". With
            // lgOpenJDInject=1 but neither lgJDWebOpenDetailsKey=1 nor an income URL, nothing is
            // set up.
            initJdUnionWebView();
        }

        //动态设置标题
        agentWeb.o().a().setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Titles that look like URLs, meaning they contain "/" or "http", are skipped.
                // This keeps the intent title or a previous title from being replaced by an
                // address. Empty titles are skipped too.
                if (!TextUtils.isEmpty(title) && !title.contains("/") && !title.contains("http") && !title.contains("https")) {
                    mTitle.setText(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // The callback is stored and true is returned, telling the WebView the request
                // will be answered later. onActivityResult and handleFileChooserResult deliver the
                // chosen URIs and clear the field.
                WebActivity.this.filePathCallback = filePathCallback;
                WebActivity.this.openFileChooser();
                return true;
            }
        });

    }

    /**
     * 初始化申请接入京东联盟功能
     */
    private void initJdUnionWebView() {
        // Adapts the hosting WebView to the IWebView interface the union tools expect: adding a
        // JavaScript interface and loading a URL are forwarded to it. Each call is skipped while
        // agentWeb is null.
        JdUnionWebTools.initWebView(this, new IWebView() {

            @Override
            @SuppressLint("JavascriptInterface")
            public void addJavascriptInterface(@NonNull Object object, @NonNull String name) {
                if (agentWeb != null) {
                    agentWeb.o().a().addJavascriptInterface(object, name);
                }
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            public void evaluateJavascript(@NonNull String script, @Nullable ValueCallback<String> resultCallback) {
                if (agentWeb != null) {
                    agentWeb.o().a().evaluateJavascript(script, null);
                }
            }

            @Override
            public void loadUrl(@NonNull String url) {
                if (agentWeb != null) {
                    agentWeb.o().a().loadUrl(url);
                }
            }

        }, new JDJSCallback() {

            @Override
            public String getAppConfig(String action, String arguments) {
                try {
                    // Returns a JSON object with one incomeUrl field taken from the start URL. For
                    // example, an income URL of "abc" gives {"incomeUrl":"abc"}.
                    JsonObject argumentsJson = new JsonObject();
                    argumentsJson.addProperty("incomeUrl", incomeUrl);
                    return argumentsJson.toString();
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            public boolean handleUrl(String url, String arguments) {
                // detail links carrying a skuId are left to the JD tools when details may be opened
                if (openDetails) {
                    // openDetails is true inside this block, so this returns true for any
                    // arguments JSON with a non-empty skuId. Malformed arguments JSON is printed
                    // and falls through to the URL handling below.
                    try {
                        if (!TextUtils.isEmpty(arguments) && !TextUtils.isEmpty(new JSONObject(arguments).optString("skuId"))) {
                            return openDetails;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (!TextUtils.isEmpty(url)) {
                    try {
                        String decodedUrl = URLDecoder.decode(url, "UTF-8");
                        Intent intent = new Intent(WebActivity.this, WebActivity.class);
                        intent.putExtra("url", decodedUrl);
                        startActivity(intent);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    return !TextUtils.isEmpty(url);
                }
                // An empty URL is reported as not handled.
                return false;
            }
        });

    }

    /**
     * Holds the page's pending file request. It stays non-null only between onShowFileChooser and
     * delivery of the result, and is set back to null after every delivery.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Kept distinct from request code 1, which onActivityResult uses to trigger a reload.
     */
    private static final int FILECHOOSER_REQUEST_CODE = 3024;

    /**
     * Any openable content of any MIME type can be picked through the system chooser. The result
     * is routed back through FILECHOOSER_REQUEST_CODE.
     */
    private void openFileChooser() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILECHOOSER_REQUEST_CODE);
    }

    /**
     * Recomputes fullUrl first, so a token stored since the last load, for example after a login,
     * is added before reloading.
     */
    private void reloadWebView() {
        WebView webView = agentWeb.o().a();
        refreshUrlWithToken();
        webView.loadUrl(fullUrl);
    }

    /**
     * Builds the URI array for the page. A cancelled or empty result passes null to the callback.
     * Multi-select results are copied from the ClipData items in order; if the intent also carries
     * a data string, that single URI becomes the result instead. The callback is then cleared.
     */
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILECHOOSER_REQUEST_CODE || filePathCallback == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();

            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }

            if (dataString != null) results = new Uri[]{Uri.parse(dataString)};
        }
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    /**
     * Set by the title-bar back button and cleared by every navigation decision. It lets the
     * redirect branch in the URL routing tell a back-triggered redirect from a normal one.
     */
    private boolean backPressed = false;

    /**
     * The flag is set before agentWeb.c() is called, so a scheme redirect triggered during that
     * call sees it. The activity finishes only when that call returns false.
     */
    private void onBackClicked() {
        backPressed = true;
        if (!agentWeb.c()) {
            finish();
        }
    }

    @Override
    public void showLoading() {
        WebContract.View.super.showLoading();
    }

    @Override
    public void hideLoading() {
        WebContract.View.super.hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void killMyself() {
        WebContract.View.super.killMyself();
    }

    /**
     * Gson throws on malformed JSON and nothing here catches it. The initial new ToDetailBean is
     * replaced by the parsed result.
     */
    public ToDetailBean parseToDetailBean(String jsonParams) {
        ToDetailBean toDetailBean = new ToDetailBean();
        Gson gson = new Gson();
        toDetailBean = gson.fromJson(jsonParams, ToDetailBean.class);
        return toDetailBean;
    }

    public void handleJsCallback() {

    }

    /**
     * The right title button shows a close icon; onViewClicked makes it finish the activity
     * directly, while the left button goes back through onBackClicked.
     */
    private void showCloseIcon() {
        if (titleRight != null) {
            titleRight.setVisibility(View.VISIBLE);
            titleRight.setImageResource(R.mipmap.icon_finish);
        }
    }

    /**
     * The left button tries the page history first through onBackClicked. The right button always
     * closes the page.
     */
    @OnClick({R.id.title_left_back, R.id.title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_back:
                onBackClicked();
                break;
            case R.id.title_right:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * Each parse helper creates its own Gson and maps the payload onto the named bean type.
     * Malformed JSON throws Gson's exception to the calling bridge callback.
     */
    private DeeplinkBean parseDeeplinkBean(String json) {
        Gson gson = new Gson();
        DeeplinkBean deeplinkBean = gson.fromJson(json, DeeplinkBean.class);
        return deeplinkBean;
    }

    private SaveBean parseSaveBean(String json) {
        Gson gson = new Gson();
        SaveBean deeplinkBean = gson.fromJson(json, SaveBean.class);
        return deeplinkBean;
    }

    private SchemaBean parseSchemaBean(String json) {
        Gson gson = new Gson();
        SchemaBean deeplinkBean = gson.fromJson(json, SchemaBean.class);
        return deeplinkBean;
    }

    private ShareDataBean parseShareDataBean(String json) {
        Gson gson = new Gson();
        ShareDataBean deeplinkBean = gson.fromJson(json, ShareDataBean.class);
        return deeplinkBean;
    }

    private SkipJDBean parseSkipJDBean(String json) {
        Gson gson = new Gson();
        SkipJDBean deeplinkBean = gson.fromJson(json, SkipJDBean.class);
        return deeplinkBean;
    }

    private TakeAwayBean parseTakeAwayBean(String json) {
        Gson gson = new Gson();
        TakeAwayBean deeplinkBean = gson.fromJson(json, TakeAwayBean.class);
        return deeplinkBean;
    }

    private TextCopyBean parseTextCopyBean(String json) {
        Gson gson = new Gson();
        TextCopyBean deeplinkBean = gson.fromJson(json, TextCopyBean.class);
        return deeplinkBean;
    }

    private WebPageBean parseWebPageBean(String json) {
        Gson gson = new Gson();
        WebPageBean deeplinkBean = gson.fromJson(json, WebPageBean.class);
        return deeplinkBean;
    }
    private WphParamBean parseWphParamBean(String json) {
        Gson gson = new Gson();
        WphParamBean deeplinkBean = gson.fromJson(json, WphParamBean.class);
        return deeplinkBean;
    }

    @Override
    public void showError() {

    }


    /**
     * True while a login screen launched from this page is pending. onResume consumes it once a
     * login has happened.
     */
    private boolean waitingLogin;

    /**
     * Recomputes the token URL and reloads the current WebView, which is the same work as
     * reloadWebView, so the page sees the newly stored token.
     */
    @Override
    public void dismissWaiting() {
        WebView webView = agentWeb.o().a();
        refreshUrlWithToken();
        webView.loadUrl(fullUrl);
    }

    /**
     * Marks the login as pending before starting the login screen, so the return through onResume
     * reloads the page.
     */
    @Override
    public void showWaiting() {
        waitingLogin = true;
        startActivity(new Intent(this, UserLoginActivity.class));
    }

    @Override
    protected void onResume() {
        agentWeb.p().onResume();
        super.onResume();

        // The flag is cleared before the reload, so later resumes do not reload again. If the user
        // returns without logging in, the flag stays set and the next resume checks again.
        if (waitingLogin) {
            if (UserSession.isLoggedIn()) {
                waitingLogin = false;
                //目前是再次请求html
                dismissWaiting();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key event goes to agentWeb first, and only unconsumed events reach the default
        // activity handling.
        if (agentWeb.s(keyCode, event))
            return true;
        else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        agentWeb.p().onPause();

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        agentWeb.p().onDestroy();
    }

    /**
     * Both the deep link and the plain URL go to PDDRelevantUtils.openPDDLink, which chooses
     * between them.
     */
    @Override
    public void fetchPDDLinkSuccess(PDDLinkBean pddLinkBean) {
        PDDRelevantUtils.openPDDLink(this, pddLinkBean.getDeepLink(), pddLinkBean.getUrl());
    }

}
