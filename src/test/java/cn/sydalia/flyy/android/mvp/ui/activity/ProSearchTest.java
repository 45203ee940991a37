/*
 * Robolectric tests of keyword search: a keyword typed on the history screen opens the result
 * screen, whose pager holds one product list per platform tab, filled from SERVER. The history
 * screen's controller is kept in a field so tests can pause, resume or recreate it and see the
 * saved history reloaded. names reads product names straight from a tab's adapter once it holds
 * the expected count, and jdTab scopes lookups to the jd tab's own view. The tests cover results
 * per tab, the list and grid toggle, sorting and the coupon filter, paging, the folded history and
 * its clearing.
 */
package cn.sydalia.flyy.android.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.sydalia.flyy.android.AppTestCase;
import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.utils.SearchHistoryUtils;
import cn.sydalia.flyy.android.mvp.model.bean.ProductBean;
import cn.sydalia.flyy.android.mvp.ui.adapter.BaseProSearchAdapter;
import cn.sydalia.flyy.android.mvp.ui.fragment.ProSearchJdFragment;

import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Search by keyword, from the search-history screen. */
public class ProSearchTest extends AppTestCase {
    /**
     * Product names in SERVER's data that the jd tab returns for the keywords below.
     */
    private static final String KEYBOARD = "机械键盘 青轴 104键", MILK = "有机纯牛奶 250ml*12盒";
    private ActivityController<ProSearchRecordActivity> record;

    private ProSearchActivity search(String keyword) throws Exception {
        signedIn("13800138000", "secret123");
        // The controller stays in record, so later steps can pause, resume or recreate the same
        // history screen.
        record = Robolectric.buildActivity(ProSearchRecordActivity.class).setup();
        EditText box = record.get().findViewById(R.id.et_search_content);
        box.setText(keyword);
        // Fires the search action on the box, as the keyboard's search key does, which opens the
        // result screen.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return (ProSearchActivity) followToNextActivity();
    }

    /** Product names in the result list of the tab with this list id, once there are `count`. */
    private static List<String> names(Activity a, int listId, int count) {
        List<String> out = new ArrayList<>();
        waitFor(count + " results", () -> {
            RecyclerView list = a.findViewById(listId);
            out.clear();
            // A tab's list may not exist yet or may hold another adapter, and such a try counts as
            // no names.
            if (list != null && list.getAdapter() instanceof BaseProSearchAdapter) {
                for (ProductBean p : ((BaseProSearchAdapter) list.getAdapter()).getData()) out.add(p.getName());
            }
            // Ends only at exactly count names, so a list that is still loading is waited out; the
            // names come in adapter order.
            return out.size() == count;
        });
        return out;
    }

