/*
 * Holds one profit detail record: an avatar, a creation time, a real name, an int level, a
 * pre-total amount as a string, and a list of FinanceBean rows. All of them are plain fields with
 * getters and setters.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.util.List;

public class MyProfitDetailBean {
    private String avatar;
    private String createTime;
    private List<FinanceBean> financeList;
    /**
     * Primitive int, so an unset level reads as 0 rather than null.
     */
    private int level;
    /**
     * Kept as text; parsing and rounding are left to whoever reads this bean.
     */
    private String preTotalAmount;
    private String realname;

    public String getAvatar() {
        return avatar;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<FinanceBean> getFinanceList() {
        return financeList;
    }

    public int getLevel() {
        return level;
    }

    public String getPreTotalAmount() {
        return preTotalAmount;
    }

    public String getRealname() {
        return realname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFinanceList(List<FinanceBean> financeList) {
        this.financeList = financeList;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPreTotalAmount(String preTotalAmount) {
        this.preTotalAmount = preTotalAmount;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }
}
