package cn.sydalia.flyy.android.mvp.model.bean;

/**
 * Parsed from the web page's JSON: the text to copy and the message to show; either may be empty.
 */
public class TextCopyBean {

    private String text;
    private String toast;

    /**
     * No trimming or defaulting is done, so this is null when the page omits the field.
     */
    public String getText() {
        return text;
    }

    public String getToast() {
        return toast;
    }
}
