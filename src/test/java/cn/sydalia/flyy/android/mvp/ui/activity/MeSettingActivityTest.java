/*
 * Robolectric tests that drive the settings and account screens the way a user reaches them, from
 * splash through the main activity's me tab, against SERVER, and then check both the screens and
 * what SERVER recorded. Each test first calls signedIn to create a fresh account and store its
 * token, then onMeTab, which needs that phone number, before opening settings. Helpers tap
 * buttons, fill text fields and fetch each newly issued SMS code from SERVER, so flows that need a
 * code can finish.
 */
package cn.sydalia.flyy.android.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.sydalia.flyy.android.AppTestCase;
import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.utils.CacheManager;
import cn.sydalia.flyy.android.app.utils.UserSession;
import cn.sydalia.flyy.android.app.wight.dialog.PermissionPictureTipsDialog;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings screen and the account jobs, each from where the app starts it (me tab). */
public class MeSettingActivityTest extends AppTestCase {
    /**
     * Counter for distinct phone numbers; each signedIn call takes the next value.
     */
    private static int users = 0;
    private String phone;
    private MainActivity main;

    /** A new user (registered at the stand-in by SMS with an invite code), signed in. */
    private void signedIn() throws Exception {
        // The first call gives 13600000001, an 11-digit number, so the phone masking on the
        // settings screen applies to it.
        phone = "1360000" + String.format("%04d", ++users);
        // A code is requested first, so SERVER has one to report for this phone at sign-in.
        post("v1/verification_code", "{\"mobile\":\"" + phone + "\",\"type\":\"sign_in\"}");
        JsonObject login = post("v1/sign_in", "{\"mobile\":\"" + phone + "\",\"verificationCode\":\""
                + SERVER.lastSmsCode(phone) + "\",\"inviteCode\":\"LIN888\"}");
        // The access token from the sign-in response is saved as the session, as a normal login
        // would do.
        UserSession.saveAuthorization(login.getAsJsonObject("data").get("accessToken").getAsString());
    }

