// Stand-in for Umeng share (com.umeng.socialize.bean.SHARE_MEDIA): the platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Only WEIXIN is listed here, unlike Umeng's enum, which has many platforms.
     */
    WEIXIN
}
