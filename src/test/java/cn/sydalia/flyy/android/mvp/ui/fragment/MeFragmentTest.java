/*
 * Robolectric tests of the me tab, reached as tab 2 of MainActivity. The signed-in test starts at
 * the splash screen and waits until the profile from the test server is cached. It then follows on
 * to MainActivity and checks the points, amounts, user name and four options shown. Finally it
 * opens the help page and checks that its WebView loads the server URL with a token. The
 * logged-out test starts MainActivity directly, checks that the login prompt is visible and that
 * tapping options shows the expected toasts.
 */
package cn.sydalia.flyy.android.mvp.ui.fragment;

import static cn.sydalia.flyy.android.mvp.ui.fragment.HomeNewFragmentTest.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.sydalia.flyy.android.AppTestCase;
import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.utils.CacheManager;
import cn.sydalia.flyy.android.mvp.ui.activity.MainActivity;
import cn.sydalia.flyy.android.mvp.ui.activity.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The me page; a signed-in start fetches the profile it shows. */
public class MeFragmentTest extends AppTestCase {

    /**
     * Gives null while the id is not yet in the view tree, so waitFor conditions can poll it
     * before the tab is drawn without throwing.
     */
    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    @Test
    public void signedInStartShowsTheUsersFiguresAndOptions() throws Exception {
        consentGiven();
        signedIn("13800138000", "secret123");
        Robolectric.buildActivity(SplashActivity.class).setup();
        String name = SERVER.userField("13800138000", "name");
        // the splash asks for it after 1 s of real time (a Timer); its clock stays before the 2 s jump meanwhile
        waitFor("the profile", Duration.ZERO, () -> name.equals(CacheManager.getInstance().get("real_name")));
        MainActivity main = (MainActivity) followToNextActivity();
        // Tab index 2 is the me page; the figures below appear only once that tab is selected.
        main.selectTab(2);
        View root = main.getWindow().getDecorView();
        // Polled until every figure and the item count of four hold at once; tv_username and
        // tv_may_fanli are asserted only after this wait has passed.
        waitFor("the figures", () -> "320".equals(text(root, R.id.tv_point)) && "156.30".equals(text(root, R.id.tv_save_amount))
                && "48.20".equals(text(root, R.id.tv_may_withdraw)) && count(root, R.id.rv_me_list) == 4);
        // The name must be the one the server holds for this phone number, the same value the
        // splash wait found cached as real_name.
        assertEquals(name, text(root, R.id.tv_username));
        assertEquals("12.50", text(root, R.id.tv_may_fanli));
        waitFor("the option titles", () -> texts(root.findViewById(R.id.rv_me_list)).contains("常见问题"));
        main.findViewById(R.id.iv_me_ques).performClick();
        // The WebView of the help activity that was followed to is taken as the first child of
        // R.id.ll.
        WebView page = (WebView) ((ViewGroup) followToNextActivity().findViewById(R.id.ll)).getChildAt(0);
        // The URL must point at the test server's help page and carry a token query parameter.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(SERVER.url() + "page/help?token="));
    }

    @Test
    public void loggedOutOptionNeedingLoginAsksToLogIn() {
        // There is no consentGiven or signedIn call here, so the me tab starts logged out.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(2);
        waitFor("the options", () -> count(main.getWindow().getDecorView(), R.id.rv_me_list) == 4);
        RecyclerView options = main.findViewById(R.id.rv_me_list);
        // findViewHolderForAdapterPosition gives null until the list has been laid out, hence this
        // second wait after the count.
        waitFor("their layout", () -> options.findViewHolderForAdapterPosition(0) != null);
        assertEquals(View.VISIBLE, main.findViewById(R.id.df_loginno).getVisibility());
        // Position 0 is an option that needs login, so it only toasts; position 3 shows a
        // different toast.
        options.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        options.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
    }
}
