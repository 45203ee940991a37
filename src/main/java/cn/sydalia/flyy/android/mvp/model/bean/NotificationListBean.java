/*
 * Wraps a page of notifications: an int total count and a list of nested Notification entries.
 * Each entry has an account name and avatar, commission and saved amounts as strings, a platform
 * code, a SKU name and a submitted time. The total is stored independently of the list, so nothing
 * keeps it equal to notifications.size().
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.util.List;

public class NotificationListBean {

    /**
     * Primitive int, so it reads 0 when never set; it is not derived from the list.
     */
    private int totalCount;
    private List<Notification> notifications;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<Notification> getNotifications() {
        return notifications;
    }

    public void setNotifications(List<Notification> notifications) {
        this.notifications = notifications;
    }

    /**
     * Static nested, so instances can be created without an enclosing NotificationListBean.
     */
    public static class Notification {

        private String accountAvatar;
        private String accountName;
        /**
         * The amounts are strings; callers must parse them before any arithmetic and handle null.
         */
        private String commissionAmount;
        private String id;
        private String platformCode;
        private String savedAmount;

        public String getSavedAmount() {
            return savedAmount;
        }

        public void setSavedAmount(String savedAmount) {
            this.savedAmount = savedAmount;
        }

        /**
         * Declared after the savedAmount accessors, but these are still ordinary private fields;
         * declaration order has no effect here.
         */
        private String skuName;
        private String submittedTime;

        public String getAccountAvatar() {
            return accountAvatar;
        }

        public void setAccountAvatar(String accountAvatar) {
            this.accountAvatar = accountAvatar;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getCommissionAmount() {
            return commissionAmount;
        }

        public void setCommissionAmount(String commissionAmount) {
            this.commissionAmount = commissionAmount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPlatformCode() {
            return platformCode;
        }

        public void setPlatformCode(String platformCode) {
            this.platformCode = platformCode;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getSubmittedTime() {
            return submittedTime;
        }

        public void setSubmittedTime(String submittedTime) {
            this.submittedTime = submittedTime;
        }
    }
}
