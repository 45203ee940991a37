/*
 * Carries one immutable flag: the constructor's argument replaces the false initializer, and no
 * setter exists.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

public class RefreshDetailBean {
    private boolean isRefresh = false;
    public RefreshDetailBean(boolean isRefresh){
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }
}
