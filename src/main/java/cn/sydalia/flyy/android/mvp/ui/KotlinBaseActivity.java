/*
 * Gives every BaseActivity hook a no-op body: it injects nothing, loads no data, and returns 0 in
 * place of a layout resource id, so what BaseActivity does with a zero layout decides what
 * appears.
 */
package cn.sydalia.flyy.android.mvp.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.sydalia.flyy.android.app.BaseActivity;

import com.jess.arms.di.component.AppComponent;

public class KotlinBaseActivity extends BaseActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }
}
