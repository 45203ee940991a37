/*
 * Carries one int code fixed at construction; with no setter it never changes.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

public class JPushMessageBean {
    private int code;

    public JPushMessageBean(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
