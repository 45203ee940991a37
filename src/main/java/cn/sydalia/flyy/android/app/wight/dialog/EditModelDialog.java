/*
 * A centred dialog that shows a given text with a save button and a close icon. All views are
 * built in the constructor, so the dialog is ready before show(). Save hands the original text to
 * a listener if one is set and leaves the dialog open; the close icon or a tap outside dismisses
 * it.
 */
package cn.sydalia.flyy.android.app.wight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.sydalia.flyy.android.R;

public class EditModelDialog extends Dialog {


    private OnSaveListener saveListener;
    private  Context context;

    public EditModelDialog(@NonNull Context context,String content) {

        super(context, R.style.edit_AlertDialog_style);
        this.context = context;
        // The view is set up during construction, so content is fixed from this point and cannot
        // be changed later through this class.
        initView(content);
    }


    private void initView(final String content) {
        View view = View.inflate(context, R.layout.dialog_edit_model, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        Button saveBtn = view.findViewById(R.id.btn_to_save);
        TextView tvModelContent = view.findViewById(R.id.tv_model_content);
        ImageView ivClose = view.findViewById(R.id.iv_dialog_close);

        if (getWindow()!=null){
            WindowManager.LayoutParams p = getWindow().getAttributes();
            p.width = (int) context.getResources().getDimension(R.dimen.dimen_305dp);
            p.gravity =Gravity.CENTER;
            getWindow().setAttributes(p);
            // ADJUST_NOTHING keeps the window in place when a soft keyboard opens.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        tvModelContent.setText(content);
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be set at any time before the tap; without one the tap does
                // nothing.
                if (saveListener!=null){
                    // Passes the text given to the constructor, not whatever the TextView shows at
                    // tap time.
                    saveListener.onSave(content);
                }

            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            dismiss();
            }
        });
    }
    public interface  OnSaveListener{
        public void onSave(String str);
    }

    public void setOnSaveListener(OnSaveListener listener) {
        this.saveListener = listener;
    }

}
