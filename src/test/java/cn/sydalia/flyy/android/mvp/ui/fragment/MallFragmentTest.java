/*
 * Checks MainActivity's mall tab with frame callbacks paused. Using the item counter shared from
 * HomeNewFragmentTest, it waits for six platforms and three courses, then for order notifications
 * in the first marquee lane and the last marquee row. It also checks that tapping a platform while
 * logged out shows only a login toast.
 */
package cn.sydalia.flyy.android.mvp.ui.fragment;

import static cn.sydalia.flyy.android.mvp.ui.fragment.HomeNewFragmentTest.count;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.sydalia.flyy.android.AppTestCase;
import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.mvp.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/** The mall. */
public class MallFragmentTest extends AppTestCase {

    /** The mall's marquee never stops animating: frames run only as waitFor advances the clock. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void mallShowsPlatformsCoursesAndOrderNotifications() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab index 1 is the mall.
        main.selectTab(1);
        View root = main.getWindow().getDecorView();
        waitFor("the platforms", () -> count(root, R.id.rv_platform) == 6);
        assertEquals(3, count(root, R.id.rv_fanli_course));
        // "<name> 刚刚在<platform>下单<sku>" and "省了¥x.xx" slide in along the first lane
        waitFor("a notification", () -> String.join("|", texts(root.findViewById(R.id.rl_marqueeview1))).matches(".* 刚刚在.+下单.+\\|省了¥\\d+\\.\\d\\d.*"));
        // and the six marquee rows are filled the same way
        waitFor("the marquee rows", () -> String.join("|", texts(root.findViewById(R.id.item6))).matches(".* 刚刚在.+下单.+\\|省了¥\\d+\\.\\d\\d"));
    }

    @Test
    public void loggedOutPlatformAsksToLogIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(1);
        waitFor("the platforms", () -> count(main.getWindow().getDecorView(), R.id.rv_platform) == 6);
        RecyclerView platforms = main.findViewById(R.id.rv_platform);
        // The adapter can report six items before any row is laid out, so the test waits for
        // position 0 to have a view holder to click.
        waitFor("their layout", () -> platforms.findViewHolderForAdapterPosition(0) != null);
        platforms.findViewHolderForAdapterPosition(0).itemView.performClick();
        // No one is signed in, so the click ends at a toast instead of opening the platform.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }
}
