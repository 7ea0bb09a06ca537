/*
 * Runs the goods list, enjoy-mall tabs and goods details against JSON built by page() and MALL. It
 * checks request paths, that off-sale items are filtered out, the end of paging and the single
 * type-5 fallback. It also checks tab events logged under the TCAgent tag, price and limit texts,
 * and the extras handed to OrderActivity.
 */
package com.alderia.cn.module.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alderia.cn.AppTestBase;
import com.alderia.cn.utils.ConfigStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import cn.yby.xdz.R;

public class GoodsTest extends AppTestBase {
    /**
     * The slots are id, the number after "n" in the name, and sale_status.
     */
    private static final String ITEM = "{\"id\":%d,\"name\":\"n%d\",\"price\":\"1\",\"currency\":\"金币\",\"sale_status\":\"%s\"}";
    private static final String MALL = "{\"mall\":{\"id\":8,\"name\":\"奶粉\",\"icon\":\"\",\"currency\":\"%s\",\"price\":\"%s\",\"count\":10,"
            + "\"order_count\":%d,\"quota\":%d,\"alipay\":%b,\"identified\":true,\"express_id\":%d,\"sale_status\":\"%s\",\"abstract\":\"摘要\","
            + "\"service\":\"服务\",\"distribution\":\"配送\",\"prompt\":\"提示\",\"body\":\"<p>正文</p>\",\"images\":[\"\"]}}";

    /**
     * Builds {"malls":[...]}, where a negative id gets 下架 and any other id 销售中. The opening text
     * is exactly 10 characters, so a comma goes before every item but the first. For example,
     * page(1, -2) gives item 1 then ",item -2", and page() gives an empty array.
     */
    private static String page(int... ids) {
        StringBuilder malls = new StringBuilder("{\"malls\":[");
        for (int id : ids) {
            malls.append(malls.length() > 10 ? "," : "").append(String.format(ITEM, id, id, id < 0 ? "下架" : "销售中"));
        }
        return malls.append("]}").toString();
    }

