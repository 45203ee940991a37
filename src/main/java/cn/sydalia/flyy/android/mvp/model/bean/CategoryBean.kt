/*
 * Serializable category record with five string fields. Note that isFixed is a String, not a
 * Boolean.
 */
package cn.sydalia.flyy.android.mvp.model.bean

import java.io.Serializable

data class CategoryBean(
    var titleCOne: String,
    var categoryPicture: String,
    var categoryId: String,
    var categoryPlatform: String,
    var isFixed: String
) : Serializable
