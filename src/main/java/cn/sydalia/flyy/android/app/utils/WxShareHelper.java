/*
 * Wraps the WeChat open SDK to share an image, open a mini program or open a customer-service
 * chat. One static IWXAPI is created lazily by registerToWeChat and shared by every helper; the
 * constructor calls it, so any constructed helper can use wxApi. Each action first checks the
 * context and whether the WeChat package is installed, showing a toast when it is not, then builds
 * a request and passes it to sendReq. getInstance keeps the first helper created, with its
 * context, for all later calls.
 */
package cn.sydalia.flyy.android.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.sydalia.flyy.android.R;

import com.jess.arms.utils.ArmsUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class WxShareHelper {

    /**
     * Created once and never replaced, so the first registration's context applies to every later
     * request.
     */
    private static IWXAPI wxApi;
    private static WxShareHelper instance;
    private final Context context;

    public WxShareHelper(Context context) {
        this.context = context;
        registerToWeChat(context);
    }

    /**
     * The context argument is used only on the first call; later calls return the existing helper
     * unchanged.
     */
    public static WxShareHelper getInstance(Context context) {
        if (instance == null) {
            instance = new WxShareHelper(context);
        }
        return instance;
    }

    /**
     * 压缩缩略图到32KB以下
     * @param bitmap 原始Bitmap
     * @return 压缩后的字节数组
     */
    private static byte[] compressThumbnail(Bitmap bitmap) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;
        
        // 先以最高质量压缩
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
        
        // 如果压缩后大于32KB，进一步压缩
        int quality = 100;
        // Worked case: a thumbnail over 32768 bytes is re-encoded at 100, then 90, 80 and so on,
        // stopping once it fits. The last encoding tried is at 20, after which quality reaches 10
        // and the loop ends with whatever size that produced.
        while (os.toByteArray().length > 32768 && quality != 10) {
            os.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
            quality -= 10;
        }
        
        // Recycles the bitmap passed in, so callers must not draw or reuse it after this call.
        bitmap.recycle(); // 回收原始Bitmap
        byte[] result = os.toByteArray();
        
        try {
            os.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return result;
    }

    public static void registerToWeChat(Context context) {

        if (wxApi == null) {
            // The third argument enables the SDK's signature check.
            wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        }
    }

    public void openCustomerService() {
        if (context == null) {
            return;
        }
        if (!AppInstallChecker.isAppInstalled(context,"com.tencent.mm")){
            ArmsUtils.makeText(context,context.getString(R.string.please_install_wechat));
        }
        // The request is sent only when the installed WeChat reports at least this supported API
        // level; below it the method does nothing.
        int wxSdkVersion = wxApi.getWXAppSupportAPI();

        if (wxSdkVersion >= 671090490) {

            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();

            req.corpId = "YOUR_CORP_ID";

            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";

            wxApi.sendReq(req);
        }
    }

    public void launchMiniProgram(String vipID, String path) {

        if (context == null) {
            return;
        }

        if (!AppInstallChecker.isAppInstalled(context,"com.tencent.mm")){
            ArmsUtils.makeText(context,context.getString(R.string.please_install_wechat));
            return;
        }

        String originalId = vipID;

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();

        // Millisecond timestamp used as the request's transaction tag.
        req.transaction = String.valueOf(System.currentTimeMillis());

        req.userName = originalId; // 填小程序原始id

        req.path = path; //拉起小程序页面的可带参路径

        // Always targets the release build of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版等

        wxApi.sendReq(req);
    }

    public void shareImage(boolean scene, Bitmap bitmap) {
        if (context == null) {
            return;
        }

        if (!AppInstallChecker.isAppInstalled(context,"com.tencent.mm")){
            ArmsUtils.makeText(context,context.getString(R.string.please_install_wechat));
            return;
        }

        WXImageObject imageObject = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        // 缩放原图到已指定尺寸
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        // The caller's bitmap is recycled here; callers must not reuse it after sharing.
        bitmap.recycle();
        
        // 压缩缩略图到32KB以内
        msg.thumbData = compressThumbnail(thumbBmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // true posts to Moments (timeline); false sends to a chat session.
        req.scene = scene ? SendMessageToWX.Req.WXSceneTimeline
                : SendMessageToWX.Req.WXSceneSession;

        wxApi.sendReq(req);
    }

}
