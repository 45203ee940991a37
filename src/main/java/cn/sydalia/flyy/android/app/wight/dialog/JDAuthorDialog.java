package cn.sydalia.flyy.android.app.wight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import cn.sydalia.flyy.android.R;

/**
 * "请先授权京东" prompt: cancel closes it, confirm calls the auth listener (the caller closes it).
 */
public class JDAuthorDialog extends Dialog {
    private OnAuthListener authListener;

    public JDAuthorDialog(Activity activity) {
        this(activity, R.string.jd_author_title, R.string.jd_author_content);
    }

    /** The same prompt with another platform's title and text (PDDAuthorDialog). */
    protected JDAuthorDialog(Activity activity, int titleRes, int contentRes) {
        super(activity);
        // Must come before setContentView, because asking for a window feature after content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_platform_author);
        if (getWindow() != null) {
            // 85% of screen width. Multiplying first keeps integer division from losing precision:
            // 1080 px gives 918.
            int width = activity.getResources().getDisplayMetrics().widthPixels * 85 / 100;
            getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ((TextView) findViewById(R.id.tv_author_title)).setText(titleRes);
        ((TextView) findViewById(R.id.tv_author_content)).setText(contentRes);
        findViewById(R.id.tv_author_cancel).setOnClickListener(v -> dismiss());
        // Confirm never dismisses, so the listener's owner must close the dialog. With no
        // listener, the tap does nothing and the dialog stays up.
        findViewById(R.id.tv_author_confirm).setOnClickListener(v -> {
            if (authListener != null) {
                authListener.onAuth();
            }
        });
    }

    /**
     * May be set after show(); the confirm click reads it when it happens.
     */
    public void setAuthListener(OnAuthListener authListener) {
        this.authListener = authListener;
    }

    public interface OnAuthListener {
        void onAuth();
    }
}
