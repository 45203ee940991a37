/*
 * Holds four display strings (avatar, money, name, skuName) with plain getters and setters. money
 * stays text, so nothing here parses or formats it.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

public class LimitUserBean {
    private String avatar;
    private String money;
    private String name;
    private String skuName;

    public String getAvatar() {
        return avatar;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    @Override
    public String toString() {
        return "LimitUserBean{" +
                "money='" + money + '\'' +
                ", name='" + name + '\'' +
                ", avatar='" + avatar + '\'' +
                ", skuName='" + skuName + '\'' +
                '}';
    }
}