    /** A signed-in start up to the me tab. */
    private void onMeTab() {
        consentGiven();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Waits until the profile's phone has reached CacheManager, which shows that the start-up
        // profile load is done; phone must already be set by signedIn, or this throws.
        waitFor("the profile", () -> phone.equals(CacheManager.getInstance().get("phone")));
        // Follows splash to the main activity, opens the me tab at index 2, and idles the main
        // looper so its views settle.
        main = (MainActivity) followToNextActivity();
        main.selectTab(2);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MeSettingActivity settings() {
        // Each call opens a new settings screen, so a later call shows freshly loaded values.
        main.findViewById(R.id.iv_me_setting).performClick();
        return (MeSettingActivity) followToNextActivity();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /** Taps the send button and returns the new code the stand-in sent to phone. */
    private static String smsCode(String phone, Activity a, int sendButton) {
        // The code from before the tap is kept, so the wait below ends only on a newly issued one
        // and not on the code sent at sign-in.
        String before = SERVER.lastSmsCode(phone);
        a.findViewById(sendButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor("the SMS code", () -> SERVER.lastSmsCode(phone) != null && !SERVER.lastSmsCode(phone).equals(before));
        return SERVER.lastSmsCode(phone);
    }

    private static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_standard_dialog_confirm).performClick();
    }

    @Test
    public void nicknameChangeReachesTheServerAndTheSettingsScreen() throws Exception {
        signedIn();
        onMeTab();
        settings().findViewById(R.id.me_replace_name).performClick();
        Activity name = followToNextActivity();
        // Requests made so far, so the count below covers only this test's saves.
        int sent = SERVER.requests().size();
        // An empty name is saved first; the later count of exactly one profile PUT shows it never
        // reached SERVER.
        type(name, R.id.account, "");
        name.findViewById(R.id.wx_name_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        type(name, R.id.account, "新昵称");
        name.findViewById(R.id.wx_name_save).performClick();
        waitFor("the name at the stand-in", () -> "新昵称".equals(SERVER.userField(phone, "name")));
        assertEquals(1, SERVER.requests().subList(sent, SERVER.requests().size()).stream()
                .filter(r -> r.startsWith("PUT /v1/user/account/profile")).count());
        // The name screen may finish before the local cache updates, so either condition ends the
        // wait.
        waitFor("the local name", () -> "新昵称".equals(CacheManager.getInstance().get("real_name"))
                || name.isFinishing());
        assertEquals("新昵称", text(settings(), R.id.tv_name));
    }

    @Test
    public void passwordChangeNeedsTheIssuedSmsCode() throws Exception {
        signedIn();
        onMeTab();
        settings().findViewById(R.id.me_setting_pwd).performClick();
        Activity pw = followToNextActivity();
        type(pw, R.id.input_password, "newpass1");
        String code = smsCode(phone, pw, R.id.btn_code);
        // A wrong code that surely differs from the issued one: 111111 if the issued code is
        // 000000, otherwise 000000.
        type(pw, R.id.input_code, code.equals("000000") ? "111111" : "000000");
        pw.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor("the refusal", () -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal SERVER still has no password for this user.
        assertNull(SERVER.userField(phone, "password"));
        // 121 seconds of clock pass; afterwards the send-code button shows again, and the code
        // issued earlier is still accepted below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertTrue("a new code can be asked for", pw.findViewById(R.id.btn_code).isShown());
        type(pw, R.id.input_code, code);
        pw.findViewById(R.id.btn_save).performClick();
        waitFor("the new password", () -> "newpass1".equals(SERVER.userField(phone, "password")));
    }

    @Test
    public void phoneRebindingRunsThroughTheThreeScreens() throws Exception {
        signedIn();
        onMeTab();
        MeSettingActivity settings = settings();
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), text(settings, R.id.tv_phone));
        settings.findViewById(R.id.me_replace_phone).performClick();
        Activity check = followToNextActivity();
        // The first screen checks a code sent to the current phone; the second sends one to the
        // new number.
        type(check, R.id.ed_code, smsCode(phone, check, R.id.tv_send_code));
        check.findViewById(R.id.tv_confirm).performClick();
        Activity bind = followToNextActivity();
        // The new number keeps the old last four digits but starts with 1350000, so it differs
        // from every number signedIn makes and stays 11 digits.
        String newPhone = "1350000" + phone.substring(7);
        type(bind, R.id.ed_phone, newPhone);
        type(bind, R.id.ed_code, smsCode(newPhone, bind, R.id.tv_send_code));
        bind.findViewById(R.id.tv_confirm).performClick();
        Activity done = followToNextActivity();
        assertTrue(done instanceof BindPhoneSuccessActivity);
        assertTrue(text(done, R.id.tv_new_phone).contains(newPhone.substring(7)));
        // SERVER now finds the user under the new number.
        assertEquals(newPhone, SERVER.userField(newPhone, "mobile"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarUploadFromTheMeHeader() throws Exception {
        signedIn();
        onMeTab();
        main.findViewById(R.id.fra_header).performClick();
        // Tapping the header first shows the permission tips dialog; agreeing in it asks for
        // READ_EXTERNAL_STORAGE as the first permission.
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips instanceof PermissionPictureTipsDialog);
        tips.findViewById(R.id.tv_permission_agree).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // the user allows both, and the system answers the activity
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.lLayout_content)).getChildAt(1).performClick();
        Intent[] pick = new Intent[1];
        waitFor("the picker", () -> (pick[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && Intent.ACTION_GET_CONTENT.equals(pick[0].getAction()));
        // An 800 by 600 black PNG is written to the cache dir and returned to the activity as the
        // picker's result.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        ImageIO.write(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "png", picture);
        shadowOf(main).receiveResult(pick[0], Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Activity head = followToNextActivity();
        head.findViewById(R.id.btn_ok).performClick();
        waitFor("the avatar at the stand-in", () -> SERVER.avatarBytes(phone) != null);
        String avatar = SERVER.userField(phone, "avatar");
        // The cached avatar must end with the file part of SERVER's avatar path: for .../x/abc.png
        // that is /abc.png, taken from the last slash on.
        waitFor("the reloaded profile", () -> CacheManager.getInstance().get("avatar").endsWith(avatar.substring(avatar.lastIndexOf('/'))));
    }

    @Test
    public void logOutClearsTheSessionAndShowsHome() throws Exception {
        signedIn();
        onMeTab();
        MeSettingActivity settings = settings();
        settings.findViewById(R.id.login_out).performClick();
        waitFor("the sign-out", settings::isFinishing);
        assertFalse(UserSession.isLoggedIn());
        // The sign-out also resets MainActivity.willClickIndex to 0.
        assertEquals(0, MainActivity.willClickIndex);
    }

    @Test
    public void accountCancelNeedsAReasonAndTheCode() throws Exception {
        signedIn();
        onMeTab();
        settings().findViewById(R.id.user_account_cancel).performClick();
        Activity reasons = followToNextActivity();
        // Confirming with no reason selected only shows the toast.
        reasons.findViewById(R.id.btn_confirm_cancel).performClick();
        assertEquals("请选择注销原因", ShadowToast.getTextOfLatestToast());
        RecyclerView list = reasons.findViewById(R.id.recycler_cancel_reason);
        // Picks the second reason in the list by tapping its root view.
        list.getChildAt(1).findViewById(R.id.item_account_cancel_root).performClick();
        reasons.findViewById(R.id.btn_confirm_cancel).performClick();
        Activity auth = followToNextActivity();
        type(auth, R.id.et_authentication_code, smsCode(phone, auth, R.id.btn_get_authentication_code));
        auth.findViewById(R.id.btn_auth_confirm_cancel).performClick();
        // A last confirmation dialog follows the code.
        confirmDialog();
        // The account is deleted at SERVER, and the app returns to the main activity.
        waitFor("the account gone", () -> SERVER.user(phone) == null);
        assertTrue(followToNextActivity() instanceof MainActivity);
    }

    @Test
    public void wechatUnbind() throws Exception {
        signedIn();
        // The wechat binding is made at SERVER before the app starts, so the settings screen loads
        // it as bound.
        post("v1/user/account/wechat_authorization", "{\"openId\":\"o-" + phone + "\",\"name\":\"wx\"}");
        onMeTab();
        MeSettingActivity settings = settings();
        assertEquals("已绑定", text(settings, R.id.tv_wx_go_to_bind));
        settings.findViewById(R.id.wx_bind).performClick();
        confirmDialog();
        waitFor("the label", () -> "未绑定".equals(text(settings, R.id.tv_wx_go_to_bind)));
        // Unbinding removes the wechat field from SERVER's user record.
        assertFalse(SERVER.user(phone).has("wechat"));
    }
}
