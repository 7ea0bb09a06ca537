/*
 * Tests the recharge flow across its three screens against canned HTTP replies. The commodity list
 * pages, refreshes and opens an item. The recharge screen loads norms and the user's balance,
 * keeps one norm selected, and checks the norm and the account before going on. The order screen
 * shows what is left to pay and places the order. Each test queues its replies with reply before
 * the screen that uses them is started or clicked, then calls idle before asserting on what those
 * replies changed.
 */
package com.alderia.cn.module.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;

import com.alderia.cn.AppTestBase;
import com.alderia.cn.model.Recharge;
import com.alderia.cn.model.RechargeItem;
import com.alderia.cn.model.UserInfo;
import com.alderia.cn.utils.ConfigStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import cn.yby.xdz.R;

public class RechargeTest extends AppTestBase {

    @Test
    public void listPagesRefreshesAndOpensTheCommodity() throws Exception {
        // Three pages are queued: two commodities, then one, then an empty page that should end
        // load-more.
        reply("{\"commodities\":[{\"id\":1,\"name\":\"话费\"},{\"id\":2}]}", "{\"commodities\":[{\"id\":3}]}", "{\"commodities\":[]}");
        RechargeListActivity activity = Robolectric.setupActivity(RechargeListActivity.class);
        idle();
        // Each layout pass binds the last row, which makes the adapter post a load-more request,
        // so two passes fetch the second and third pages.
        for (int i = 0; i < 2; i++) {
            activity.rc.measure(0, 0);
            activity.rc.layout(0, 0, 480, 2000);
            idle();
        }
        // There is one request for the first page plus one per load-more, and the empty third page
        // leaves three commodities and marks the adapter as finished.
        assertEquals(3, server.getRequestCount());
        assertEquals(2, activity.page);
        assertEquals(3, activity.commodities.size());
        assertTrue(((MallAdapter_Recharge) activity.adapter).isLoadMoreEnd());
        reply("{\"commodities\":[{\"id\":4}]}");
        // The listener is read from the private mListener field so the refresh can be fired
        // without a swipe gesture.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(activity.swipeRefreshLayout, "mListener").onRefresh();
        idle();
        // The size is 1, not 4, so a refresh replaces the list rather than appending to it.
        assertEquals(1, activity.commodities.size());
        tap(activity.rc, 0);
        // The tapped row's commodity is passed on as the key extra.
        Recharge.CommoditiesBean opened = shadowOf(activity).getNextStartedActivity().getParcelableExtra("key");
        assertEquals(4, opened.getId());
    }

    @Test
    public void rechargeScreenSelectsOneNormAndNeedsAccountAndNorm() {
        Recharge.CommoditiesBean commodity = new Recharge.CommoditiesBean();
        commodity.setId(1);
        commodity.setName("话费充值");
        // Two replies are used in order: the norms for the commodity, then the user whose balance
        // ends up in ConfigStore.
        reply("{\"norms\":[{\"id\":5,\"name\":\"10元\",\"price\":\"9.80\"},{\"id\":6,\"name\":\"50元\",\"price\":\"49.00\"}]}", "{\"user\":{\"balance\":\"40.00\"}}");
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class, new Intent().putExtra("key", commodity)).setup().get();
        idle();
        assertEquals("话费充值", activity.tv_title_bar.getText().toString());
        assertEquals("40.00", ConfigStore.getCashBalance());
        // A click before any norm is chosen only raises the choose-a-norm toast.
        activity.btn_recharge.performClick();
        assertEquals("请选择充值规格", toast());
        idle();
        // Tapping a second norm clears the first, so only one norm stays selected.
        tap(activity.rc, 0);
        tap(activity.rc, 1);
        assertTrue(!activity.norms.get(0).isSelect() && activity.norms.get(1).isSelect());
        // The row shows the commodity's name, not the norm's.
        assertEquals("话费充值", ((TextView) activity.rc.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        // The top button runs the same checks, and with a norm chosen the missing account is
        // reported next.
        activity.btn_recharge_top.performClick();
        assertEquals("请输入充值账号", toast());
        idle();
        activity.edt_account.setText("13800000000");
        activity.btn_recharge.performClick();
        // The order screen receives the commodity, the selected norm (id 6) and the typed account.
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, order.<Recharge.CommoditiesBean>getParcelableExtra("key").getId());
        assertEquals(6, order.<RechargeItem.NormsBean>getParcelableExtra("bean").getId());
        assertEquals("13800000000", order.getStringExtra("account"));
    }

    /**
     * Opens the order screen for norm 6 at the given price, with account 138 as an extra.
     */
    private OrderActivity_Recharge order(String price) {
        RechargeItem.NormsBean norm = new RechargeItem.NormsBean();
        norm.setId(6);
        norm.setPrice(price);
        return Robolectric.buildActivity(OrderActivity_Recharge.class, new Intent().putExtra("bean", norm).putExtra("account", "138")).setup().get();
    }

    @Test
    public void remainderAndPlacingTheOrder() throws Exception {
        UserInfo.UserBean user = new UserInfo.UserBean();
        user.setGold(1234);
        user.setBalance("5.00");
        ConfigStore.saveUser(user);
        // With this user, a price of 20.00 shows 2.66, which equals 20.00 − 5.00 − 12.34, while 10
        // − 5.00 − 12.34 is negative and shows as 0.0.
        assertEquals("0.0", order("10").tvZfb.getText().toString());
        OrderActivity_Recharge activity = order("20.00");
        assertEquals("2.66", activity.tvZfb.getText().toString());
        // The first commit gets an empty reply and the screen stays open; the second gets an order
        // and the screen finishes.
        reply("{}", "{\"order\":{\"id\":1}}");
        for (int i = 0; i < 2; i++) {
            activity.findViewById(R.id.btn_commit).performClick();
            confirm();
            assertEquals(i == 1, activity.isFinishing());
        }
        // The first recorded request is the first commit, with norm 6 in the path and the account
        // as the form body.
        assertEquals("/api/eighth/norms/6/place_order", request().getPath());
        assertEquals("account=138", request().getBody().readUtf8());
    }
}
