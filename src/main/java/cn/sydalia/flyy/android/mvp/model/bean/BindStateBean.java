/*
 * Holds, for three platforms, a confirmation flag and an id as independent pairs of fields with
 * plain getters and setters. Nothing ties a flag to its id, so callers must set both themselves.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

/**
 * There is no constructor, so a fresh instance reads false for every confirm flag and null for
 * every id until a setter runs. For example, isJdAuthorizationConfirm() is false and
 * getJdAuthorizationId() is null.
 */
public class BindStateBean {

    // 淘宝
    private boolean tbAuthorizationConfirm;
    /**
     * Setting an id leaves the matching confirm flag unchanged, and setting a flag leaves the id
     * unchanged.
     */
    private String tbAuthorizationId;
    // 京东
    private boolean jdAuthorizationConfirm;
    private String jdAuthorizationId;
    // 拼多多
    private boolean pddAuthorizationConfirm;
    private String pddAuthorizationId;

    public String getJdAuthorizationId() {
        return jdAuthorizationId;
    }

    public String getPddAuthorizationId() {
        return pddAuthorizationId;
    }

    public String getTbAuthorizationId() {
        return tbAuthorizationId;
    }

    public boolean isJdAuthorizationConfirm() {
        return jdAuthorizationConfirm;
    }

    public boolean isPddAuthorizationConfirm() {
        return pddAuthorizationConfirm;
    }

    public boolean isTbAuthorizationConfirm() {
        return tbAuthorizationConfirm;
    }

    public void setJdAuthorizationConfirm(boolean jdAuthorizationConfirm) {
        this.jdAuthorizationConfirm = jdAuthorizationConfirm;
    }

    public void setJdAuthorizationId(String jdAuthorizationId) {
        this.jdAuthorizationId = jdAuthorizationId;
    }

    public void setPddAuthorizationConfirm(boolean pddAuthorizationConfirm) {
        this.pddAuthorizationConfirm = pddAuthorizationConfirm;
    }

    public void setPddAuthorizationId(String pddAuthorizationId) {
        this.pddAuthorizationId = pddAuthorizationId;
    }

    public void setTbAuthorizationConfirm(boolean tbAuthorizationConfirm) {
        this.tbAuthorizationConfirm = tbAuthorizationConfirm;
    }

    public void setTbAuthorizationId(String tbAuthorizationId) {
        this.tbAuthorizationId = tbAuthorizationId;
    }
}
