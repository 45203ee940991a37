/*
 * Holds the account summary payload that getAccountSummary in AbstractCommonService is typed to
 * return, as six String fields with plain getters and setters and no checks.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

public class AccountInfoBean {

    private String name;
    private String aliName;
    /**
     * savedAmount, registrationDays and creditScore are stored as text, so callers must parse them
     * before any arithmetic; an unset field stays null.
     */
    private String savedAmount;
    private String registrationDays;
    private String creditScore;
    private String idCard;

    public String getAliName() {
        return aliName;
    }

    public String getCreditScore() {
        return creditScore;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getName() {
        return name;
    }

    public String getRegistrationDays() {
        return registrationDays;
    }

    public String getSavedAmount() {
        return savedAmount;
    }

    public void setAliName(String aliName) {
        this.aliName = aliName;
    }

    public void setCreditScore(String creditScore) {
        this.creditScore = creditScore;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegistrationDays(String registrationDays) {
        this.registrationDays = registrationDays;
    }

    public void setSavedAmount(String savedAmount) {
        this.savedAmount = savedAmount;
    }

    @Override
    public String toString() {
        // Prints only name, aliName and idCard; savedAmount, registrationDays and creditScore are
        // left out of the output.
        return "AccountInfoBean{" +
                "name='" + name + '\'' +
                ", aliName='" + aliName + '\'' +
                ", idCard='" + idCard + '\'' +
                '}';
    }
}
