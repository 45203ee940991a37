/*
 * Holds an int registerPop and three strings, registerUrl, zeroBuyImg and zeroBuyUrl, each
 * returned exactly as set.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

public class RegisterPopupBean {
    /**
     * Being an int, registerPop reads 0 until set, and callers, not this class, decide what each
     * value means.
     */
    private int registerPop;
    private String registerUrl;
    private String zeroBuyImg;
    private String zeroBuyUrl;

    public int getRegisterPop() {
        return registerPop;
    }

    public String getRegisterUrl() {
        return registerUrl;
    }

    public String getZeroBuyImg() {
        return zeroBuyImg;
    }

    public String getZeroBuyUrl() {
        return zeroBuyUrl;
    }

    public void setRegisterPop(int registerPop) {
        this.registerPop = registerPop;
    }

    public void setRegisterUrl(String registerUrl) {
        this.registerUrl = registerUrl;
    }

    public void setZeroBuyImg(String zeroBuyImg) {
        this.zeroBuyImg = zeroBuyImg;
    }

    public void setZeroBuyUrl(String zeroBuyUrl) {
        this.zeroBuyUrl = zeroBuyUrl;
    }

    @Override
    public String toString() {
        // Prints registerPop bare and the three strings in single quotes, so a null string appears
        // as 'null'.
        return "RegisterPopupBean{" +
                "registerPop=" + registerPop +
                ", registerUrl='" + registerUrl + '\'' +
                ", zeroBuyImg='" + zeroBuyImg + '\'' +
                ", zeroBuyUrl='" + zeroBuyUrl + '\'' +
                '}';
    }
}
