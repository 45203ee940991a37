/*
 * Pairs one createTime string with a list of CollectProductBean in a Serializable holder. The
 * field spelling productConllectVoList is matched exactly by its getter and setter.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class CollectProductListBean implements Serializable {

    private String createTime;
    /**
     * Serializing this bean also serializes each CollectProductBean in the list.
     */
    private List<CollectProductBean> productConllectVoList;

    public String getCreateTime() {
        return createTime;
    }

    public List<CollectProductBean> getProductConllectVoList() {
        return productConllectVoList;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setProductConllectVoList(List<CollectProductBean> productConllectVoList) {
        this.productConllectVoList = productConllectVoList;
    }
}
