/*
 * Checks the home feed on MainActivity with frame callbacks paused. It waits for the product list
 * and three platform grids to reach their expected sizes, then scrolls the page and the nested
 * list to the end and drags the refresh layout upward until a page-two request appears. No further
 * products exist, so the no-more-data toast shows and the list keeps its count.
 */
package cn.sydalia.flyy.android.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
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

/** The home feed. */
public class HomeNewFragmentTest extends AppTestCase {

    /** Frames (layout, scroll callbacks) run only as waitFor advances the clock. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Returns the adapter's item count, or -1 when the view or its adapter is missing, so a wait
     * never matches before the list loads. It is package-visible so MallFragmentTest can reuse it.
     */
    static int count(View root, int id) {
        RecyclerView list = root.findViewById(id);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static long pageTwoRequests() {
        // Counts logged recommend requests for page=2; the baseline taken before swiping keeps
        // earlier requests from counting.
        return SERVER.requests().stream().filter(r -> r.startsWith("GET /v1/products/recommend?") && r.contains("page=2")).count();
    }

    @Test
    public void feedShowsProductsAndPlatformGridsAndLoadsMore() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        // the stand-in's 18 products, best sellers first, (one page of 20), its 5 circle platforms, 3 and 4 grid platforms
        waitFor("the feed", () -> count(root, R.id.recycler_hot_top) == 18 && count(root, R.id.recyclerView_circle) == 5
                && count(root, R.id.rv_plat_three) == 3 && count(root, R.id.rv_plat_four) == 4);
        waitFor("a product on screen", () -> texts(root).contains("抽纸 原木 3层 24包"));
        // No one is signed in, so the login view on the home page is shown.
        assertEquals(View.VISIBLE, root.findViewById(R.id.fl_login_view).getVisibility());

        long asked = pageTwoRequests();
        // a swipe at the end of the page and of the product list nested in it (repeated until the layout has caught up)
        waitFor("page 2", () -> {
            root.findViewById(R.id.scrollview_home).scrollBy(0, 100_000);
            root.findViewById(R.id.recycler_hot_top).scrollBy(0, 100_000);
            long t = SystemClock.uptimeMillis();
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
                // A down at y 250 followed by a move and an up at y 50 is a 200-pixel upward drag,
                // the pull that asks for more; all three events share one timestamp.
                root.findViewById(R.id.refresh_home_new).dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100, action == MotionEvent.ACTION_DOWN ? 250 : 50, 0));
            }
            return pageTwoRequests() > asked;
        });
        waitFor("the end of the feed", () -> main.getString(R.string.now_no_more_data).equals(ShadowToast.getTextOfLatestToast()));
        // The count stays 18 because page two added nothing.
        assertEquals(18, count(root, R.id.recycler_hot_top));
    }
}
