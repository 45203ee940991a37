/*
 * Pairs one MeUserBean with its list of FinanceBean entries.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.util.List;

public class MeIncomeUserDetailBean {
    private MeUserBean userData;
    private List<FinanceBean> financeList;

    public List<FinanceBean> getFinanceList() {
        return financeList;
    }

    /**
     * The read accessor is named getUserDataBean while the write accessor is setUserData, so
     * property-name-based tools see two different properties.
     */
    public MeUserBean getUserDataBean() {
        return userData;
    }

    public void setFinanceList(List<FinanceBean> financeList) {
        this.financeList = financeList;
    }

    public void setUserData(MeUserBean userData) {
        this.userData = userData;
    }

}
