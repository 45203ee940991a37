/*
 * Connects SplashActivity's annotated view fields to the views with matching ids in the given
 * source view, failing when a required view is missing or of the wrong type. Unbind clears those
 * fields again.
 */
package cn.sydalia.flyy.android.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.sydalia.flyy.android.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        target.ivAdvertise = Utils.findRequiredViewAsType(source, R.id.iv_advertise, "field 'ivAdvertise'", ImageView.class);
        target.tvAdvertise = Utils.findRequiredViewAsType(source, R.id.tv_advertise, "field 'tvAdvertise'", TextView.class);
        target.viewClick = Utils.findRequiredView(source, R.id.view_click, "field 'viewClick'");
        target.liGouGuidePager = Utils.findRequiredViewAsType(source, R.id.li_gou_guide_pager, "field 'liGouGuidePager'", ViewPager.class);
        target.viewGuideClick = Utils.findRequiredView(source, R.id.view_guide_click, "field 'viewGuideClick'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivity target = this.target;
        // A second unbind throws, since the first one clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.ivAdvertise = null;
        target.tvAdvertise = null;
        target.viewClick = null;
        target.liGouGuidePager = null;
        target.viewGuideClick = null;
    }
}
