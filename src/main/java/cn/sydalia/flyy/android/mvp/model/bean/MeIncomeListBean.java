/*
 * Groups five income amounts, each a String, with a list of FinanceBean entries. Nothing here
 * parses, totals or validates the amounts.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.util.List;

public class MeIncomeListBean {
    /**
     * The five amount fields are independent: none is derived from the others or from financeList.
     * A caller that sums them must parse the text first and handle null for any unset field.
     */
    private String recommendAmount;
    private String newuserAmount;
    private String trainingAmount;
    private String preOrderAmount;
    private String rewardAmount;
    /**
     * financeList is held by reference and the setter does not copy it, so later changes to the
     * caller's list show through getFinanceList.
     */
    private List<FinanceBean> financeList;

    public List<FinanceBean> getFinanceList() {
        return financeList;
    }

    public String getNewuserAmount() {
        return newuserAmount;
    }

    public String getPreOrderAmount() {
        return preOrderAmount;
    }

    public String getRecommendAmount() {
        return recommendAmount;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }

    public String getTrainingAmount() {
        return trainingAmount;
    }

    public void setFinanceList(List<FinanceBean> financeList) {
        this.financeList = financeList;
    }

    public void setNewuserAmount(String newuserAmount) {
        this.newuserAmount = newuserAmount;
    }

    public void setPreOrderAmount(String preOrderAmount) {
        this.preOrderAmount = preOrderAmount;
    }

    public void setRecommendAmount(String recommendAmount) {
        this.recommendAmount = recommendAmount;
    }

    public void setRewardAmount(String rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setTrainingAmount(String trainingAmount) {
        this.trainingAmount = trainingAmount;
    }

}
