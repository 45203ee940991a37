/*
 * Holds the token record from login: access and refresh tokens with their expiry values, an
 * account id and an update token, all kept as plain strings. Nothing here parses or checks the
 * expiry values, so a caller must convert them before comparing them with the clock. The class is
 * not Serializable.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

public class UserLoginBean {

    /**
     * Stored as text, with no unit or format enforced here.
     */
    private String accessExpire;
    private String accessToken;
    private String accountId;
    private String refreshExpire;
    private String refreshToken;
    private String updateToken;

    public String getAccessExpire() {
        return accessExpire;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getRefreshExpire() {
        return refreshExpire;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUpdateToken() {
        return updateToken;
    }

    public void setAccessExpire(String accessExpire) {
        this.accessExpire = accessExpire;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setRefreshExpire(String refreshExpire) {
        this.refreshExpire = refreshExpire;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setUpdateToken(String updateToken) {
        this.updateToken = updateToken;
    }

}
