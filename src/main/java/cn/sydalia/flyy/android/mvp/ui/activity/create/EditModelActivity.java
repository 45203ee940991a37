/*
 * Runs the screen for editing a product's share text: views are looked up, the product and short
 * link are read from the launching intent, and the presenter is asked once to load the text. Each
 * button sends the box text to the same presenter call with a different mode code. The presenter
 * answers through the show callbacks: one fills the box and explanation line, one replaces the box
 * text, one reopens the edit dialog, and one broadcasts a refresh, returns the text to the caller
 * and closes the screen. mPresenter is null-checked before every call, so a missing presenter
 * turns the buttons into no-ops.
 */
package cn.sydalia.flyy.android.mvp.ui.activity.create;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.BaseActivity;
import cn.sydalia.flyy.android.app.utils.DialogManager;
import cn.sydalia.flyy.android.app.utils.ToastUtils;
import cn.sydalia.flyy.android.app.wight.dialog.EditModelDialog;
import cn.sydalia.flyy.android.di.component.EditModelComponentImpl;
import cn.sydalia.flyy.android.mvp.contract.EditModelContract;
import cn.sydalia.flyy.android.mvp.model.bean.EditModelBean;
import cn.sydalia.flyy.android.mvp.model.bean.ProductBean;
import cn.sydalia.flyy.android.mvp.model.bean.RefreshDetailBean;
import cn.sydalia.flyy.android.mvp.presenter.EditModelPresenter;

import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;

public class EditModelActivity extends BaseActivity<EditModelPresenter> implements EditModelContract.View {

    private ImageView ivTitleBack;
    private TextView tvTitle;
    private TextView tvPreview;
    private EditText etShareContent;
    private TextView tvReplyToDefault;
    private TextView tvSave;
    /**
     * shortLink and shareProduct come from the intent extras; both stay null if those extras are
     * absent and are forwarded unchanged to each save call.
     */
    private String shortLink;
    private ProductBean shareProduct;
    private TextView tvEditExplains;
    private String shareContent;
    /**
     * Never assigned in this class, so every save call sends 0.
     */
    private int productPosition;


    /**
     * The dialog starts with the given text; its save sends the dialog's text with mode 3, the
     * same code the save button uses.
     */
    private void showEditDialog(String content) {
        EditModelDialog dialog = new EditModelDialog(this, content);
        dialog.show();
        dialog.setOnSaveListener(content1 -> {
            if (mPresenter != null) {
                mPresenter.saveModel(content1, shortLink, productPosition, 3, shareProduct);
            }
        });
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_model;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views are bound first so a presenter callback finds them ready; extras are read before
        // the load request so shareProduct is already set.
        initViews();
        readIntentExtras();
        if (mPresenter!=null){
            // Mode 0 is sent only here, with empty text and an empty short link.
            mPresenter.saveModel("","",productPosition,0,shareProduct);
        }
    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            shareProduct = (ProductBean) getIntent().getSerializableExtra("intent_create_share_product");
            shortLink = getIntent().getStringExtra("intent_short_link");
        }
    }

    private void initViews() {
        ivTitleBack = findViewById(R.id.title_left_back);
        tvTitle = findViewById(R.id.title);
        tvPreview = findViewById(R.id.tv_preview);
        etShareContent = findViewById(R.id.et_create_share_content);
        tvReplyToDefault = findViewById(R.id.tv_reply_to_default);
        tvSave = findViewById(R.id.tv_save);
        tvEditExplains = findViewById(R.id.tv_edit_explains);


        ivTitleBack.setOnClickListener(v -> finish());
        tvTitle.setText(getString(R.string.create_share));

        tvPreview.setOnClickListener(v -> {
            if (mPresenter!=null){
                // Each button copies the current box text into shareContent before sending, so the
                // request carries what the user typed; preview sends mode 2, reply-to-default mode
                // 1 and save mode 3.
                shareContent = etShareContent.getText().toString();
                mPresenter.saveModel(shareContent,shortLink,productPosition,2,shareProduct);
            }
        });
        tvReplyToDefault.setOnClickListener(v -> {
            if (mPresenter!=null){
                shareContent = etShareContent.getText().toString();
                mPresenter.saveModel(shareContent,shortLink,productPosition,1,shareProduct);
            }
        });
        tvSave.setOnClickListener(v -> {
            if (mPresenter!=null){
                shareContent = etShareContent.getText().toString();
                mPresenter.saveModel(shareContent,shortLink,productPosition,3,shareProduct);
            }
        });



    }


    @Override
    public void killMyself() {
        EditModelContract.View.super.killMyself();
    }

    @Override
    public void showEditModel(EditModelBean editModelBean) {
        // The refresh event is posted under the tag refresh_product_detail; the copy text then
        // goes back to the caller as the copyWriting extra with RESULT_OK.
        EventBus.getDefault().post(new RefreshDetailBean(true),"refresh_product_detail");
        Intent intent = new Intent();
        intent.putExtra("copyWriting",editModelBean.getCopywriting());
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void showEditModelDetail(EditModelBean editModelBean) {

        // An empty copy text leaves both the box and shareContent unchanged; the explanation line
        // is filled on its own check.
        if (!TextUtils.isEmpty(editModelBean.getCopywriting())) {
            etShareContent.setText(editModelBean.getCopywriting());
            shareContent = editModelBean.getCopywriting();
        }

        if (!TextUtils.isEmpty(editModelBean.getExplains())) {
            tvEditExplains.setText(editModelBean.getExplains());
        }

    }


    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        EditModelComponentImpl.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void hideLoading() {
        DialogManager.cancelLoading();
    }


    @Override
    public void showEditModelSaved(EditModelBean editModelBean) {
        // Null or empty results are ignored; shareContent is not updated here, so it still holds
        // the text read at the last click.
        if (editModelBean != null && !TextUtils.isEmpty(editModelBean.getCopywriting())) {
            etShareContent.setText(editModelBean.getCopywriting());
        }
    }

    @Override
    public void showError() {
        ToastUtils.showToast(getString(R.string.net_work_error));
    }

    @Override
    public void showLoading() {
        DialogManager.showLoading(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void showEditModelDeleted(EditModelBean editModelBean) {
        // Only a non-empty copy text reopens the edit dialog; otherwise nothing is shown.
        if (editModelBean != null && !TextUtils.isEmpty(editModelBean.getCopywriting())) {
            showEditDialog(editModelBean.getCopywriting());
        }

    }
}
