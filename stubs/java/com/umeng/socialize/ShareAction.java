// Stand-in for Umeng share (com.umeng.socialize.ShareAction): shares text to WeChat through the WeChat SDK, as the
// app's own WeChat sharing does; without WeChat installed, or when WeChat refuses the request, the listener gets
// onError. Callbacks run on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Whatever platform is set, the text always goes to a WeChat chat, and the platform only reaches
 * the callbacks. onResult comes as soon as WeChat accepts the request and onCancel never comes,
 * whereas Umeng reports the outcome once the user returns from WeChat.
 */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
    private String text = "";
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        boolean installed;
        try {
            activity.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        boolean sent = false;
        if (installed) {
            WXTextObject textObject = new WXTextObject(text);
            WXMediaMessage message = new WXMediaMessage(textObject);
            message.description = text;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "text" + System.currentTimeMillis();
            req.message = message;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            sent = WXAPIFactory.createWXAPI(activity, null, true).sendReq(req);
        }
        final Throwable error = !installed ? new IllegalStateException("WeChat is not installed")
                : sent ? null : new IllegalStateException("WeChat did not accept the request");
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                if (error == null) listener.onResult(platform);
                else listener.onError(platform, error);
            }
        });
    }
}
