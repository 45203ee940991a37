/*
 * Holds one page of RecordsBean results with the paging values total, size, current and pages,
 * plus the flags searchCount and hitCount. Each field is set on its own.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.util.List;

public class MeOrderBean {
    private List<RecordsBean> records;
    private int total;
    private int size;
    private int current;
    /**
     * orders is a List<?>, so callers can only read its elements as Object and cannot add anything
     * but null through this type.
     */
    private List<?> orders;
    private boolean searchCount;
    /**
     * pages is not derived from total and size here; with total 45 and size 10 it holds whatever
     * was set, not 5.
     */
    private int pages;
    private boolean hitCount;

    public int getCurrent() {
        return current;
    }

    public List<?> getOrders() {
        return orders;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isHitCount() {
        return hitCount;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setHitCount(boolean hitCount) {
        this.hitCount = hitCount;
    }

    public void setOrders(List<?> orders) {
        this.orders = orders;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
