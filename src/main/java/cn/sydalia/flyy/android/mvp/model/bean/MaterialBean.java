/*
 * Wraps a list of MaterialRecordsBean records; the list starts null and is stored and returned by
 * reference.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.util.List;

public class MaterialBean {
    private List<MaterialRecordsBean> records;

    public List<MaterialRecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<MaterialRecordsBean> records) {
        this.records = records;
    }

}
