/*
 * Carries three strings (a background image, a target image and a key) as a Serializable value
 * with plain accessors and no checks.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding or removing a
 * member changes it, and older serialized copies then fail to load.
 */
public class CaptchaBean implements Serializable {

    private String backgroundImage;
    private String key;
    private String targetImage;

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getKey() {
        return key;
    }

    public String getTargetImage() {
        return targetImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setTargetImage(String targetImage) {
        this.targetImage = targetImage;
    }

}
