/*
 * A bottom-anchored action sheet assembled with chained calls: the constructor keeps the default
 * display, build() inflates the sheet, sizes it to the screen, wires the cancel text to dismiss
 * and creates the Dialog, addItem queues rows, and show() turns the queued rows into TextViews
 * before showing. build() has to run before setCancelable, setCanceledOnTouchOutside and show,
 * because those use the dialog and views it creates. A tapped row calls its own listener with its
 * 1-based position and then dismisses the sheet.
 */
package cn.sydalia.flyy.android.app.wight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class ActionSheetDialog {
    private Context context;
    private Dialog dialog;
    private TextView cancelButton;
    private LinearLayout contentLayout;
    private ScrollView scrollView;
    private boolean hasTitle = false;
    private List<SheetItem> items;
    private Display display;

    /**
     * Only the context and display are kept here; no views or dialog exist until build().
     */
    public ActionSheetDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * The context is cast to Activity for the window width, so build() needs an Activity context
     * or the cast throws.
     */
    public ActionSheetDialog build() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_action_sheet, null);
        Point point = new Point();
        display.getSize(point);
        view.setMinimumWidth(point.x);
        scrollView = (ScrollView) view.findViewById(R.id.sLayout_content);
        contentLayout = (LinearLayout) view.findViewById(R.id.lLayout_content);
        TextView title = view.findViewById(R.id.txt_title);
        cancelButton = (TextView) view.findViewById(R.id.txt_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        if(dialogWindow != null) {
            // Center plus bottom gravity places the sheet along the bottom edge, centred
            // horizontally.
            dialogWindow.setGravity(Gravity.CENTER | Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = DensityUtils.getScreenWidth((Activity) context);
            dialogWindow.setAttributes(lp);
        }
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Rows are created at show time, so items added after build() but before show() still appear.
     */
    public void show() {
        addItemViews();
        dialog.show();
    }

    /**
     * With no queued items the sheet shows only its fixed layout, such as the cancel text.
     */
    private void addItemViews() {
        if (items == null || items.size() <= 0) {
            return;
        }
        int size = items.size();
        // Seven or more rows cap the scroll area at half the display height, for example 960 px on
        // a 1920 px tall display, so long lists scroll.
        if (size >= 7) {
            LinearLayout.LayoutParams mParams = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
            Point point = new Point();
            display.getSize(point);
            mParams.height = point.y / 2;
            scrollView.setLayoutParams(mParams);
        }
        // The loop counts from 1 so i is already the 1-based position handed to the listener.
        for (int i = 1; i <= size; i++) {
            SheetItem bean = items.get(i - 1);
            String strItem = bean.text;
            SheetItemColor color = bean.color;
            OnSheetItemClickListener listener = bean.listener;
            TextView textView = new TextView(context);
            textView.setText(strItem);
            textView.setTextSize(0, context.getResources().getDimension(R.dimen.dimen_18sp));
            textView.setGravity(Gravity.CENTER);
            // Backgrounds follow row position: a lone row gets the single shape (bottom shape when
            // hasTitle); with several rows and no title the first is top, inner ones middle, the
            // last bottom; with a title every row but the last is middle.
            if (size == 1) {
                if (hasTitle) {
                    textView.setBackgroundResource(R.drawable.action_sheet_bottom_selector);
                } else {
                    textView.setBackgroundResource(R.drawable.action_sheet_single_selector);
                }
            } else {
                if (hasTitle) {
                    if (i >= 1 && i < size) {
                        textView.setBackgroundResource(R.drawable.action_sheet_middle_selector);
                    } else {
                        textView.setBackgroundResource(R.drawable.action_sheet_bottom_selector);
                    }
                } else {
                    if (i == 1) {
                        textView.setBackgroundResource(R.drawable.action_sheet_top_selector);
                    } else if (i < size) {
                        textView.setBackgroundResource(R.drawable.action_sheet_middle_selector);
                    } else {
                        textView.setBackgroundResource(R.drawable.action_sheet_bottom_selector);
                    }
                }
            }
            // A null color falls back to Blue.
            if (color == null) {
                textView.setTextColor(Color.parseColor(SheetItemColor.Blue
                        .getName()));
            } else {
                textView.setTextColor(Color.parseColor(color.getName()));
            }
            float scale = context.getResources().getDisplayMetrics().density;
            // Converts 45 dp to pixels with rounding: density 3 gives 135.5, truncated to 135.
            int height = (int) (45 * scale + 0.5f);

            textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    height));
            // The listener is called without a null check, so each row added needs a non-null
            // listener; the row passes its 1-based index, then dismisses the dialog.
            final int index = i;
            textView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    listener.onItemClick(index);
                    dialog.dismiss();
                }
            });
            contentLayout.addView(textView);
        }
    }

    /**
     * Colors are hex strings read by Color.parseColor; setName changes the constant itself, so a
     * new value affects every later sheet in the process.
     */
    public enum SheetItemColor {
        Blue("#037BFF"), Red("#FD4A2E"), Black("#323232"), ItemAddressRed(
                "#E54F4A");

        private String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Creates the list on first use and keeps insertion order, which becomes the on-screen order;
     * duplicate texts are allowed.
     */
    public ActionSheetDialog addItem(String strItem, SheetItemColor color,
                                     OnSheetItemClickListener listener) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(new SheetItem(strItem, color, listener));
        return this;
    }

    /**
     * Plain holder for one row's text, color and click listener until show() builds its view.
     */
    public class SheetItem {
        String text;
        OnSheetItemClickListener listener;
        SheetItemColor color;

        public SheetItem(String name, SheetItemColor color,
                         OnSheetItemClickListener listener) {
            this.text = name;
            this.color = color;
            this.listener = listener;
        }
    }

    /**
     * which is the 1-based position of the tapped row.
     */
    public interface OnSheetItemClickListener {
        void onItemClick(int which);
    }
}
