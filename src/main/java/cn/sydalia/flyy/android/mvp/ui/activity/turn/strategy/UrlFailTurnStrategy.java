/*
 * Strategy for text whose link could not be recognised. It keeps the text dialog layout and shows
 * the bound content on a gray background under a gold failure title. The main button searches for
 * that content, and cancel closes the dialog.
 */
package cn.sydalia.flyy.android.mvp.ui.activity.turn.strategy;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.utils.ToastUtils;

/**
 * 描   述：识别路径失败的样式
 */
public class UrlFailTurnStrategy extends BaseTurnStrategy {

    public UrlFailTurnStrategy(Activity activity) {
        super(activity);
    }

    @Override
    protected void bindListener() {
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    close();
                }
            });
        }
        if (turnButton != null) {
            turnButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Empty content shows a toast instead of searching, so the dialog stays open;
                    // otherwise search() closes it.
                    if (turnBean != null && !TextUtils.isEmpty(turnBean.getContent())) {
                        search(turnBean.getContent());
                    } else {
                        ToastUtils.showToast("搜索内容为空");
                    }
                }
            });
        }
    }

    @Override
    protected void setData() {
        super.setData();
        scrollView.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_gray_f9));

        if (activity == null) {
            return;
        }

        setTitle(activity.getString(R.string.turn_url_fail));
        setTurnText(activity.getString(R.string.go_to_search));

        // The result container is shown again here because the base reset hides it.
        if (turnResultLayout != null) {
            turnResultLayout.setVisibility(View.VISIBLE);
        }

        if (titleText != null) {
            titleText.setTextColor(ContextCompat.getColor(activity, R.color.color_gold_ed75));
        }
        // The content comes from the bound result, not the raw message the chain strategy
        // displays.
        if (turnBean != null) {
            setContent(turnBean.getContent());
        }
        if (predictOrderLayout != null) {
            predictOrderLayout.setVisibility(View.GONE);
        }

    }


}
