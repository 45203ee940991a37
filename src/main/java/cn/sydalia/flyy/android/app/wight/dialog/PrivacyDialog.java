/*
 * Builds the consent dialog and sends its four clicks to one listener: the two link clicks only
 * report, while agree and disagree close the dialog and then report. The listener is read at click
 * time. With none set, every click does nothing, agree and disagree included, so the dialog stays
 * open.
 */
package cn.sydalia.flyy.android.app.wight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import cn.sydalia.flyy.android.R;

/**
 * First-launch privacy consent. It can't be dismissed by back or an outside tap: the user agrees
 * or disagrees. The two agreement links leave it open.
 */
public class PrivacyDialog extends Dialog implements View.OnClickListener {
    private OnPrivacyInterface privacyListener;

    public PrivacyDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privacy);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            // Multiplying before dividing keeps integer precision: a 1080 px wide screen gives
            // 1080 * 85 / 100 = 918 px, and the height follows the content.
            int width = activity.getResources().getDisplayMetrics().widthPixels * 85 / 100;
            getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.tv_privacy_user_agreement).setOnClickListener(this);
        findViewById(R.id.tv_privacy_policy).setOnClickListener(this);
        findViewById(R.id.tv_privacy_disagree).setOnClickListener(this);
        findViewById(R.id.tv_privacy_agree).setOnClickListener(this);
    }

    /**
     * May be set after show(); clicks read it when they happen.
     */
    public void setPrivacyListener(OnPrivacyInterface privacyListener) {
        this.privacyListener = privacyListener;
    }

    @Override
    public void onClick(View view) {
        if (privacyListener == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_privacy_user_agreement) {
            privacyListener.onUserAgreementClick();
        } else if (id == R.id.tv_privacy_policy) {
            privacyListener.onPrivacyPolicyClick();
        } else {
            // Dismissing first means the dialog is already closed by the time the listener reacts
            // to the choice.
            dismiss();
            if (id == R.id.tv_privacy_agree) {
                privacyListener.onAgree();
            } else {
                privacyListener.onDisagree();
            }
        }
    }

    public interface OnPrivacyInterface {
        void onDisagree();

        void onAgree();

        void onUserAgreementClick();

        void onPrivacyPolicyClick();
    }
}
