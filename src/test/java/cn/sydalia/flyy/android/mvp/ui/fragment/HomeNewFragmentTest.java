package cn.sydalia.flyy.android.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.sydalia.flyy.android.AppTestCase;
import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** J7 the home feed. */
public class HomeNewFragmentTest extends AppTestCase {

    static int count(View root, int id) {
        RecyclerView list = root.findViewById(id);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void feedShowsProductsAndPlatformGridsAndLoadsMore() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        // the stand-in's 18 products (one page of 20), its 5 circle platforms, 3 and 4 grid platforms
        waitFor("the feed", () -> count(root, R.id.recycler_hot_top) == 18 && count(root, R.id.recyclerView_circle) == 5
                && count(root, R.id.rv_plat_three) == 3 && count(root, R.id.rv_plat_four) == 4);
        waitFor("a product on screen", () -> texts(root).contains("无线蓝牙耳机 降噪运动款"));
        assertTrue(texts(root.findViewById(R.id.rv_plat_four)).size() >= 4);
        assertEquals(View.VISIBLE, root.findViewById(R.id.fl_login_view).getVisibility());

        root.findViewById(R.id.scrollview_home).scrollTo(0, Integer.MAX_VALUE / 2);
        waitFor("page 2", () -> SERVER.requests().stream().anyMatch(r -> r.startsWith("GET /v1/products/recommend") && r.contains("page=2")));
        waitFor("the end of the feed", () -> main.getString(R.string.now_no_more_data).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(18, count(root, R.id.recycler_hot_top));
    }
}
