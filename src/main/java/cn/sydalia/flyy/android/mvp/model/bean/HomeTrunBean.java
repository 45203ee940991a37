/*
 * Serializable holder of a content string, a ProductBean and a PromotionBean; the last is a
 * non-static inner class holding link and command strings for one item. Setters and getters pass
 * references through unchanged. Because PromotionBean is an inner class, creating one needs an
 * existing HomeTrunBean, as in trun.new PromotionBean(), and serializing it also writes that
 * enclosing bean.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Any field or
 * method change alters that value and breaks reads of earlier serialized data.
 */
public class HomeTrunBean implements Serializable {

    private String content;
    private ProductBean product;
    private PromotionBean promotion;

    public String getContent() {
        return content;
    }

    public ProductBean getProduct() {
        return product;
    }

    public PromotionBean getPromotion() {
        return promotion;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public void setPromotion(PromotionBean promotion) {
        this.promotion = promotion;
    }

    /**
     * Carries eight separate link and command strings, with no rule here choosing among them, and
     * any of them may be null.
     */
    public class PromotionBean implements Serializable {

        private String command;
        private String deepLink;
        private String itemId;
        private String miniProgramLink;
        private String platformCode;
        private String shortCommand;
        private String shortUrl;
        private String url;

        public String getCommand() {
            return command;
        }

        public String getDeepLink() {
            return deepLink;
        }

        public String getItemId() {
            return itemId;
        }

        public String getMiniProgramLink() {
            return miniProgramLink;
        }

        public String getPlatformCode() {
            return platformCode;
        }

        public String getShortCommand() {
            return shortCommand;
        }

        public String getShortUrl() {
            return shortUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setCommand(String command) {
            this.command = command;
        }

        public void setDeepLink(String deepLink) {
            this.deepLink = deepLink;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setMiniProgramLink(String miniProgramLink) {
            this.miniProgramLink = miniProgramLink;
        }

        public void setPlatformCode(String platformCode) {
            this.platformCode = platformCode;
        }

        public void setShortCommand(String shortCommand) {
            this.shortCommand = shortCommand;
        }

        public void setShortUrl(String shortUrl) {
            this.shortUrl = shortUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
