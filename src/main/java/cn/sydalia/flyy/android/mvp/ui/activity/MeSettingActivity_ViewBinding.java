/*
 * Connects MeSettingActivity's annotated fields and click handler to its inflated layout, and
 * undoes that on unbind. The constructor looks up each required view, assigns the twelve fields
 * and attaches a debouncing click listener to ten views, all of which forward to onViewClicked.
 * unbind clears the fields, detaches those listeners and refuses a second call. Any id or field
 * added to the activity's annotations needs a matching lookup here.
 */
package cn.sydalia.flyy.android.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.sydalia.flyy.android.R;

public class MeSettingActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which also marks the binding as cleared.
     */
    private MeSettingActivity target;

    /**
     * Each clickable view is kept so unbind can remove its listener; eight of these views are not
     * stored in any activity field.
     */
    private View viewJdAuth;
    private View viewWxBind;
    private View viewTitleLeftBack;
    private View viewReplaceName;
    private View viewSettingPwd;
    private View viewLoginOut;
    private View viewReplacePhone;
    private View viewTbAuth;
    private View viewPddAuth;
    private View viewAccountCancel;

    @UiThread
    public MeSettingActivity_ViewBinding(final MeSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing from the layout or the view has a
        // different type, and names the field from the description string in the error.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.register_time = Utils.findRequiredViewAsType(source, R.id.register_time, "field 'register_time'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tvPDDToAuth = Utils.findRequiredViewAsType(source, R.id.tv_pdd_go_to_auth, "field 'tvPDDToAuth'", TextView.class);
        target.tvTBToAuth = Utils.findRequiredViewAsType(source, R.id.tv_tb_to_auth, "field 'tvTBToAuth'", TextView.class);
        target.tvTbNickname = Utils.findRequiredViewAsType(source, R.id.tv_tb_nick_name, "field 'tvTbNickname'", TextView.class);
        target.tvJDAuth = Utils.findRequiredViewAsType(source, R.id.tv_jd_go_to_auth, "field 'tvJDAuth'", TextView.class);
        // The JD row is both a field and a click source, so one lookup serves both; castView
        // checks that it is a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.me_jd_auth, "field 'relJdAuth' and method 'onViewClicked'");
        target.relJdAuth = Utils.castView(view, R.id.me_jd_auth, "field 'relJdAuth'", RelativeLayout.class);
        viewJdAuth = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not trigger
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvWxBind = Utils.findRequiredViewAsType(source, R.id.tv_wx_go_to_bind, "field 'tvWxBind'", TextView.class);
        view = Utils.findRequiredView(source, R.id.wx_bind, "field 'relWxBind' and method 'onViewClicked'");
        target.relWxBind = Utils.castView(view, R.id.wx_bind, "field 'relWxBind'", RelativeLayout.class);
        viewWxBind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
        // Views with only a click handler are looked up without a type check, because no field
        // receives them.
        view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onViewClicked'");
        viewTitleLeftBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_replace_name, "method 'onViewClicked'");
        viewReplaceName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_setting_pwd, "method 'onViewClicked'");
        viewSettingPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_out, "method 'onViewClicked'");
        viewLoginOut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_replace_phone, "method 'onViewClicked'");
        viewReplacePhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_tb_auth, "method 'onViewClicked'");
        viewTbAuth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_pdd_auth, "method 'onViewClicked'");
        viewPddAuth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_account_cancel, "method 'onViewClicked'");
        viewAccountCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MeSettingActivity target = this.target;
        // Guards against a second unbind. target is cleared right after this check, so any repeat
        // call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the fields so the activity holds no views after unbinding.
        target.title = null;
        target.register_time = null;
        target.tvName = null;
        target.tv_phone = null;
        target.tvPDDToAuth = null;
        target.tvTBToAuth = null;
        target.tvTbNickname = null;
        target.tvJDAuth = null;
        target.relJdAuth = null;
        target.tvWxBind = null;
        target.relWxBind = null;
        target.tvAppVersion = null;

        // Detaches each anonymous listener, which captures target, and then drops the view
        // reference.
        viewJdAuth.setOnClickListener(null);
        viewJdAuth = null;
        viewWxBind.setOnClickListener(null);
        viewWxBind = null;
        viewTitleLeftBack.setOnClickListener(null);
        viewTitleLeftBack = null;
        viewReplaceName.setOnClickListener(null);
        viewReplaceName = null;
        viewSettingPwd.setOnClickListener(null);
        viewSettingPwd = null;
        viewLoginOut.setOnClickListener(null);
        viewLoginOut = null;
        viewReplacePhone.setOnClickListener(null);
        viewReplacePhone = null;
        viewTbAuth.setOnClickListener(null);
        viewTbAuth = null;
        viewPddAuth.setOnClickListener(null);
        viewPddAuth = null;
        viewAccountCancel.setOnClickListener(null);
        viewAccountCancel = null;
    }
}
