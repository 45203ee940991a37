/*
 * Exercises UserLoginActivity's two login paths and its input checks against SERVER. Password
 * login switches forms with the title's right-hand text, fills in phone and password, ticks the
 * agreement box, and expects a stored session and profile. SMS login asks for a code and solves
 * the PuzzleDialog with the answer SERVER holds for the activity's captchaKey. It then runs
 * VerifyCodeActivity with the code SERVER sent and hands that result back to the login screen.
 */
package cn.sydalia.flyy.android.mvp.ui.activity;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;

import cn.sydalia.flyy.android.AppTestCase;
import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.utils.CacheManager;
import cn.sydalia.flyy.android.app.utils.UserSession;
import cn.sydalia.flyy.android.app.wight.dialog.PuzzleDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Password login, SMS-code login through the rotate captcha, and the login screen's input checks. */
public class UserLoginActivityTest extends AppTestCase {

    /**
     * JUnit makes a new instance per test, so each test gets a fresh screen on the code-login
     * form; that is why the password cases first click title_right_text.
     */
    private final UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();

    private void click(int id) {
        login.findViewById(id).performClick();
        // Click handlers may post work to the main looper, and idling it runs that work so toasts
        // and state changes are in place for the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    private void assertToast(int message) {
        assertEquals(login.getString(message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordLoginStoresSessionAndProfile() {
        click(R.id.title_right_text);
        type(R.id.login_ed_phone, "13800138000");
        type(R.id.login_ed_pass, "secret123");
        ((CheckBox) login.findViewById(R.id.check_agree)).setChecked(true);
        click(R.id.tv_login);
        waitFor("login screen to close", login::isFinishing);
        assertTrue(UserSession.isLoggedIn());
        assertEquals("13800138000", CacheManager.getInstance().get("phone"));
        assertEquals("小林", CacheManager.getInstance().get("real_name"));
        assertEquals(RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void smsLoginThroughCaptchaAndCodeScreen() {
        String phone = "13700137000";
        type(R.id.login_code_phone, phone);
        ((CheckBox) login.findViewById(R.id.check_agree)).setChecked(true);
        click(R.id.bt_get_code);
        waitFor("captcha", () -> ShadowDialog.getLatestDialog() instanceof PuzzleDialog);
        PuzzleDialog puzzle = (PuzzleDialog) ShadowDialog.getLatestDialog();
        SeekBar slider = puzzle.findViewById(R.id.sb_puzzle);
        // The slider is set to SERVER's stored answer for the captchaKey read from the activity by
        // reflection, so the captcha is solved exactly rather than by dragging.
        slider.setProgress(SERVER.captchaAnswer(ReflectionHelpers.getField(login, "captchaKey")));
        // setProgress alone submits nothing; the listener's stop-tracking callback is invoked
        // directly, as a finger lifting would.
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);

        // A one-element array lets the lambda hand out the intent it finds, since a lambda can
        // only capture effectively final locals.
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        waitFor("code screen", () -> (next[0] = shadowOf(login).getNextStartedActivityForResult()) != null);
        assertEquals(phone, next[0].intent.getStringExtra("phone"));
        // The code screen is built from the exact intent login started, so it receives the phone
        // extra checked above.
        VerifyCodeActivity verify = Robolectric.buildActivity(VerifyCodeActivity.class, next[0].intent).setup().get();
        ((EditText) verify.findViewById(R.id.et_input_code)).setText(SERVER.lastSmsCode(phone));
        waitFor("code screen to close", verify::isFinishing);
        assertEquals(RESULT_OK, shadowOf(verify).getResultCode());
        assertTrue(UserSession.isLoggedIn());
        assertEquals(phone, CacheManager.getInstance().get("phone"));

        // Robolectric does not pass results between activities by itself, so the OK result is fed
        // back to the login screen, which must then finish.
        shadowOf(login).receiveResult(next[0].intent, RESULT_OK, null);
        assertTrue(login.isFinishing());
    }

    @Test
    public void inputChecksShowTheAppsMessages() {
        click(R.id.bt_get_code);
        assertToast(R.string.please_input_phone);
        type(R.id.login_code_phone, "13800138000");
        click(R.id.bt_get_code);
        assertToast(R.string.please_read_agree);

        click(R.id.title_right_text);
        type(R.id.login_ed_pass, "12345");
        click(R.id.tv_login);
        assertToast(R.string.please_read_agree);
        ((CheckBox) login.findViewById(R.id.check_agree)).setChecked(true);
        type(R.id.login_ed_phone, "");
        click(R.id.tv_login);
        assertToast(R.string.user_name_is_not_empty);
        type(R.id.login_ed_phone, "13800138000");
        click(R.id.tv_login);
        // Phone and agreement now pass, so the five-character password reaches the length check,
        // whose message is a literal rather than a string resource.
        assertEquals("密码长度应大于等于6位小于20位", ShadowToast.getTextOfLatestToast());
    }
}
