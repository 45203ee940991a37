/*
 * Data class holding copywriting, explains, an Int type and a mutable isShow flag.
 */
package cn.sydalia.flyy.android.mvp.model.bean

data class EditModelBean(
    var copywriting: String,
    var explains: String,
    var type: Int,
    var isShow: Boolean
)
