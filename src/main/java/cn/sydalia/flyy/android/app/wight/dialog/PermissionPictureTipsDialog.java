package cn.sydalia.flyy.android.app.wight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import cn.sydalia.flyy.android.R;

/**
 * Explains why the album needs the storage permission before the system asks for it. The user
 * agrees or declines; either choice closes the dialog.
 */
public class PermissionPictureTipsDialog extends Dialog implements View.OnClickListener {
    private OnPermissionInterface permissionListener;

    public PermissionPictureTipsDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_permission_picture_tips);
        // Only outside taps are blocked. Back still cancels, and then neither listener method
        // runs.
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            // 85% of screen width, e.g. 720 px gives 612.
            int width = activity.getResources().getDisplayMetrics().widthPixels * 85 / 100;
            getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.tv_permission_disagree).setOnClickListener(this);
        findViewById(R.id.tv_permission_agree).setOnClickListener(this);
    }

    /**
     * May be set after show(); clicks read it when they happen.
     */
    public void setPermissionListener(OnPermissionInterface permissionListener) {
        this.permissionListener = permissionListener;
    }

    @Override
    public void onClick(View view) {
        // Dismissed first, so the dialog closes even when no listener is set.
        dismiss();
        if (permissionListener == null) {
            return;
        }
        // Only the agree view calls onAgree; every other view registered here counts as disagree.
        if (view.getId() == R.id.tv_permission_agree) {
            permissionListener.onAgree();
        } else {
            permissionListener.onDisagree();
        }
    }

    public interface OnPermissionInterface {
        void onDisagree();

        void onAgree();
    }
}
