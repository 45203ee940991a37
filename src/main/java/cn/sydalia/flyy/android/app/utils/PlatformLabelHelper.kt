/*
 * Shows a platform icon next to a label and indents the label text so it starts after that icon.
 * bindPlatform first builds a 42f-indented span through TextIndentUtils. It then picks the icon
 * and, for some platform and type pairs, a different indent. Finally it makes both views visible
 * and sets the text.
 */
package cn.sydalia.flyy.android.app.utils

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.sydalia.flyy.android.R

class PlatformLabelHelper {

    companion object {
        fun bindPlatform(
            textView: TextView,
            imageView: ImageView,
            text: String,
            platform: String,
            type: String,
            context: Context
        ) {
            // 默认缩进（平台标签未匹配时也保留该缩进）
            var spannable: SpannableString = TextIndentUtils.createIndentedText(context, 42f, text)

            // A platform code with no branch leaves the image view's current image in place, but
            // the view is still made visible below and the text keeps the 42f indent.
            when (platform) {
                "dy" -> {
                    imageView.setImageResource(R.mipmap.icon_plat_douyin)
                }

                "jd" -> {
                    // For "jd", type "g" gets its own icon and a wider 50f indent; every other
                    // type gets the plain icon and 42f.
                    if (TextUtils.equals(type, "g")) {
                        imageView.setImageResource(R.mipmap.icon_plat_jd_zy)
                        spannable = TextIndentUtils.createIndentedText(context, 50f, text)
                    } else {
                        imageView.setImageResource(R.mipmap.icon_plat_jd)
                        spannable = TextIndentUtils.createIndentedText(context, 42f, text)
                    }
                }

                "sn" -> {
                    imageView.setImageResource(R.mipmap.icon_plat_sun)
                }

                "tb" -> {
                    // For "tb", type "1" uses 36f and type "0" uses 42f. Any other type sets no
                    // image and keeps the default 42f span.
                    if (TextUtils.equals(type, "1")) {
                        imageView.setImageResource(R.mipmap.icon_plat_tm)
                        spannable = TextIndentUtils.createIndentedText(context, 36f, text)
                    } else if (TextUtils.equals(type, "0")) {
                        imageView.setImageResource(R.mipmap.icon_plat_tb)
                        spannable = TextIndentUtils.createIndentedText(context, 42f, text)
                    }
                }

                "pdd" -> {
                    imageView.setImageResource(R.mipmap.icon_plat_pdd)
                }

                "wph" -> {
                    imageView.setImageResource(R.mipmap.icon_plat_vp)
                }

                "txyx" -> {
                    imageView.setImageResource(R.mipmap.icon_plat_txyx)
                    spannable = TextIndentUtils.createIndentedText(context, 50f, text)
                }
            }



            // Both views are shown on every call, whether or not the platform matched.
            textView.visibility = View.VISIBLE
            imageView.visibility = View.VISIBLE
            textView.text = spannable
        }
    }
}
