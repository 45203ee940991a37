/*
 * Holds one string, qrCodeBase64, exactly as set; nothing here decodes it or checks its format.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

public class LinkCodeBean {
    // 二维码
    private String qrCodeBase64;

    public String getQrCodeBase64() {
        return qrCodeBase64;
    }

    public void setQrCodeBase64(String qrCodeBase64) {
        this.qrCodeBase64 = qrCodeBase64;
    }
}