    private static View jdTab(ProSearchActivity a) {
        // Lookups start from the jd fragment's view, so the controls found are the ones inside
        // that tab.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProSearchJdFragment) return f.getView();
        }
        throw new AssertionError("no jd tab");
    }

    @Test
    public void keywordFillsEachTabWithItsPlatformsProducts() throws Exception {
        ProSearchActivity a = search("数码");
        assertEquals(List.of(KEYBOARD, "蓝牙音箱 便携防水"), names(a, R.id.rv_product_jd, 2));
        ((ViewPager) a.findViewById(R.id.vp_pro_search)).setCurrentItem(5);
        assertEquals(List.of("平板电脑 11英寸 128G"), names(a, R.id.rv_product_sn, 1));
    }

    @Test
    public void layoutToggleSwitchesTheShownTabsList() throws Exception {
        ProSearchActivity a = search("数码");
        RecyclerView jd = a.findViewById(R.id.rv_product_jd);
        names(a, R.id.rv_product_jd, 2);
        ((ViewPager) a.findViewById(R.id.vp_pro_search)).setCurrentItem(1);
        // After one tap of the toggle with page 1 shown, the jd list is a grid and rv_product_tb
        // is not.
        a.findViewById(R.id.iv_search_layout_manager).performClick();
        assertFalse(((RecyclerView) a.findViewById(R.id.rv_product_tb)).getLayoutManager() instanceof GridLayoutManager);
        assertTrue(jd.getLayoutManager() instanceof GridLayoutManager);
        // Waits until the grid cards are bound and show the keyboard's name.
        waitFor("the grid cards", () -> texts(jd).contains(KEYBOARD));
        a.findViewById(R.id.iv_search_layout_manager).performClick();
        assertFalse(jd.getLayoutManager() instanceof GridLayoutManager);
        // Runs pending main-thread work, so nothing from the last toggle is left when the test
        // ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sortAndCouponChangeTheResult() throws Exception {
        ProSearchActivity a = search("自营");
        assertEquals(List.of(KEYBOARD, MILK), names(a, R.id.rv_product_jd, 2));
        jdTab(a).findViewById(R.id.ll_sales).performClick();
        // The sales sort puts the best seller first.
        waitFor("best sellers first", () -> names(a, R.id.rv_product_jd, 2).equals(List.of(MILK, KEYBOARD)));
        jdTab(a).findViewById(R.id.ll_zh).performClick();
        waitFor("the default order", () -> names(a, R.id.rv_product_jd, 2).equals(List.of(KEYBOARD, MILK)));
        jdTab(a).findViewById(R.id.ll_sales).performClick();
        waitFor("best sellers first again", () -> names(a, R.id.rv_product_jd, 2).equals(List.of(MILK, KEYBOARD)));
        jdTab(a).findViewById(R.id.ll_sales).performClick();
        // A second tap on sales reverses the order, fewest sales first; the ll_zh tap in between
        // had restored the default order.
        waitFor("fewest sales first", () -> names(a, R.id.rv_product_jd, 2).equals(List.of(KEYBOARD, MILK)));
        jdTab(a).findViewById(R.id.cb_coupon).performClick();
        // The coupon filter leaves only the keyboard.
        assertEquals(List.of(KEYBOARD), names(a, R.id.rv_product_jd, 1));
    }

    @Test
    public void loadMoreAppendsTheNextPage() throws Exception {
        // Adds 25 jd products, 相机 10 to 相机 34 with ids 990010 to 990034; finally removes them all.
        for (int i = 10; i < 35; i++) {
            SERVER.addProduct(JsonParser.parseString("{id:'9900" + i + "',platformCode:'jd',name:'相机 " + i
                    + "',discountPrice:'10',commissionRate:'1',volume:1,coupons:[]}").getAsJsonObject());
        }
        try {
            ProSearchActivity a = search("相机");
            // The first page holds 20 results in order from 相机 10, so index 19 is 10 + 19 = 29.
            assertEquals("相机 29", names(a, R.id.rv_product_jd, 20).get(19));
            // to the grid and back to the list before reading on
            ((ViewPager) a.findViewById(R.id.vp_pro_search)).setCurrentItem(1);
            a.findViewById(R.id.iv_search_layout_manager).performClick();
            a.findViewById(R.id.iv_search_layout_manager).performClick();
            // the user scrolls to the end of the list and lifts the finger
            ((RecyclerView) a.findViewById(R.id.rv_product_jd)).scrollBy(0, 100_000);
            // A down and an up touch on the refresh layout after the scroll load the next page;
            // the 5 products left bring the list to 25, ending with 相机 34.
            View refresh = jdTab(a).findViewById(R.id.refreshLayout);
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 100, 0));
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 100, 0));
            assertEquals("相机 34", names(a, R.id.rv_product_jd, 25).get(24));
        } finally {
            for (int i = 10; i < 35; i++) SERVER.removeProduct("9900" + i);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text of its real width, so the history wraps
    public void theArrowUnfoldsALongHistory() throws Exception {
        record = Robolectric.buildActivity(ProSearchRecordActivity.class).setup();
        SearchHistoryUtils.prepareHistory(record.get());
        // Twelve entries are saved, more than the folded history shows.
        for (int i = 1; i <= 12; i++) SearchHistoryUtils.saveHistory("蓝牙耳机 第" + i + "代", record.get());
        // Pause and resume make the screen reload the saved history.
        record.pause().resume();
        ViewGroup flow = record.get().findViewById(R.id.flow_search_record);
        // Folded, the flow's last child is the arrow image and fewer than all 12 texts show.
        waitFor("two lines and the arrow", () -> flow.getChildAt(flow.getChildCount() - 1) instanceof ImageView);
        assertTrue(texts(flow).size() < 12);
        flow.getChildAt(flow.getChildCount() - 1).performClick();
        // After the arrow tap all 12 entries show.
        waitFor("the whole history", () -> texts(flow).size() == 12);
    }

    @Test
    public void emptyKeywordShowsTheMessage() throws Exception {
        signedIn("13800138000", "secret123");
        Robolectric.buildActivity(ProSearchRecordActivity.class).setup().get().findViewById(R.id.tv_search_record).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void historyIsSavedShownAndCleared() throws Exception {
        // The first search saves 数码; the result screen is finished so the history screen can be
        // resumed.
        search("数码").finish();
        record.pause().resume();
        View flow = record.get().findViewById(R.id.flow_search_record);
        ((EditText) record.get().findViewById(R.id.et_search_content)).setText("自营");
        record.get().findViewById(R.id.tv_search_record).performClick();
        followToNextActivity().finish();
        record.pause().resume();
        // The history lists the newest keyword first.
        waitFor("the history", () -> texts(flow).equals(List.of("自营", "数码")));
        record.get().findViewById(R.id.iv_now_search_delete).performClick();
        // Clearing needs the confirmation dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_standard_dialog_confirm).performClick();
        waitFor("no history", () -> !flow.isShown());
        // After a recreate the flow stays hidden, so the clearing was stored and not only shown.
        record.recreate();
        assertFalse(record.get().findViewById(R.id.flow_search_record).isShown());
    }
}
