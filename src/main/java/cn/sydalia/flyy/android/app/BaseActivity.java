/*
 * Gives every subclass one onCreate order: choose a layout id, set it and bind views, get the
 * AppComponent, pass it to three injection hooks, then call initData. onDestroy reverses this. It
 * unbinds the views, then destroys the presenter that was injected under either field name and
 * clears both fields.
 */
package cn.sydalia.flyy.android.app;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

/**
 * Base of the app's activities: layout, view binding, component injection, then initData.
 * Subclasses override one hook of each pair (getLayoutId/initView, setupActivityComponent/
 * injectComponent/setupComponent), so none of them is abstract.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {
    // One presenter under two names; PresenterInjector sets both.
    protected P mPresenter;
    protected P presenter;
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId(savedInstanceState);
        // A 0 from getLayoutId means no layout, so initView is asked. If both return 0, no content
        // view is set and no views are bound, and unbinder stays null.
        if (layoutId == 0) {
            layoutId = initView(savedInstanceState);
        }
        if (layoutId != 0) {
            setContentView(layoutId);
            unbinder = ButterKnife.bind(this);
        }
        // The hooks run after binding, so injected code can already use bound views. initData runs
        // last, so it sees whatever the hooks injected.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        setupActivityComponent(appComponent);
        injectComponent(appComponent);
        setupComponent(appComponent);
        initData(savedInstanceState);
    }

    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    public void injectComponent(@NonNull AppComponent appComponent) {
    }

    public void setupComponent(@NonNull AppComponent appComponent) {
    }

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY has nothing to release. unbinder is null when no layout was set.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        unbinder = null;
        // mPresenter is used when both are set. PresenterInjector puts the same object in both, so
        // destroying one covers both.
        P p = mPresenter != null ? mPresenter : presenter;
        if (p != null) {
            p.onDestroy();
        }
        // Both fields are cleared so the finished activity keeps no reference to its presenter.
        mPresenter = null;
        presenter = null;
    }
}
