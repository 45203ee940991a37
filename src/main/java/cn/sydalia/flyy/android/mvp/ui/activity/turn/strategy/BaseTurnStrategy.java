/*
 * Base for the turn-result dialog strategies. The constructor looks up each dialog view on the
 * host activity and then lets the subclass attach click handlers. bind() stores the presenter, the
 * parsed result and the raw message, then repaints through setData(). Subclasses override
 * setData(), call this version first to reset the shared layout, and then show their own parts.
 * The small setters skip missing views, and search() and close() end the dialog by finishing the
 * activity.
 */
package cn.sydalia.flyy.android.mvp.ui.activity.turn.strategy;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.utils.SearchHistoryUtils;
import cn.sydalia.flyy.android.app.wight.MaxHeightScrollView;
import cn.sydalia.flyy.android.mvp.model.bean.HomeTrunBean;
import cn.sydalia.flyy.android.mvp.presenter.BaseTurnPresenter;
import cn.sydalia.flyy.android.mvp.ui.activity.ProSearchActivity;

import com.kepler.jd.sdk.bean.KeplerAttachParameter;

/**
 * 描   述：基础样式类
 */
public abstract class BaseTurnStrategy {

    /**
     * Set only by bind(), so they stay null from construction until the first bind; setData() and
     * the click handlers read them at the moment they run.
     */
    protected BaseTurnPresenter presenter;
    protected Activity activity;
    protected HomeTrunBean turnBean;
    protected String message;

    protected RelativeLayout turnResultLayout;
    protected TextView titleText, subTitleText;
    protected View successRootView;
    protected ImageView productImage;
    protected TextView productTitle, productPrice, originalPrice, couponNum, predictBrokerage, platformLabel;
    protected TextView contentText;
    protected MaxHeightScrollView scrollView;
    protected LinearLayout predictOrderLayout;
    protected TextView cancelButton, turnButton, searchSameButton, nowBuyButton, editShareButton;
    protected ImageView closeButton;

    /**
     * Views are looked up before bindListener() runs, because subclasses attach their click
     * handlers to these fields and skip any that are still null.
     */
    public BaseTurnStrategy(Activity activity) {
        this.activity = activity;
        KeplerAttachParameter attachParameter = new KeplerAttachParameter();
        initViews();
        bindListener();
    }

    /**
     * findViewById returns null for an id missing from the activity's current layout, so the
     * layout must be set before a strategy is built; most later uses null-check these fields for
     * that reason.
     */
    private void initViews() {
        turnResultLayout = activity.findViewById(R.id.turn_result);
        titleText = activity.findViewById(R.id.tv_turn_tittle);
        subTitleText = activity.findViewById(R.id.tv_search_sub_title);
        successRootView = activity.findViewById(R.id.include_turn_success_root);
        productImage = activity.findViewById(R.id.iv_include_pro_img);
        LinearLayout pddLabelLayout = activity.findViewById(R.id.ll_pdd_label);
        TextView pddLabelText = activity.findViewById(R.id.tv_pdd_label);
        productTitle = activity.findViewById(R.id.tv_include_pro_title);
        productPrice = activity.findViewById(R.id.tv_include_pro_price);
        originalPrice = activity.findViewById(R.id.tv_include_pro_original_price);
        couponNum = activity.findViewById(R.id.tv_include_coupon_num);
        predictBrokerage = activity.findViewById(R.id.tv_predict_brokerage);
        platformLabel = activity.findViewById(R.id.tv_pro_platform);
        scrollView = activity.findViewById(R.id.scroll_view);
        contentText = activity.findViewById(R.id.tv_content);
        predictOrderLayout = activity.findViewById(R.id.ll_predict_actual_order);
        TextView orderText = activity.findViewById(R.id.tv_predict_actual_order);
        cancelButton = activity.findViewById(R.id.tv_cancle);
        turnButton = activity.findViewById(R.id.tv_turn);
        searchSameButton = activity.findViewById(R.id.tv_search_same);
        nowBuyButton = activity.findViewById(R.id.tv_now_buy);
        editShareButton = activity.findViewById(R.id.tv_edit_share);
        closeButton = activity.findViewById(R.id.iv_turn_close);

    }

    /**
     * Called from the base constructor before the subclass's own field initializers and
     * constructor body run, so implementations can rely only on the view fields filled by
     * initViews().
     */
    protected abstract void bindListener();

    /**
     * 绑定数据并刷新界面
     */
    public void bind(BaseTurnPresenter presenter, HomeTrunBean turnBean, String message) {
        // Can be called again with new data; each call replaces all three fields and repaints
        // through the subclass's setData().
        this.presenter = presenter;
        this.turnBean = turnBean;
        this.message = message;
        setData();
        prepareImages();
    }

    private void prepareImages() {
        if (turnBean != null && turnBean.getProduct() != null && turnBean.getProduct().getImages() != null) {
            turnBean.getProduct().getImages();
        }
    }

    /**
     * Finishing the host activity is how the dialog is dismissed; search() and the subclasses'
     * launch actions call this after starting their next screen.
     */
    public void close() {
        if (activity != null) {
            activity.finish();
        }
    }

    //设置中间内容
    public void setContent(String content) {
        // A null or empty string leaves the previous text in place instead of clearing it.
        if (contentText != null && !TextUtils.isEmpty(content)) {
            contentText.setText(content);
        }
    }

    /**
     * 模弹窗样式--转链按钮文字
     */
    public void setTurnText(String text) {
        if (turnButton != null) {
            turnButton.setText(text);
        }
    }

    /**
     * 模弹窗样式--标题设置
     */
    public void setTitle(String content) {
        if (titleText != null) {
            titleText.setText(content);
        }
    }

    /**
     * 模弹窗样式--跳转搜索
     */
    public void search(String text) {

        if (activity == null) {
            return;
        }

        // The keyword goes into search history first, and the dialog closes only after the search
        // screen has been started.
        SearchHistoryUtils.saveKeyword(text, activity);

        Intent intent = new Intent(activity, ProSearchActivity.class);
        intent.putExtra("intent_pro_search_keyword", text);
        activity.startActivity(intent);
        close();
    }

    /**
     * 设置界面数据
     */
    protected void setData() {

        // Resets the shared views to the plain text dialog: result card, subtitle, product card,
        // order row and edit-share button hidden, black title, cancel and copy labels, and the
        // text area shown. Subclasses call this first and then show only what they need.
        if (activity == null) {
            return;
        }

        if (turnResultLayout != null) {
            turnResultLayout.setVisibility(View.GONE);
        }

        if (titleText != null) {
            titleText.setTextColor(ContextCompat.getColor(activity, R.color.color_black_333333));
        }
        if (subTitleText != null) {
            subTitleText.setVisibility(View.GONE);
        }
        if (successRootView != null) {
            successRootView.setVisibility(View.GONE);
        }
        if (predictOrderLayout != null) {
            predictOrderLayout.setVisibility(View.GONE);
        }
        if (cancelButton != null) {
            cancelButton.setText(activity.getString(R.string.cancel));
        }
        if (turnButton != null) {
            turnButton.setText(activity.getString(R.string.copy));
        }
        if (editShareButton != null) {
            editShareButton.setVisibility(View.GONE);
        }
        if (scrollView != null) {
            scrollView.setVisibility(View.VISIBLE);
        }
    }

}
