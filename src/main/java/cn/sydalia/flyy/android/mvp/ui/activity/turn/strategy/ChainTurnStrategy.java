/*
 * Strategy for text recognised as a link to convert: it shows the message with a convert button
 * and sends the message to the presenter as soon as data is bound, and again on each convert tap,
 * while cancel closes the dialog.
 */
package cn.sydalia.flyy.android.mvp.ui.activity.turn.strategy;

import android.app.Activity;
import android.view.View;

import cn.sydalia.flyy.android.R;

/**
 * 描   述：识别转链样式
 */
public class ChainTurnStrategy extends BaseTurnStrategy {

    public ChainTurnStrategy(Activity activity) {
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
                    submitTurn();
                }
            });
        }
    }

    @Override
    protected void setData() {
        super.setData();

        if (activity != null) {
            setTitle(activity.getString(R.string.discern_turn_chain));
            setTurnText(activity.getString(R.string.now_turn_chain));
        }

        setContent(message);
        // 提交转链数据
        submitTurn();

    }

    /**
     * Does nothing until bind() has supplied a presenter, so a tap before the first bind is
     * ignored.
     */
    private void submitTurn() {
        if (presenter != null) {
            presenter.searchHomeTrun(message);
        }
    }
}
