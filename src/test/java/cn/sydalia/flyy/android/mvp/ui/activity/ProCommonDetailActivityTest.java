/*
 * Robolectric tests for the product detail screen, each opened the way a user does it, by finding
 * the product's card in the home grid and tapping it. Products come from SERVER's recommend list,
 * read straight over HTTP and parsed into ProductBean, so the test knows the name and price the
 * screen should show. The tests check the name and price, a recommendation leading to another
 * detail screen, the hidden coupon area, and where the buy and share buttons lead for signed-out
 * and signed-in users.
 */
package cn.sydalia.flyy.android.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.sydalia.flyy.android.AppTestCase;
import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.mvp.model.bean.ProductBean;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The product detail page: product, recommendations, buy and share. */
public class ProCommonDetailActivityTest extends AppTestCase {

    /** A product of the stand-in's list, as the app receives it. */
    private static ProductBean product(String platform) throws Exception {
        // Reads up to 50 recommended products and returns the first whose platformCode matches; a
        // platform with none among them fails the test.
        JsonElement page = JsonParser.parseReader(new InputStreamReader(
                new URL(SERVER.url() + "v1/products/recommend?size=50").openStream(), StandardCharsets.UTF_8));
        for (JsonElement p : page.getAsJsonObject().getAsJsonObject("data").getAsJsonArray("products")) {
            if (platform.equals(p.getAsJsonObject().get("platformCode").getAsString())) {
                return new Gson().fromJson(p, ProductBean.class);
            }
        }
        throw new AssertionError("no " + platform + " product");
    }

    /** Opens the product's detail page from the home grid, as the app does. */
    private static ProCommonDetailActivity open(ProductBean p) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.recycler_hot_top);
        // Single-element arrays let the lambda keep state between tries: the found card and the
        // position being checked.
        View[] item = new View[1];
        int[] position = {0};
        waitFor("the product in the home grid", () -> {
            // Each try takes one step: a position not yet laid out is scrolled to and checked on
            // the next try, a card holding the name is taken, and any other card moves the search
            // to the next position.
            RecyclerView.ViewHolder h = grid.findViewHolderForAdapterPosition(position[0]);
            if (h == null) {
                grid.scrollToPosition(position[0]);
            } else if (texts(h.itemView).contains(p.getName())) {
                item[0] = h.itemView;
            } else {
                position[0]++;
            }
            return item[0] != null;
        });
        item[0].performClick();
        return (ProCommonDetailActivity) followToNextActivity();
    }

    private static Intent nextStarted() {
        Intent[] next = new Intent[1];
        // Takes the next started activity's intent, waiting until there is one.
        waitFor("an activity start", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void showsTheProductAndItsRecommendations() throws Exception {
        ProductBean p = product("jd");
        ProCommonDetailActivity a = open(p);
        assertTrue(((TextView) a.findViewById(R.id.tv_pro_detail_name)).getText().toString().contains(p.getName()));
        // The price shows as ¥ followed by discountPrice exactly as SERVER sent it.
        assertEquals("¥" + p.getDiscountPrice(), ((TextView) a.findViewById(R.id.tv_pro_detail_price)).getText().toString());
        RecyclerView love = a.findViewById(R.id.recycler_pro_love_product);
        // Waits for at least one recommendation and for its first card to be laid out before
        // tapping it.
        waitFor("the recommendations", () -> love.getAdapter().getItemCount() > 0 && love.findViewHolderForAdapterPosition(0) != null);
        love.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The first text of the tapped card is read before following, and the new detail screen's
        // name must contain it.
        String recommended = texts(love.findViewHolderForAdapterPosition(0).itemView).get(0);
        ProCommonDetailActivity next = (ProCommonDetailActivity) followToNextActivity();
        assertTrue(((TextView) next.findViewById(R.id.tv_pro_detail_name)).getText().toString().contains(recommended));
    }

    @Test
    public void aCouponWithoutAnAmountShowsNoCouponArea() throws Exception {
        // A dy product whose only coupon has quota '0' is added for this test and removed in
        // finally, so other tests never see it.
        SERVER.addProduct(JsonParser.parseString("{id:'990001',platformCode:'dy',name:'保温杯 500ml',price:'59',"
                + "discountPrice:'39',commissionRate:'5',volume:9999999,coupons:[{quota:'0'}]}").getAsJsonObject());
        try {
            ProCommonDetailActivity a = open(product("dy"));
            assertTrue(((TextView) a.findViewById(R.id.tv_pro_detail_name)).getText().toString().contains("保温杯 500ml"));
            // With a zero coupon amount the coupon area view_cash is GONE.
            assertEquals(View.GONE, a.findViewById(R.id.view_cash).getVisibility());
        } finally {
            SERVER.removeProduct("990001");
        }
    }

    @Test
    public void buyAsksToLogInWhenLoggedOut() throws Exception {
        ProCommonDetailActivity a = open(product("tb"));
        a.findViewById(R.id.btn_now_get).performClick();
        // Signed out, buy shows the login toast and starts UserLoginActivity.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(UserLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void buyOpensTheTaobaoFallbackAndShareGoesToWeChat() throws Exception {
        signedIn("13800138000", "secret123");
        ProCommonDetailActivity a = open(product("tb"));
        a.findViewById(R.id.btn_now_get).performClick();
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // Signed in, buy for a tb product starts WebActivity on a URL under SERVER's s/ path.
        assertTrue(web.getStringExtra("url").startsWith(SERVER.url() + "s/"));

        a.findViewById(R.id.tv_share).performClick();
        // Sharing ends with the share-failed toast; the expected text keeps its leading space.
        waitFor("the share result", () -> " 分享失败啦".equals(ShadowToast.getTextOfLatestToast()));
    }
}
