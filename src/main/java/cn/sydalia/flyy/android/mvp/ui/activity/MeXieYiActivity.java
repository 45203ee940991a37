/*
 * Shows the agreements menu and opens AgreementActivity for whichever entry is tapped. Back closes
 * this screen. Each of the two entries starts AgreementActivity with an int "type" extra, 0 or 1,
 * and AgreementActivity uses that value to choose what it shows. No dependencies are injected
 * here.
 */
package cn.sydalia.flyy.android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.BaseActivity;

import com.jess.arms.di.component.AppComponent;

public class MeXieYiActivity extends BaseActivity {
    @BindView(R.id.title_left_back)
    ImageView titleLeftBack;
    @BindView(R.id.title)
    TextView title;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_me_xieyi;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("用户协议");
    }

    @OnClick({R.id.title_left_back, R.id.user_yhxy, R.id.user_ysxy})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.title_left_back:
                finish();
                break;
            // Both entries start the same activity; only the "type" extra differs, 0 for this
            // entry and 1 for the next.
            case R.id.user_yhxy:
                intent =new Intent(this, AgreementActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.user_ysxy:
                intent =new Intent(this, AgreementActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
