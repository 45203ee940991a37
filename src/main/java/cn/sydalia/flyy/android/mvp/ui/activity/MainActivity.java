/*
 * Hosts the three bottom tabs in one container and keeps the radio buttons and the shown fragment
 * in step. A checked button or a call to selectTab leads to showTab, which hides the current
 * fragment and adds or shows the chosen one. currentIndex records the shown tab. willClickIndex
 * and instance are static so other screens can pick or switch the tab, and the choice is applied
 * in initData or onNewIntent.
 */
package cn.sydalia.flyy.android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.BaseActivity;
import cn.sydalia.flyy.android.app.utils.ToastUtils;
import cn.sydalia.flyy.android.di.component.MainComponentImpl;
import cn.sydalia.flyy.android.mvp.contract.MainContract;
import cn.sydalia.flyy.android.mvp.presenter.MainPresenter;
import cn.sydalia.flyy.android.mvp.ui.fragment.MallFragment;
import cn.sydalia.flyy.android.mvp.ui.fragment.MeFragment;
import cn.sydalia.flyy.android.mvp.ui.fragment.OutSideFragment;

import com.jess.arms.di.component.AppComponent;

/**
 * Bottom-tab host: 0 home (OutSideFragment, which holds HomeNewFragment), 1 mall, 2 me. Tabs are
 * added on first use and then hidden and shown, so each keeps its state.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {
    /**
     * Tab index i maps to radio button TAB_IDS[i]; the fragment array is sized from it and
     * selectTab clamps to its last index.
     */
    private static final int[] TAB_IDS = {R.id.rb_home, R.id.rb_mall, R.id.rb_me};

    /**
     * The running main screen, for callers that switch its tab (log out, HTTP 401).
     */
    public static MainActivity instance;
    /**
     * Tab to show when the main screen is next started or brought back.
     */
    public static int willClickIndex = 0;

    private RadioGroup tabRadioGroup;
    private final Fragment[] tabs = new Fragment[TAB_IDS.length];
    /**
     * -1 means no tab has been shown yet, so the first showTab hides nothing.
     */
    private int currentIndex = -1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MainComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        instance = this;
        FragmentManager manager = getSupportFragmentManager();
        // After the activity is recreated, the fragment manager has already restored the tabs
        // under tags "0" to "2", so they are found again here instead of being added a second
        // time.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i] = manager.findFragmentByTag(String.valueOf(i));
        }
        tabRadioGroup = findViewById(R.id.tabRadioGroup);
        tabRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < TAB_IDS.length; i++) {
                    if (TAB_IDS[i] == checkedId) {
                        showTab(i);
                    }
                }
            }
        });
        selectTab(willClickIndex);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        selectTab(willClickIndex);
    }

    /**
     * 0 home, 1 mall, any other index the me tab. Safe to call from any thread.
     */
    public void selectTab(int index) {
        // Clamps to 0..2: selectTab(5) gives min(5, 2) = 2, the me tab, and selectTab(-1) gives
        // max(0, -1) = 0, home.
        final int tab = Math.max(0, Math.min(index, TAB_IDS.length - 1));
        willClickIndex = tab;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (tab == currentIndex) {
                    return;
                }
                // The listener fired by check() also calls showTab. The later call then finds the
                // index equal to currentIndex and returns, so the tab is switched once.
                tabRadioGroup.check(TAB_IDS[tab]);
                // check() does not report a button that was already checked.
                showTab(tab);
            }
        });
    }

    private void showTab(int index) {
        // Skipped while finishing, so no transaction is committed for a closing activity.
        if (index == currentIndex || isFinishing()) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentIndex >= 0 && tabs[currentIndex] != null) {
            transaction.hide(tabs[currentIndex]);
        }
        if (tabs[index] == null) {
            tabs[index] = index == 0 ? OutSideFragment.newInstance()
                    : index == 1 ? MallFragment.newInstance() : MeFragment.newInstance();
            transaction.add(R.id.container, tabs[index], String.valueOf(index));
        } else {
            transaction.show(tabs[index]);
        }
        // Allowing state loss lets a switch requested after the state was saved, such as one from
        // another screen, go through without an exception. Such a change may be missing after
        // recreation.
        transaction.commitAllowingStateLoss();
        currentIndex = index;
    }

    /**
     * A tab asks through this activity (AppInstallChecker.requestPermissions), so the answer is
     * handed on to the shown tab.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (currentIndex >= 0 && tabs[currentIndex] != null) {
            tabs[currentIndex].onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Compared first so that an older instance being destroyed does not clear the reference a
        // newer one has already set.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void showError() {
    }

    @Override
    public void killMyself() {
        finish();
    }
}
