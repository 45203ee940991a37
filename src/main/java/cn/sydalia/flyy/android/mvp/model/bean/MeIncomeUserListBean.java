/*
 * Holds a list of MeUserBean together with a HashMap from String keys to MeUserProfitBean. Nothing
 * here links list entries to map keys or checks that every user has an entry.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.util.HashMap;
import java.util.List;

public class MeIncomeUserListBean {
    private List<MeUserBean> directUserList;
    private HashMap<String, MeUserProfitBean> amountMap;

    public HashMap<String, MeUserProfitBean> getAmountMap() {
        return amountMap;
    }

    public List<MeUserBean> getDirectUserList() {
        return directUserList;
    }

    public void setAmountMap(HashMap<String, MeUserProfitBean> amountMap) {
        this.amountMap = amountMap;
    }

    public void setDirectUserList(List<MeUserBean> directUserList) {
        this.directUserList = directUserList;
    }

}
