/*
 * Wraps a list of MTOrderBean; the getter returns the same reference the setter stored.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.util.List;

public class MTOrderListBean {
    private List<MTOrderBean> list;

    public List<MTOrderBean> getList() {
        return list;
    }

    public void setList(List<MTOrderBean> list) {
        this.list = list;
    }

}
