/*
 * Serializable holder for dyPassword, dyDeeplink and qrCodeUrl, all strings.
 */
package cn.sydalia.flyy.android.mvp.model.bean

import java.io.Serializable

class DYLinkVo(
    var dyPassword: String, var dyDeeplink: String, var qrCodeUrl: String
) : Serializable
