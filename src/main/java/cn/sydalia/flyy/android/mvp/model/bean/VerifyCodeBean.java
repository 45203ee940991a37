/*
 * Holds the result of a code-send request: a boxed Long, a reason string and a send-status flag.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

public class VerifyCodeBean {
    /**
     * Boxed, so it stays null when unset; auto-unboxing it into a long would then throw.
     */
    private Long AccountChangeSMS;
    private String reason;
    /**
     * Primitive, so an unset status reads false.
     */
    private boolean SendStatus;

    public Long getAccountChangeSMS() {
        return AccountChangeSMS;
    }

    public void setAccountChangeSMS(Long accountChangeSMS) {
        AccountChangeSMS = accountChangeSMS;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isSendStatus() {
        return SendStatus;
    }

    public void setSendStatus(boolean sendStatus) {
        SendStatus = sendStatus;
    }

}
