/*
 * Carries a type, an error code and a code string. Instances are built either empty and filled
 * through setters, or in one step through the three-argument constructor.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

public class WeiXin {
    /**
     * With the no-argument constructor, both ints start at 0 until they are set.
     */
    private int type;
    private int errCode;
    private String code;

    public WeiXin() {
    }

    public String getCode() {
        return code;
    }

    public int getErrCode() {
        return errCode;
    }

    public int getType() {
        return type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setType(int type) {
        this.type = type;
    }

    public WeiXin(int type, int errCode, String code) {
        this.type = type;
        this.errCode = errCode;
        this.code = code;
    }
}
