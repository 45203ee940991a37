/*
 * One selectable status option: a name plus a selected flag that starts false and changes only
 * through setStatusSelect.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

public class OrderStatusBean {
    private String statusName;
    private boolean statusSelect;

    public String getStatusName() {
        return statusName;
    }

    public boolean isStatusSelect() {
        return statusSelect;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setStatusSelect(boolean statusSelect) {
        this.statusSelect = statusSelect;
    }
}
