/*
 * Lets the user edit a display name and submit it through the presenter. initData fills the input
 * from the cached user record, cut to at most 15 characters, with the cursor placed at the end.
 * Save sends a non-empty name under the "name" key. When the presenter reports success,
 * showRealNameSuccess copies the current input into the user record, saves it through UserSession
 * and closes the screen one second later.
 */
package cn.sydalia.flyy.android.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import cn.sydalia.flyy.android.di.component.MeSettingRealNameComponentImpl;
import cn.sydalia.flyy.android.mvp.contract.MeSettingRealNameContract;
import cn.sydalia.flyy.android.mvp.model.bean.UserDataBean;
import cn.sydalia.flyy.android.mvp.presenter.MeSettingRealNamePresenter;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class MeSettingRealNameActivity extends BaseActivity<MeSettingRealNamePresenter> implements MeSettingRealNameContract.View {

    /**
     * Replaced in initData by the cached record; showRealNameSuccess later updates and saves this
     * same object.
     */
    private UserDataBean user = new UserDataBean();
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.account)
    EditText account;

    @Override
    public void showRealNameSuccess() {
        ArmsUtils.makeText(this,"设置成功");
        // The saved name is read from the input at success time rather than taken from the
        // submitted params, so any edit made while the request was pending is what gets stored.
        user.setName(account.getText().toString());
        UserSession.saveUserInfo(user);
        // The close is delayed one second through a one-shot Timer task rather than called
        // directly.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                killMyself();
            }
        }, 1000);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_me_setting_realname;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MeSettingRealNameComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void showLoading() {
        DialogManager.showLoading(MeSettingRealNameActivity.this);
    }

    @Override
    public void hideLoading() {
        DialogManager.cancelLoading();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("昵称设置");
        user = (UserDataBean) SharedPrefsHelper.get("userInfo", user);
        String name = user.getName();
        // Only the first 15 characters are shown: a 17-character name such as abcdefghijklmnopq
        // appears as abcdefghijklmno. A null name skips this and is set as-is.
        if (name != null && name.length() > 15) {
            name= name.substring(0, 15);
        }
        account.setText(name);
        // The cursor moves to the end of the prefilled text; for an empty or null name no
        // selection is set.
        if (!TextUtils.isEmpty(name)) account.setSelection(name.length());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.title_left_back, R.id.wx_name_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_back:
                killMyself();
                break;
            case R.id.wx_name_save:
                String str = account.getText().toString();
                // An empty input sends nothing and shows no message.
                if (!TextUtils.isEmpty(str)) {
                    Map<String, String> params = new HashMap<>();
                    params.put("name", str);
                    presenter.submitRealName(params);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void killMyself() {
        finish();
    }
}
