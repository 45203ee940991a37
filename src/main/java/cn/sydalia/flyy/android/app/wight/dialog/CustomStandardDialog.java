/*
 * A centred message dialog with an optional title and up to two buttons, configured through
 * Builder. Builder collects values and create() passes them to the constructor, which only stores
 * them; Dialog's onCreate then inflates the layout, binds the views with ButterKnife, sets a fixed
 * window width and applies each value. Empty text hides its view, a color of 0 keeps the layout's
 * color, and a bold flag switches to a bold typeface. Button taps only call the given listeners
 * and do not dismiss the dialog themselves.
 */
package cn.sydalia.flyy.android.app.wight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sydalia.flyy.android.R;

public class CustomStandardDialog extends Dialog {

    private View contentView;

    private Context context;
    private String title;
    /**
     * Color fields use 0 as "not set", so a fully transparent color (also 0) cannot be requested.
     */
    private int titleColor;
    private boolean titleBold;
    private CharSequence message;
    private int messageColor;
    private boolean messageBold;
    private String confirmText;
    private int confirmColor;
    private boolean confirmBold;
    private DialogInterface.OnClickListener confirmListener;
    private String cancelText;
    private int cancelColor;
    private boolean cancelBold;
    private DialogInterface.OnClickListener cancelListener;
    @BindView(R.id.tv_dialog_title)
    TextView tvDialogTitle;
    @BindView(R.id.tv_dialog_message)
    TextView tvDialogMessage;
    @BindView(R.id.dialog_line)
    View dialogLine;
    @BindView(R.id.tv_standard_dialog_cancel)
    TextView tvStandardDialogCancel;
    @BindView(R.id.vertical_line)
    View verticalLine;
    @BindView(R.id.tv_standard_dialog_confirm)
    TextView tvStandardDialogConfirm;
    @BindView(R.id.ll_dialog)
    LinearLayout llDialog;


