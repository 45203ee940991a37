/*
 * Shows one of two agreement pages in a WebView, chosen by the integer "type" extra of the
 * launching intent, and closes when the back arrow is tapped. setupActivityComponent injects the
 * presenter with this activity as its view. initData then sets the title and loads the page. The
 * shown code never calls the presenter; the view callbacks only finish the screen or show a
 * snackbar.
 */
package cn.sydalia.flyy.android.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.BaseActivity;
import cn.sydalia.flyy.android.di.component.AgreementComponentImpl;
import cn.sydalia.flyy.android.mvp.contract.AgreementContract;
import cn.sydalia.flyy.android.mvp.presenter.AgreementPresenter;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class AgreementActivity extends BaseActivity<AgreementPresenter> implements AgreementContract.View {

    @BindView(R.id.title_left_back)
    ImageView titleLeftBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.ll)
    LinearLayout ll;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        AgreementComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_agreement;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadPageByType();
    }

    private void loadPageByType() {
        // A missing "type" extra defaults to 0, so an intent without it gets the registration
        // terms; any nonzero value, not just 1, gets the privacy policy.
        int type = getIntent().getIntExtra("type", 0);
        web.getSettings().setJavaScriptEnabled(true);
        if (type == 0) {
            title.setText("优选商城用户注册");
            web.loadUrl("https://h5.shop.example/problem/user_terms.html");
        } else {
            title.setText("优选商城隐私政策");
            web.loadUrl("https://h5.shop.example/problem/privacy_terms.html");
        }

        // Loading each followed link back into the same WebView and returning true keeps
        // navigation inside this screen rather than handing the URL to another app.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

        });

        // Single-column layout together with overview mode fits the page content to the screen
        // width.
        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        web.getSettings().setLoadWithOverviewMode(true);


    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.title_left_back)
    public void onViewClicked(View view) {
        // The back arrow is the only view bound to this handler, so the check passes for every
        // click the binding delivers.
        if (view.getId() == R.id.title_left_back) {
            killMyself();
        }
    }
}
