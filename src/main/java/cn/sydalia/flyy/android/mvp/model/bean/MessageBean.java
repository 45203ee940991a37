/*
 * Holds one page of MessageDetailBean records, with current, size and total stored as doubles.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.util.List;

public class MessageBean {
    /**
     * Because these are doubles, a page number of 2 reads back as 2.0, and using it as an int
     * index or count needs an explicit cast.
     */
    private double current;
    private double size;
    private double total;
    private List<MessageDetailBean> records;

    public double getCurrent() {
        return current;
    }

    public List<MessageDetailBean> getRecords() {
        return records;
    }

    public double getSize() {
        return size;
    }

    public double getTotal() {
        return total;
    }

    public void setCurrent(double current) {
        this.current = current;
    }

    public void setRecords(List<MessageDetailBean> records) {
        this.records = records;
    }

    public void setSize(double size) {
        this.size = size;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}
