/*
 * Activity that sends a piece of text through the presenter for conversion and routes the answer
 * to a screen style, a login prompt or a platform's authorization flow. initData reads the text
 * and hands it, with the presenter, to the first strategy, and the presenter then calls back one
 * of the view methods here. Each missing-authorization callback shows a dialog whose confirmation
 * makes a follow-up presenter call. Every success or hard failure ends with killMyself. The
 * loading dialog is shared across these callbacks: most of them cancel it first, and onDestroy
 * cancels it on any path that finishes the activity.
 */
package cn.sydalia.flyy.android.mvp.ui.activity.turn;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.BaseActivity;
import cn.sydalia.flyy.android.app.utils.DialogManager;
import cn.sydalia.flyy.android.app.utils.JDRelevantUtils;
import cn.sydalia.flyy.android.app.utils.PDDRelevantUtils;
import cn.sydalia.flyy.android.app.utils.TBRelevantUtils;
import cn.sydalia.flyy.android.app.utils.ToastUtils;
import cn.sydalia.flyy.android.app.utils.UserSession;
import cn.sydalia.flyy.android.app.wight.DialogOnClickListener;
import cn.sydalia.flyy.android.di.component.BaseTurnComponentImpl;
import cn.sydalia.flyy.android.mvp.contract.BaseTurnContract;
import cn.sydalia.flyy.android.mvp.model.bean.HomeTrunBean;
import cn.sydalia.flyy.android.mvp.model.bean.JDLinkBean;
import cn.sydalia.flyy.android.mvp.model.bean.PDDLinkBean;
import cn.sydalia.flyy.android.mvp.presenter.BaseTurnPresenter;
import cn.sydalia.flyy.android.mvp.ui.activity.turn.strategy.BaseTurnStrategy;
import cn.sydalia.flyy.android.mvp.ui.activity.turn.strategy.ChainTurnStrategy;
import cn.sydalia.flyy.android.mvp.ui.activity.turn.strategy.ProductFoundTurnStrategy;
import cn.sydalia.flyy.android.mvp.ui.activity.turn.strategy.UrlFailTurnStrategy;

import com.jess.arms.di.component.AppComponent;

/**
 * 智能转链弹窗：extras "str" (the text to convert) and "showLoading" (1 shows the loading dialog
 * while converting). The text is shown in the chain style, which submits it; the answer picks the
 * found-product style or, without a product, the link-failed style.
 */
public class TurnActivity extends BaseActivity<BaseTurnPresenter> implements BaseTurnContract.View {

    // 转链内容
    private String content;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the contract's view and injects into it.
        BaseTurnComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_turn;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Kept in the field so showHomeTurn can pass the same text to whichever strategy answers;
        // it is null when the extra is missing.
        content = getIntent().getStringExtra("str");
        // Only the exact value 1 shows the loading dialog; a missing extra defaults to 0.
        if (getIntent().getIntExtra("showLoading", 0) == 1) {
            showLoading();
        }
        // There is no server data yet, so the first strategy gets null for it, along with the
        // presenter and the text.
        new ChainTurnStrategy(this).bind(mPresenter, null, content);
    }

    @Override
    public void showHomeTurn(HomeTrunBean data) {
        // The loading dialog from initData is closed before the answer's strategy takes over the
        // screen.
        hideLoading();
        // A non-null product selects the found-product style, and a null product the link-failed
        // style.
        BaseTurnStrategy strategy = data.getProduct() != null
                ? new ProductFoundTurnStrategy(this) : new UrlFailTurnStrategy(this);
        strategy.bind(mPresenter, data, content);
    }

    @Override
    public void noLogin() {
        hideLoading();
        // The stored authorization is cleared before the toast and the finish, so later screens do
        // not reuse it.
        UserSession.clearAuthorization();
        ToastUtils.showToast(getString(R.string.please_login));
        killMyself();
    }

    /**
     * 淘宝未授权：淘宝登录后把会话提交给服务端
     */
    @Override
    public void tbNoAuthor() {
        hideLoading();
        DialogManager.showCommonDialog(this, getString(R.string.tb_no_author), getString(R.string.go_to_auth_content),
                getString(R.string.cancel), getString(R.string.go_to_author), "", new DialogOnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        // Confirming runs three steps in order: the platform login, then
                        // authorize, then the token goes to the presenter; a login failure only
                        // shows its message and leaves this activity open.
                        TBRelevantUtils.loginTaobao(TurnActivity.this, new TBRelevantUtils.OnTBClickListener() {
                            @Override
                            public void onSuccess() {
                                TBRelevantUtils.authorize(TurnActivity.this, new TBRelevantUtils.OnTbAuthListener() {
                                    @Override
                                    public void onAuthorized(String token) {
                                        // The callback can arrive long after the dialog; the null
                                        // check keeps it from failing if mPresenter is null by
                                        // then.
                                        if (mPresenter != null) {
                                            mPresenter.authorize(token);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onFailure(String message) {
                                ToastUtils.showToast(message);
                            }
                        });
                    }
                });
    }

    /**
     * 拼多多未授权
     */
    @Override
    public void pddNoAuthor() {
        hideLoading();
        // After the PDD dialog's callback the presenter fetches the PDD link, and
        // fetchPDDLinkSuccess opens a link it gets.
        PDDRelevantUtils.showPDDAuthorDialog(this, () -> {
            if (mPresenter != null) {
                mPresenter.fetchPddLink();
            }
        });
    }

    /**
     * 京东未授权
     */
    @Override
    public void jdNoAuthor() {
        hideLoading();
        // Same pattern as pddNoAuthor: after the JD dialog the presenter fetches the JD link, and
        // showJdLink opens it.
        JDRelevantUtils.showJDAuthorDialog(this, () -> {
            if (mPresenter != null) {
                mPresenter.fetchJdLink();
            }
        });
    }

    @Override
    public void fetchPDDLinkSuccess(PDDLinkBean data) {
        // The deep link and the plain URL are both handed to PDDRelevantUtils before finishing;
        // the loading dialog is closed by onDestroy, not here.
        PDDRelevantUtils.openPDDLink(this, data.getDeepLink(), data.getUrl());
        killMyself();
    }

    @Override
    public void showJdLink(JDLinkBean data) {
        JDRelevantUtils.openJDOrFallback(this, data.getAppUrl(), data.getH5Url());
        killMyself();
    }

    @Override
    public void showError() {
        // A network failure ends the conversion: the dialog closes, the user gets the toast and
        // the activity finishes.
        hideLoading();
        ToastUtils.showToast(getString(R.string.net_work_error));
        killMyself();
    }

    @Override
    public void showLoading() {
        DialogManager.showLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogManager.cancelLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Unlike showError, a message leaves the activity open.
        hideLoading();
        ToastUtils.showToast(message);
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy, so a loading dialog still showing after paths such as
        // showJdLink, which finish without hiding it, does not outlive the activity.
        hideLoading();
        super.onDestroy();
    }
}
