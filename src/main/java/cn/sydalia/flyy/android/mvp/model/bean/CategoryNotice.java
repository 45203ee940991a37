/*
 * Immutable carrier pairing a categoryIds string and an add flag with a list of CategoryBean, all
 * three fixed by the constructor.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.util.List;

public class CategoryNotice {

    private final String categoryIds;

    private final boolean isAdd;

    private final List<CategoryBean> mList;

    public CategoryNotice(String categoryIds, boolean isAdd, List<CategoryBean> mList) {
        this.categoryIds = categoryIds;
        this.isAdd = isAdd;
        // The list reference is stored as passed, so later changes the caller makes to that list
        // show through getList.
        this.mList = mList;
    }

    public String getCategoryIds() {
        return categoryIds;
    }

    public List<CategoryBean> getList() {
        return mList;
    }

    public boolean isAdd() {
        return isAdd;
    }

}
