/*
 * Binds the login activity's views and clicks. The constructor finds each view in source by id,
 * casts it and stores it in the activity's field, and unbind undoes this. Six views get a
 * DebouncingOnClickListener that forwards to onViewClicked, and each of them is kept here so
 * unbind can clear its listener. The back button is bound only for its click and has no field on
 * the activity. unbind works once, after construction.
 */
package cn.sydalia.flyy.android.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.wight.ClearEditText;

public class UserLoginActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, which is how a second unbind is detected.
     */
    private UserLoginActivity target;

    /**
     * Views that carry click listeners, kept only so unbind can remove those listeners.
     */
    private View viewTvPrivacy;
    private View viewTvLogin;
    private View viewTitleRightText;
    private View viewTvUser;
    private View viewBtGetCode;
    private View viewTitleLeftBack;

    @UiThread
    public UserLoginActivity_ViewBinding(final UserLoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted description if the layout lacks the id or
        // the view has another type, so a renamed id shows up at bind time rather than as a null
        // field.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // A view that is both a field and a click target is found once, cast into its field, kept
        // for unbind, and then given its listener.
        view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightBack' and method 'onViewClicked'");
        target.titleRightBack = Utils.castView(view, R.id.title_right_text, "field 'titleRightBack'", TextView.class);
        viewTitleRightText = view;
        // DebouncingOnClickListener drops a click that follows right after another, so a quick
        // double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.loginEdPhone = Utils.findRequiredViewAsType(source, R.id.login_ed_phone, "field 'loginEdPhone'", ClearEditText.class);
        target.loginEdPass = Utils.findRequiredViewAsType(source, R.id.login_ed_pass, "field 'loginEdPass'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_user, "field 'tvUser' and method 'onViewClicked'");
        target.tvUser = Utils.castView(view, R.id.tv_user, "field 'tvUser'", TextView.class);
        viewTvUser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onViewClicked'");
        target.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
        viewTvPrivacy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", LinearLayout.class);
        target.loginCode = Utils.findRequiredViewAsType(source, R.id.login_code, "field 'loginCode'", LinearLayout.class);
        target.loginCodePhone = Utils.findRequiredViewAsType(source, R.id.login_code_phone, "field 'loginCodePhone'", ClearEditText.class);
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check_agree, "field 'mCheckBox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        viewTvLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_get_code, "field 'btGetCode' and method 'onViewClicked'");
        target.btGetCode = Utils.castView(view, R.id.bt_get_code, "field 'btGetCode'", Button.class);
        viewBtGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back button has no field; it is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onViewClicked'");
        viewTitleLeftBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserLoginActivity target = this.target;
        // A second call fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields leaves the activity holding no views after unbinding.
        target.title = null;
        target.titleRightBack = null;
        target.loginEdPhone = null;
        target.loginEdPass = null;
        target.tvUser = null;
        target.tvPrivacy = null;
        target.loginPhone = null;
        target.loginCode = null;
        target.loginCodePhone = null;
        target.mCheckBox = null;
        target.tvLogin = null;
        target.btGetCode = null;

        // Removing the listeners matters because each anonymous listener captures target, so the
        // views would otherwise still reach the activity.
        viewTitleRightText.setOnClickListener(null);
        viewTitleRightText = null;
        viewTvUser.setOnClickListener(null);
        viewTvUser = null;
        viewTvPrivacy.setOnClickListener(null);
        viewTvPrivacy = null;
        viewTvLogin.setOnClickListener(null);
        viewTvLogin = null;
        viewBtGetCode.setOnClickListener(null);
        viewBtGetCode = null;
        viewTitleLeftBack.setOnClickListener(null);
        viewTitleLeftBack = null;
    }
}
