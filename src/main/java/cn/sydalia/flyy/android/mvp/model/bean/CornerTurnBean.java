/*
 * Holds an int partialFail, string fields for platformType, isShowProduct, content, successTotal
 * and failureTotal, a list of ProductBean, and an ArrayList of SpecialTranArray. Every field is
 * independent with its own getter and setter. Nothing here checks that the totals agree with the
 * list sizes or that isShowProduct matches whether productList is filled.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.util.ArrayList;
import java.util.List;

public class CornerTurnBean {

    /**
     * partialFail is the only int field, defaulting to 0; every other field starts null.
     */
    private int partialFail;
    private String platformType;
    /**
     * isShowProduct is a string rather than a boolean, so callers must compare its text
     * themselves.
     */
    private String isShowProduct;
    private String content;
    /**
     * successTotal and failureTotal are text, so comparing or summing them needs parsing by the
     * caller.
     */
    private String successTotal;
    private String failureTotal;
    private List<ProductBean> productList;
    /**
     * Declared as ArrayList rather than List, so the setter accepts only an ArrayList and the
     * getter returns one.
     */
    private ArrayList<SpecialTranArray> specialTranArray;

    public String getContent() {
        return content;
    }

    public String getFailureTotal() {
        return failureTotal;
    }

    public String getIsShowProduct() {
        return isShowProduct;
    }

    public int getPartialFail() {
        return partialFail;
    }

    public String getPlatformType() {
        return platformType;
    }

    public List<ProductBean> getProductList() {
        return productList;
    }

    public ArrayList<SpecialTranArray> getSpecialTranArray() {
        return specialTranArray;
    }

    public String getSuccessTotal() {
        return successTotal;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFailureTotal(String failureTotal) {
        this.failureTotal = failureTotal;
    }

    public void setIsShowProduct(String isShowProduct) {
        this.isShowProduct = isShowProduct;
    }

    public void setPartialFail(int partialFail) {
        this.partialFail = partialFail;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public void setProductList(List<ProductBean> productList) {
        this.productList = productList;
    }

    public void setSpecialTranArray(ArrayList<SpecialTranArray> specialTranArray) {
        this.specialTranArray = specialTranArray;
    }

    public void setSuccessTotal(String successTotal) {
        this.successTotal = successTotal;
    }

    @Override
    public String toString() {
        // String fields print inside quotes, and the two lists use their own toString. An unset
        // instance prints partialFail=0, platformType='null' and productList=null.
        return "CornerTurnBean{" +
                "partialFail=" + partialFail +
                ", platformType='" + platformType + '\'' +
                ", isShowProduct='" + isShowProduct + '\'' +
                ", content='" + content + '\'' +
                ", successTotal='" + successTotal + '\'' +
                ", failureTotal='" + failureTotal + '\'' +
                ", productList=" + productList +
                ", specialTranArray=" + specialTranArray +
                '}';
    }
}
