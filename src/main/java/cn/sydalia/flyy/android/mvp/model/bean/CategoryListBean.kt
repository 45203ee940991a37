/*
 * Holds two mutable CategoryBean lists: myClassification and otherCategories.
 */
package cn.sydalia.flyy.android.mvp.model.bean

import java.util.ArrayList

class CategoryListBean(
    var myClassification: ArrayList<CategoryBean>,
    var otherCategories: ArrayList<CategoryBean>
)