    @Test
    public void goodsListPagesFiltersAndOpensDetails() throws Exception {
        // Of the two items, one is off sale, so the test expects only one to reach activity.malls.
        reply(page(1, -2));
        GoodsListActivity activity = Robolectric.buildActivity(GoodsListActivity.class, new Intent().putExtra("type", 1)).setup().get();
        idle();
        assertEquals("/api/eighth/malls?offset=0&type=1", request().getPath());
        assertEquals(1, activity.malls.size());
        reply(page(3));
        // Setting page and calling loadGoods directly stands in for scrolling. Page 1 appends item
        // 3 for two in all; the empty page 2 must end load-more and leave two.
        activity.page = 1;
        activity.loadGoods();
        idle();
        assertEquals(2, activity.malls.size());
        reply(page());
        activity.page = 2;
        activity.loadGoods();
        idle();
        assertTrue(activity.adapter.isLoadMoreEnd());
        assertEquals(2, activity.malls.size());
        tap(activity.findViewById(R.id.rc), 0);
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("id", 0));
    }

    @Test
    public void emptyTypeFiveFallsBackOnceWithoutType() throws Exception {
        // Two empty pages are queued. The empty type-5 page makes the activity retry once without
        // type, and the second empty page must not cause a third request.
        reply(page(), page());
        GoodsListActivity activity = Robolectric.buildActivity(GoodsListActivity.class, new Intent().putExtra("type", 5)).setup().get();
        idle();
        assertEquals("/api/eighth/malls?offset=0&type=5", request().getPath());
        assertEquals("/api/eighth/malls?offset=0", request().getPath());
        assertTrue(activity.fallback);
        assertTrue(activity.adapter.isLoadMoreEnd());
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void enjoyMallTabsPagesAndTabEvent() throws Exception {
        // page(4) answers the first tab's unfiltered request and page(5) the second tab's
        // currency-filtered one; both are sent during setup.
        reply(page(4), page(5));
        EnjoyListActivity activity = Robolectric.setupActivity(EnjoyListActivity.class);
        idle();
        assertEquals(4, activity.tab_layout.getTabCount());
        assertEquals("/api/eighth/malls?offset=0", request().getPath());
        assertEquals("/api/eighth/malls?offset=0&currency=%E9%87%91%E5%B8%81", request().getPath());
        EnjoyListFragment first = (EnjoyListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(4, first.malls.get(0).getId());
        // Selecting tab 2 is expected to log the mall name and 人民币 as the newest TCAgent entry.
        activity.tab_layout.getTabAt(2).select();
        assertEquals("event 优享商城 人民币", ShadowLog.getLogsForTag("TCAgent").get(ShadowLog.getLogsForTag("TCAgent").size() - 1).msg);
        tap(first.getView().findViewById(R.id.rc), 0);
        assertEquals(4, shadowOf(activity).getNextStartedActivity().getIntExtra("id", 0));
        idle();
        // The pager is moved away without animation, and returning to tab 0 with fresh replies
        // queued must still leave the first fragment with one item.
        activity.view_pager.setCurrentItem(3, false);
        reply(page(4), page(5));
        activity.tab_layout.getTabAt(0).select();
        idle();
        assertEquals(1, first.malls.size());
        activity.findViewById(R.id.ll_back_title).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void detailsFilledFromReplyAndBuySendsTheOrderExtras() throws Exception {
        // The MALL slots are currency, price, order_count, quota, alipay, express_id and
        // sale_status. The second reply is the user, whose balance the screen stores. With count
        // 10 and order_count 10, the remaining count is 0 and the sold-out card shows the sale
        // status.
        reply(String.format(MALL, "人民币", "12.5", 10, 2, false, 3, "销售中"), "{\"user\":{\"balance\":\"8.00\",\"gold\":300}}");
        GoodsDetailsActivity sold = Robolectric.buildActivity(GoodsDetailsActivity.class, new Intent().putExtra("id", 8)).setup().get();
        idle();
        assertEquals("/api/eighth/malls/8.json", request().getPath());
        assertEquals("8.00", ConfigStore.getCashBalance());
        assertEquals("12.50", sold.tv_price.getText().toString());
        assertEquals("元", sold.tv_price_type.getText().toString());
        assertEquals("每人限购2件", sold.tv_xg.getText().toString());
        assertEquals("已兑换10件，剩余0件", sold.tv_sy.getText().toString());
        assertEquals(View.GONE, sold.iv_zfb.getVisibility());
        assertEquals(View.GONE, sold.iv_yzf.getVisibility());
        assertEquals(View.GONE, sold.iv_by.getVisibility());
        assertEquals(View.VISIBLE, sold.cv_nogoods.getVisibility());
        assertEquals("销售中", sold.tv_nogoods.getText().toString());
        assertEquals(1, sold.rollPagerView.getAdapter().getCount());

        // A gold price of 12.6 is expected as "13" and quota 0 as an empty limit text. The surplus
        // extra is count minus order_count: 10 - 4 = 6.
        reply(String.format(MALL, "金币", "12.6", 4, 0, true, 0, "销售中"));
        GoodsDetailsActivity on = Robolectric.buildActivity(GoodsDetailsActivity.class, new Intent().putExtra("id", 8)).setup().get();
        idle();
        assertEquals("13", on.tv_price.getText().toString());
        assertEquals("金币", on.tv_price_type.getText().toString());
        assertEquals("", on.tv_xg.getText().toString());
        assertEquals(View.VISIBLE, on.iv_by.getVisibility());
        assertEquals(View.VISIBLE, on.cv_buy.getVisibility());
        on.cv_buy.performClick();
        Intent order = shadowOf(on).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(8, order.getIntExtra("id", 0));
        assertEquals("奶粉", order.getStringExtra("name"));
        assertEquals(6, order.getIntExtra("surplus", 0));
        assertEquals("13", order.getStringExtra("price"));
        assertEquals("金币", order.getStringExtra("price_type"));
        assertTrue(order.getBooleanExtra("alipay", false) && order.getBooleanExtra("identified", false));
        // The currency key is removed entirely, so the type text must be empty beside the price
        // "3".
        reply(String.format(MALL, "", "3", 4, 0, true, 0, "销售中").replace("\"currency\":\"\",", ""));
        GoodsDetailsActivity none = Robolectric.buildActivity(GoodsDetailsActivity.class, new Intent().putExtra("id", 8)).setup().get();
        idle();
        assertEquals("3 ", none.tv_price.getText() + " " + none.tv_price_type.getText());
    }
}