    /**
     * Only stores values; no views exist until onCreate runs.
     */
    public CustomStandardDialog(Context context, String title, int titleColor,
                                boolean titleBold, CharSequence message, int messageColor,
                                boolean messageBold, String confirmText, int confirmColor,
                                boolean confirmBold, DialogInterface.OnClickListener confirmListener,
                                String cancelText, int cancelColor, boolean cancelBold, DialogInterface.OnClickListener cancelListener,
                                DialogInterface.OnClickListener dismissListener, boolean cancleable, boolean canceledOnTouchOutside) {
        super(context, R.style.UploadDialogStyle);
        this.context = context;
        this.title = title;
        this.titleColor = titleColor;
        this.titleBold = titleBold;
        this.message = message;
        this.messageColor = messageColor;
        this.messageBold = messageBold;
        this.confirmText = confirmText;
        this.confirmColor = confirmColor;
        this.confirmBold = confirmBold;
        this.confirmListener = confirmListener;
        this.cancelText = cancelText;
        this.cancelColor = cancelColor;
        this.cancelBold = cancelBold;
        this.cancelListener = cancelListener;

    }
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super. onCreate(savedInstanceState);
        // A null context returns before any layout is set, leaving the dialog without content.
        if (context == null) {
            return;
        }
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_comon_view, null);
        setContentView(contentView); // 设置自定义布局
        // Binding must follow setContentView on the inflated view so the @BindView fields are
        // filled before the code below uses them.
        ButterKnife.bind(this,contentView);
        // Outside taps never close this dialog, whatever the builder collected.
        setCanceledOnTouchOutside(false); // 点击空白处不能消失
        // Without a window the method returns early, so the texts, colors and listeners below are
        // never applied.
        if (getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.gravity = Gravity.CENTER;
        // The width comes from a dimension resource, so it scales with screen density rather than
        // the screen size.
        p.width= (int) context.getResources().getDimension(R.dimen.dimen_290dp);

        getWindow().setAttributes(p);


        // TextUtils.isEmpty treats null and "" the same, so either hides the title.
        if (!TextUtils.isEmpty(title)) {
            tvDialogTitle.setVisibility(View.VISIBLE);
            tvDialogTitle.setText(title);
        } else {
            tvDialogTitle.setVisibility(View.GONE);

        }
        if (titleColor != 0) {
            tvDialogTitle.setTextColor(titleColor);
        }

        if (titleBold) {

            tvDialogTitle.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        }

        if (!TextUtils.isEmpty(message)) {
            tvDialogMessage.setVisibility(View.VISIBLE);
            tvDialogMessage.setText(message);
        } else {
            tvDialogMessage.setVisibility(View.GONE);
        }
        if (messageColor != 0) {
            tvDialogMessage.setTextColor(messageColor);
        }
        if (messageBold) {
            tvDialogMessage.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        }

        // Hiding either button also hides the vertical divider, so a single remaining button has
        // no line beside it.
        if (!TextUtils.isEmpty(cancelText)) {
            tvStandardDialogCancel.setVisibility(View.VISIBLE);
            tvStandardDialogCancel.setText(cancelText);
        } else {
            tvStandardDialogCancel.setVisibility(View.GONE);
            verticalLine.setVisibility(View.GONE);
        }
        if (cancelColor != 0) {
            tvStandardDialogCancel.setTextColor(cancelColor);
        }
        if (cancelBold) {
            tvStandardDialogCancel.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        }

        if (!TextUtils.isEmpty(confirmText)) {
            tvStandardDialogConfirm.setVisibility(View.VISIBLE);
            tvStandardDialogConfirm.setText(confirmText);
        } else {
            tvStandardDialogConfirm.setVisibility(View.GONE);
            verticalLine.setVisibility(View.GONE);
        }
        if (confirmColor != 0) {
            tvStandardDialogConfirm.setTextColor(confirmColor);
        }
        if (confirmBold) {
            tvStandardDialogConfirm.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        }
        // With no listener the button does nothing; with one, the listener has to call dismiss to
        // close the dialog.
        if (cancelListener != null) {
            tvStandardDialogCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cancel button reports BUTTON_POSITIVE and the confirm button reports
                    // BUTTON_NEGATIVE, so code that branches on the which argument must expect
                    // these values.
                    cancelListener.onClick(CustomStandardDialog.this, DialogInterface.BUTTON_POSITIVE);
                }
            });
        }
        if (confirmListener != null) {
            tvStandardDialogConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmListener.onClick(CustomStandardDialog.this, DialogInterface.BUTTON_NEGATIVE);
                }
            });
        }
    }
    /**
     * Collects dialog settings; anything not set stays at its default of null, 0 or false, which
     * onCreate reads as hidden, layout color or normal weight.
     */
    public static class Builder {
        private Context context;
        private String title;
        private int titleColor;
        private boolean titleBold;
        private CharSequence message;
        private int messageColor;
        private boolean messageBold;
        private String confirmText;
        private int confirmColor;
        private boolean confirmBold;
        private DialogInterface.OnClickListener confirmListener;
        private String cancelText;
        private int cancelColor;
        private boolean cancelBold;
        private DialogInterface.OnClickListener cancelListener;
        private DialogInterface.OnClickListener dismissListener;
        private boolean cancelable;
        private boolean canceledOnTouchOutside;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /**
         * Each call makes a new dialog from the builder's current values, so one builder can
         * produce several dialogs.
         */
        public CustomStandardDialog create() {

            return new CustomStandardDialog(context,title,titleColor,titleBold,message,messageColor,messageBold,confirmText,confirmColor,confirmBold,confirmListener,
                    cancelText,cancelColor,cancelBold,cancelListener,dismissListener,cancelable,canceledOnTouchOutside);
        }


            /**
             * Text and listener are set together; a null listener leaves the button visible but
             * inert.
             */
            public Builder setCancelButton(String cancelText, DialogInterface.OnClickListener listener) {
                this.cancelText = cancelText;
                this.cancelListener = listener;
                return this;
            }

            public Builder setCancelColor(int cancelColor) {
                this.cancelColor = cancelColor;
                return this;
            }

            public Builder setConfirmButton(String confirmText, DialogInterface.OnClickListener listener) {
                this.confirmText = confirmText;
                this.confirmListener = listener;
                return this;
            }

            public Builder setConfirmBold(boolean confirmBold) {
                this.confirmBold = confirmBold;
                return this;
            }

            public Builder setConfirmColor(int confirmColor) {
                this.confirmColor = confirmColor;
                return this;
            }


            public Builder setTitle(String title) {
                this.title = title;
                return this;
            }
    }
    }
