/*
 * Robolectric tests that MainActivity shows exactly one tab fragment at a time as its tab controls
 * are tapped, and that a rejected session sends the user to login and back to the home tab. Frames
 * are paused before each test, so every check goes through waitFor instead of asserting at once.
 */
package cn.sydalia.flyy.android.mvp.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import cn.sydalia.flyy.android.AppTestCase;
import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.utils.UserSession;
import cn.sydalia.flyy.android.mvp.ui.fragment.MallFragment;
import cn.sydalia.flyy.android.mvp.ui.fragment.MeFragment;
import cn.sydalia.flyy.android.mvp.ui.fragment.OutSideFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;

/** The bottom tabs. */
public class MainActivityTest extends AppTestCase {

    /** The mall's marquee never stops animating: frames run only as waitFor advances the clock. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    private static void assertTab(MainActivity main, Class<? extends Fragment> type) {
        List<Fragment> shown = new ArrayList<>();
        // The list is cleared on every try, so fragments seen on an earlier attempt do not count;
        // the check passes only when a single visible fragment has the expected type.
        waitFor(type.getSimpleName(), () -> {
            shown.clear();
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) {
                    shown.add(f);
                }
            }
            return shown.size() == 1 && type.isInstance(shown.get(0));
        });
    }

    @Test
    public void tabsSwitchBetweenHomeMallAndMe() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Creating the activity sets the static MainActivity.instance to it.
        assertSame(main, MainActivity.instance);
        assertTab(main, OutSideFragment.class);
        main.findViewById(R.id.rb_me).performClick();
        assertTab(main, MeFragment.class);
        main.findViewById(R.id.rb_home).performClick();
        assertTab(main, OutSideFragment.class);
        // Tapped while the home tab is shown; it leads to the mall fragment.
        main.findViewById(R.id.tv_go_mall).performClick();
        assertTab(main, MallFragment.class);
    }

    @Test
    public void rejectedSessionReturnsToHomeAndAsksToLogIn() {
        UserSession.saveAuthorization("expired-token");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 2 opens the me tab; with the saved token the app goes to login, the home tab comes
        // back and the session is gone.
        main.selectTab(2);
        assertTrue(followToNextActivity() instanceof UserLoginActivity);
        assertTab(main, OutSideFragment.class);
        assertFalse(UserSession.isLoggedIn());
    }
}
