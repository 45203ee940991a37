/*
 * Page envelope around a list of RecordsBean entries: the current page, size, page count and
 * total, two boolean flags and an orders list, all set and read through plain accessors. Nothing
 * ties the numbers together, so pages is never recomputed from total and size here. Unset ints
 * read 0 and unset lists read null.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.util.List;

public class tabProBean {

    private int current;
    private boolean hitCount;
    private int pages;
    private boolean searchCount;
    private int size;
    private int total;
    /**
     * Because of the wildcard type, elements can be read only as Object, and nothing but null can
     * be added through this reference.
     */
    private List<?> orders;
    /**
     * Null until set, so callers iterating it must check for null first.
     */
    private List<RecordsBean> records;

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
