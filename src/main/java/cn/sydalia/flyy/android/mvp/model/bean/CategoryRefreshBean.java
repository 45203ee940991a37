/*
 * Wraps a list of CategoryBean given to the constructor. There is no setter, and getCategoryList
 * returns that same list object.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.util.List;

public class CategoryRefreshBean {

    private List<CategoryBean> categoryList;

    public CategoryRefreshBean(List<CategoryBean> categoryList) {
        this.categoryList = categoryList;
    }

    public List<CategoryBean> getCategoryList() {
        return categoryList;
    }
}
