/*
 * Hosts a web page whose title and URL come from the launching intent, and lets the page's script
 * report an authorization result through a bridge registered under the name "android". The bridge
 * records the outcome in a preference flag and in the global user-info singleton. It also sets it
 * as the activity result and posts it on the event bus under the tag "tb_auth". Once the singleton
 * reports authorization, the next onPause finishes the screen.
 */
package cn.sydalia.flyy.android.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.BaseActivity;
import cn.sydalia.flyy.android.app.utils.ConfigPrefs;
import cn.sydalia.flyy.android.app.utils.TBRelevantUtils;
import cn.sydalia.flyy.android.mvp.model.bean.GlobalUserInfoBean;
import cn.sydalia.flyy.android.mvp.model.bean.TBAuthorBean;

import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.alibaba.alibcprotocol.param.OpenType;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class AlibcWebViewActivity extends BaseActivity {
    @BindView(R.id.title_left_back)
    ImageView titleLeftBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.webview)
    WebView webview;

    // Prepares the trade show parameters and shows the page in this screen's WebView.
    private void showAlibcPage(String url) {
        AlibcShowParams showParams = new AlibcShowParams();
        showParams.setOpenType(OpenType.Native);
        showParams.setBackUrl("alisdk://");

        AlibcTaokeParams taokeParams = new AlibcTaokeParams("", "", "");

        Map<String, String> exParams = new HashMap<>();
        webview.loadUrl(url);

    }

    @JavascriptInterface
    public void closePage() {
        finish();

    }

    @JavascriptInterface
    public void tbAuthBindResult(int status) {

    }



    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bc_web;
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra yields a null title and a null URL, and nothing here checks either one.
        title.setText(getIntent().getStringExtra("title"));
        String url = getIntent().getStringExtra("url");

        WebSettings webSettings = webview.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);

        JsBridge jsBridge = new JsBridge(this);


        // Page scripts reach the bridge as the global object "android", for example
        // android.tbAuthBindResult(1); only the JsBridge instance is registered here.
        webview.addJavascriptInterface(jsBridge, "android");
        showAlibcPage(url);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When the screen loses the foreground and the singleton already says authorized, it
        // closes instead of remaining on the back stack.
        if(GlobalUserInfoBean.getInstance().isTBAuth()){
            finish();
        }
    }

    @OnClick(R.id.title_left_back)
    public void onViewClicked() {
        finish();
    }

    @SuppressLint("JavascriptInterface")
    private class JsBridge {

        public JsBridge(AlibcWebViewActivity activity) {
        }

        @JavascriptInterface
        public void closePage() {
            finish();
        }

        @JavascriptInterface
        public void tbAuthBindResult(int status) {

            // Only status 1 counts as authorized. Any other value clears the flag and the
            // singleton and calls TBRelevantUtils.clearAuthState.
            if (status == 1) {
                ConfigPrefs.setConfigBoolean(AlibcWebViewActivity.this, "logFlag", true);
                GlobalUserInfoBean.getInstance().setTBAuth(true);
            } else {
                ConfigPrefs.setConfigBoolean(AlibcWebViewActivity.this, "logFlag", false);
                GlobalUserInfoBean.getInstance().setTBAuth(false); //授权清除
                TBRelevantUtils.clearAuthState();
            }
            // The raw status becomes the result code, so a caller that started this screen for a
            // result receives 1 on success rather than RESULT_OK.
            setResult(status);
            // Subscribers to the "tb_auth" tag receive true only for status 1 and false for every
            // other status.
            EventBus.getDefault().post(new TBAuthorBean(status == 1 ? true : false), "tb_auth");
        }
    }
}
