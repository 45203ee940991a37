/*
 * Lets the user confirm a chosen picture as the head image and upload it. initData shows the Uri
 * passed in the starting Intent and resolves it to a File. The OK button sends that File to the
 * presenter, showUploadSuccess then asks for fresh user data, and showUserData stores it in
 * UserSession and closes the screen a second later. A Uri that cannot be turned into a file path
 * leaves imageFile null, and that null is what gets uploaded.
 */
package cn.sydalia.flyy.android.mvp.ui.activity;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.BaseActivity;
import cn.sydalia.flyy.android.app.utils.DialogManager;
import cn.sydalia.flyy.android.app.utils.SharedPrefsHelper;
import cn.sydalia.flyy.android.app.utils.UserSession;
import cn.sydalia.flyy.android.di.component.MeSettingHeadImageComponentImpl;
import cn.sydalia.flyy.android.mvp.contract.MeSettingHeadImageContract;
import cn.sydalia.flyy.android.mvp.model.bean.UserDataBean;
import cn.sydalia.flyy.android.mvp.presenter.MeSettingHeadImagePresenter;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class MeSettingHeadImageActivity extends BaseActivity<MeSettingHeadImagePresenter> implements MeSettingHeadImageContract.View {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.btn_cancel)
    TextView btn_cancel;

    @BindView(R.id.btn_ok)
    TextView btn_ok;

    @BindView(R.id.img_head)
    ImageView img;
    /**
     * Resolved from the Intent's data Uri in initData. It is null when the Uri is null, has an
     * unsupported scheme, or its content provider returns no path.
     */
    private File imageFile;

    private UserDataBean userData = new UserDataBean();

    @Override

    public void showUserData(UserDataBean userDataBean) {
        ArmsUtils.makeText(MeSettingHeadImageActivity.this, "设置成功");

        // Saves the returned user only when it is present; the toast and the delayed close happen
        // either way.
        if (userDataBean != null) {

            UserSession.saveUserInfo(userDataBean);


        }

        // Closes after 1000 ms so the success toast can be seen. The TimerTask runs on the Timer's
        // own background thread, not the UI thread.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                killMyself();
            }
        }, 1000);

    }

    @Override
    public void showError() {

    }

    @Override
    public void showNoNetwork() {

    }

    @Override
    public void showLoading() {
        DialogManager.showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        DialogManager.dismissLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        MeSettingHeadImageComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        title.setText("设置");

        userData = (UserDataBean) SharedPrefsHelper.get("userInfo", userData);
        Uri data = getIntent().getData();
        img.setImageURI(data);
        imageFile = getFileFromUri(data, this);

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

    @OnClick({
            R.id.btn_ok,
            R.id.btn_cancel,
            R.id.title_left_back})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.title_left_back:

                killMyself();

                break;

            case R.id.btn_cancel:

                killMyself();

                break;

            case R.id.btn_ok:

                // Passes imageFile as resolved in initData, which may be null.
                mPresenter.uploadHeadImage(imageFile);

                break;

        }

    }

    /**
     * Handles two schemes: "content" Uris are looked up through the media store DATA column,
     * "file" Uris use their path directly, and any other scheme gives null.
     */
    public File getFileFromUri(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        switch (uri.getScheme()) {
            case "content": {
                return getFileFromMediaUri(uri, context);
            }
            case "file": {
                return new File(uri.getPath());
            }
            default: {
                return null;
            }
        }
    }

    private File getFileFromMediaUri(Uri uri, Context context) {
        if (uri == null) return null;
        String path = null;
        String[] projection = new String[]{MediaStore.Files.FileColumns.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            // The path is read only when the cursor has a first row and the DATA column exists.
            int columnIndex = cursor.getColumnIndex(projection[0]);
            if (cursor.moveToFirst() && columnIndex >= 0) {
                path = cursor.getString(columnIndex);
            }
            cursor.close();
        }
        // Turns a null or empty path into null rather than a File with an empty name.
        return TextUtils.isEmpty(path) ? null : new File(path);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_me_setting_headimage;
    }

    @Override
    public void showUploadSuccess() {
        if (mPresenter != null) {
            mPresenter.requestUserData();
        }
    }
}
