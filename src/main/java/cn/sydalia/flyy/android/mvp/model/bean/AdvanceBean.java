/*
 * Holds three amount strings, four boolean flags, a long time value and three message strings,
 * each with a getter and setter. toString prints all eleven fields. The class has no logic beyond
 * its accessors and does not implement Serializable.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

public class AdvanceBean {

    /**
     * The three amounts are kept as text, so no rounding or parsing happens here; callers must
     * convert them before any arithmetic.
     */
    private String withdraw;
    private String monthEstimateAmount;
    private String nextMonthEstimateAmount;
    private boolean alipayAcount;
    private boolean wexinAcount;
    private boolean backAcount;
    /**
     * The field is named isBack but is exposed through isBack() and setBack(boolean), the
     * JavaBeans form for a boolean property named back, so bean introspection reports a property
     * named back rather than isBack.
     */
    private boolean isBack;
    /**
     * Primitive long: it reads 0 until set, so an absent value cannot be told apart from an
     * explicit zero.
     */
    private long time;
    private String inform;
    private String message;
    private String explainMessage;

    public String getExplainMessage() {
        return explainMessage;
    }

    public String getInform() {
        return inform;
    }

    public String getMessage() {
        return message;
    }

    public String getMonthEstimateAmount() {
        return monthEstimateAmount;
    }

    public String getNextMonthEstimateAmount() {
        return nextMonthEstimateAmount;
    }

    public long getTime() {
        return time;
    }

    public String getWithdraw() {
        return withdraw;
    }


    public boolean isAlipayAcount() {
        return alipayAcount;
    }

    public boolean isBack() {
        return isBack;
    }

    public boolean isBackAcount() {
        return backAcount;
    }

    public boolean isWexinAcount() {
        return wexinAcount;
    }

    public void setAlipayAcount(boolean alipayAcount) {
        this.alipayAcount = alipayAcount;
    }

    /**
     * Writes the isBack field; no setIsBack method exists.
     */
    public void setBack(boolean back) {
        isBack = back;
    }

    public void setBackAcount(boolean backAcount) {
        this.backAcount = backAcount;
    }

    public void setExplainMessage(String explainMessage) {
        this.explainMessage = explainMessage;
    }

    public void setInform(String inform) {
        this.inform = inform;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMonthEstimateAmount(String monthEstimateAmount) {
        this.monthEstimateAmount = monthEstimateAmount;
    }

    public void setNextMonthEstimateAmount(String nextMonthEstimateAmount) {
        this.nextMonthEstimateAmount = nextMonthEstimateAmount;
    }

    public void setTime(long time) {
        this.time = time;
    }


    public void setWexinAcount(boolean wexinAcount) {
        this.wexinAcount = wexinAcount;
    }

    public void setWithdraw(String withdraw) {
        this.withdraw = withdraw;
    }

    @Override
    public String toString() {
        return "AdvanceBean{" +
                "withdraw='" + withdraw + '\'' +
                ", monthEstimateAmount='" + monthEstimateAmount + '\'' +
                ", nextMonthEstimateAmount='" + nextMonthEstimateAmount + '\'' +
                ", alipayAcount=" + alipayAcount +
                ", wexinAcount=" + wexinAcount +
                ", backAcount=" + backAcount +
                ", isBack=" + isBack +
                ", time=" + time +
                ", inform='" + inform + '\'' +
                ", message='" + message + '\'' +
                ", explainMessage='" + explainMessage + '\'' +
                '}';
    }
}
