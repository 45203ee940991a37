package cn.sydalia.flyy.android.app.wight.dialog;

import android.app.Activity;

import cn.sydalia.flyy.android.R;

/**
 * "请先授权拼多多" prompt: the JD prompt's behaviour with Pinduoduo's title and text.
 */
public class PDDAuthorDialog extends JDAuthorDialog {

    public PDDAuthorDialog(Activity activity) {
        // Only the title and text differ; the buttons work as in JDAuthorDialog.
        super(activity, R.string.pdd_author_title, R.string.pdd_author_content);
    }
}
