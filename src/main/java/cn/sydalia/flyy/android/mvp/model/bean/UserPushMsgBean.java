/*
 * Holds three today-count values as strings with plain accessors. Nothing converts or validates
 * them, so numeric use needs parsing by the caller, and an unset field reads as null.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

public class UserPushMsgBean {

    private String todayNum;
    private String todayNumL;
    private String todaySum;

    public String getTodayNum() {
        return todayNum;
    }

    public String getTodayNumL() {
        return todayNumL;
    }

    public String getTodaySum() {
        return todaySum;
    }

    public void setTodayNum(String todayNum) {
        this.todayNum = todayNum;
    }

    public void setTodayNumL(String todayNumL) {
        this.todayNumL = todayNumL;
    }

    public void setTodaySum(String todaySum) {
        this.todaySum = todaySum;
    }

}
