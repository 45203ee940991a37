/*
 * Drives SplashActivity through first launch and its privacy consent. A fresh install shows a
 * PrivacyDialog: agreeing records consent and moves to MainActivity, while disagreeing finishes
 * the splash and kills the process. The two links in the dialog open AgreementActivity pages over
 * it. Tests that call consentGiven first expect no dialog, and one of them also makes the stored
 * login token stale, so startup must go on logged out.
 */
package cn.sydalia.flyy.android.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Process;
import android.webkit.WebView;
import android.widget.TextView;

import cn.sydalia.flyy.android.AppTestCase;
import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.utils.InstallStateUtils;
import cn.sydalia.flyy.android.app.utils.UserSession;
import cn.sydalia.flyy.android.app.wight.dialog.PrivacyDialog;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

/** First start with privacy consent, and the agreement pages its links open. */
public class SplashActivityTest extends AppTestCase {

    /**
     * Fails unless the latest dialog is a PrivacyDialog that is still showing. A missing or
     * dismissed consent dialog is therefore reported here, not as a null view further on.
     */
    private static Dialog privacyDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());
        return dialog;
    }

    @Test
    public void agreeingOnFirstStartReachesTheMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        privacyDialog().findViewById(R.id.tv_privacy_agree).performClick();
        assertTrue(InstallStateUtils.isPrivacyAgreed(splash));
        assertTrue(followToNextActivity() instanceof MainActivity);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void disagreeingEndsTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        privacyDialog().findViewById(R.id.tv_privacy_disagree).performClick();
        assertFalse(InstallStateUtils.isPrivacyAgreed(splash));
        assertTrue(splash.isFinishing());
        // ShadowProcess records the kill instead of ending the test JVM, so the test can observe
        // that disagreeing ends the app.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void consentGivenEarlierSkipsTheDialog() {
        consentGiven();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertFalse(ShadowDialog.getLatestDialog() instanceof PrivacyDialog);
        assertTrue(followToNextActivity() instanceof MainActivity);
    }

    @Test
    public void aTokenTheServerRejectsGoesOnToTheMainScreenLoggedOut() throws Exception {
        consentGiven();
        signedIn("13800138000", "secret123");
        // Signing out on the server after signedIn leaves the locally stored token stale, so the
        // splash's profile refresh is refused.
        post("v1/sign_out", "{}");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The session is cleared only once that refused refresh comes back, so the test waits for
        // it before following to the next activity.
        waitFor("the profile refresh to be rejected", Duration.ZERO, () -> !UserSession.isLoggedIn());
        assertTrue(followToNextActivity() instanceof MainActivity);
        assertFalse(UserSession.isLoggedIn());
    }

    @Test
    public void agreementLinksOpenTheTermsAndThePrivacyPolicy() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = privacyDialog();
        dialog.findViewById(R.id.tv_privacy_user_agreement).performClick();
        assertPage(followToNextActivity(), "优选商城用户注册", "https://h5.shop.example/problem/user_terms.html");
        dialog.findViewById(R.id.tv_privacy_policy).performClick();
        assertPage(followToNextActivity(), "优选商城隐私政策", "https://h5.shop.example/problem/privacy_terms.html");
        // Opening either page leaves the dialog up, so consent is still asked for after the terms
        // have been read.
        assertTrue(dialog.isShowing());
    }

    private static void assertPage(Activity page, String title, String url) {
        assertTrue(page instanceof AgreementActivity);
        assertEquals(title, ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
    }
}
