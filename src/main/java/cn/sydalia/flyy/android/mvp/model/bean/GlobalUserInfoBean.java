/*
 * Holds the signed-in user's token, profile strings and four account flags in one shared object.
 * Callers write them through the setters and read the phone and flags back, and every caller sees
 * the same values because getInstance hands out the single instance each time.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

/**
 * In-memory record of the current user, shared through getInstance(). Nothing here is persisted,
 * so the flags are false and the strings null after a restart until they are set again.
 */
public class GlobalUserInfoBean {

    /**
     * Created eagerly when the class is first loaded, so getInstance never returns null and needs
     * no locking to build it.
     */
    private static final GlobalUserInfoBean INSTANCE = new GlobalUserInfoBean();

    private String token;
    private String avatar;
    private String invCode;
    private String realName;
    private String phone;
    private String userId;
    /**
     * The four flags start false, so an account reads as not authorised or not bound until a
     * setter says otherwise.
     */
    private boolean jdAuth;
    private boolean pddAuth;
    private boolean tbAuth;
    private boolean wxBind;

    public static GlobalUserInfoBean getInstance() {
        return INSTANCE;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isJDAuth() {
        return jdAuth;
    }

    public boolean isPDDAuth() {
        return pddAuth;
    }

    public boolean isTBAuth() {
        return tbAuth;
    }

    public boolean isWXBind() {
        return wxBind;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setInvCode(String invCode) {
        this.invCode = invCode;
    }

    public void setJDAuth(boolean jdAuth) {
        this.jdAuth = jdAuth;
    }

    public void setPDDAuth(boolean pddAuth) {
        this.pddAuth = pddAuth;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setTBAuth(boolean tbAuth) {
        this.tbAuth = tbAuth;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWXBind(boolean wxBind) {
        this.wxBind = wxBind;
    }
}
