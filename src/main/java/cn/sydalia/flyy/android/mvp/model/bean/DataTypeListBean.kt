/*
 * Serializable item with a mutable isSelected flag plus read-only code, name and fieldName.
 */
package cn.sydalia.flyy.android.mvp.model.bean

import java.io.Serializable

class DataTypeListBean(
    var isSelected: Boolean,
    val code: String,
    val name: String,
    val fieldName: String
) : Serializable
