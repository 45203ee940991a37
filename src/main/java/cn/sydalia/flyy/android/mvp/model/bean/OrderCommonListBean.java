/*
 * Wraps a list of OrderCommonBean; the list is stored and returned as given and is null until set.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.util.List;

public class OrderCommonListBean {
    private List<OrderCommonBean> list;

    public List<OrderCommonBean> getList() {
        return list;
    }

    public void setList(List<OrderCommonBean> list) {
        this.list = list;
    }
}
