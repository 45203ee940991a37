/*
 * One withdrawal entry: the time and amount are strings, and the status and type are ints. It has
 * plain accessors and a toString for logging.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

public class WithDrawBean {
    private String applyTime;
    private String applyAmount;
    /**
     * No named constants for status or type exist here; an unset value reads 0.
     */
    private int status;
    private int type;

    public String getApplyAmount() {
        return applyAmount;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setApplyAmount(String applyAmount) {
        this.applyAmount = applyAmount;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // The printed prefix starts in lowercase as withDrawBean, so a log search must use that
        // spelling rather than the class name.
        return "withDrawBean{" +
                "applyTime='" + applyTime + '\'' +
                ", applyAmount='" + applyAmount + '\'' +
                ", status=" + status +
                ", type=" + type +
                '}';
    }
}
