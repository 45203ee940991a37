package cn.sydalia.flyy.android.mvp.ui.fragment;

import static cn.sydalia.flyy.android.mvp.ui.fragment.HomeNewFragmentTest.count;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.sydalia.flyy.android.AppTestCase;
import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** J9 the mall. */
public class MallFragmentTest extends AppTestCase {

    @Test
    public void mallShowsPlatformsCoursesAndOrderNotifications() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(1);
        View root = main.getWindow().getDecorView();
        waitFor("the platforms", () -> count(root, R.id.rv_platform) == 6);
        assertEquals(3, count(root, R.id.rv_fanli_course));
        waitFor("a notification", () -> String.join("", texts(root.findViewById(R.id.rl_marqueeview1))).matches("王\\*\\* 刚刚在淘宝下单.*省了¥.*"));
    }

    @Test
    public void loggedOutPlatformAsksToLogIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(1);
        RecyclerView platforms = main.findViewById(R.id.rv_platform);
        waitFor("the platforms", () -> platforms.findViewHolderForAdapterPosition(0) != null);
        platforms.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }
}
