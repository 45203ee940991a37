/*
 * Holds four Strings: todayContribute, todayPreTotalAmount, monthPreTotalAmount and
 * allPreTotalAmount. None is derived from another, and no ordering between them is checked.
 * Callers must parse the text and handle null for any field never set.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

public class MeUserProfitBean {
    private String todayContribute;
    private String monthPreTotalAmount;
    private String todayPreTotalAmount;
    private String allPreTotalAmount;

    public String getAllPreTotalAmount() {
        return allPreTotalAmount;
    }

    public String getMonthPreTotalAmount() {
        return monthPreTotalAmount;
    }

    public String getTodayContribute() {
        return todayContribute;
    }

    public String getTodayPreTotalAmount() {
        return todayPreTotalAmount;
    }

    public void setAllPreTotalAmount(String allPreTotalAmount) {
        this.allPreTotalAmount = allPreTotalAmount;
    }

    public void setMonthPreTotalAmount(String monthPreTotalAmount) {
        this.monthPreTotalAmount = monthPreTotalAmount;
    }

    public void setTodayContribute(String todayContribute) {
        this.todayContribute = todayContribute;
    }

    public void setTodayPreTotalAmount(String todayPreTotalAmount) {
        this.todayPreTotalAmount = todayPreTotalAmount;
    }

}
