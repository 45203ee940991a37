package cn.sydalia.flyy.android.app.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

/**
 * Text whose first line is indented, leaving room for a platform icon before it.
 */
public class TextIndentUtils {
    public static SpannableString createIndentedText(Context context, float indentDp, String text) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        // Only the first line is indented, by indentDp converted to px; the rest get 0. A null
        // text becomes an empty span.
        spannable.setSpan(new LeadingMarginSpan.Standard(DensityUtils.dpToPx(context, indentDp), 0),
                0, spannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannable;
    }
}
