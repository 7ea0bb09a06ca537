/*
 * Covers OrderActivity's count limits, express fee, deductions by price type, address choice and
 * submit checks, plus the identity screen. The @Before step stores a user with 1234 gold and a
 * 5.00 balance, so deduction figures stay fixed. Each order() call queues the address list, then
 * an express fee of 2, and idles after setup. Stale requests are drained before a reply is queued,
 * so takeRequest reads the call that matters.
 */
package com.alderia.cn.module.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alderia.cn.AppTestBase;
import com.alderia.cn.model.UserInfo;
import com.alderia.cn.utils.ConfigStore;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import cn.yby.xdz.R;

public class OrderTest extends AppTestBase {
    /**
     * %s is id 3's province and %b is id 4's is_default.
     */
    private static final String HOME = "{\"useraddresses\":[{\"id\":3,\"name\":\"李四\",\"mobile\":\"139\",\"province\":\"%s\",\"city\":\"杭州市\",\"address\":\"文三路\"},"
            + "{\"id\":4,\"name\":\"张三\",\"mobile\":\"138\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"address\":\"西湖\",\"is_default\":%b}]}";

    @Before
    public void balances() {
        UserInfo.UserBean user = new UserInfo.UserBean();
        user.setGold(1234);
        user.setBalance("5.00");
        ConfigStore.saveUser(user);
    }

    private OrderActivity order(String price, String type, boolean alipay, boolean identified, int quota, int surplus, String addresses) {
        reply(addresses, "{\"express_fee\":2}");
        Intent intent = new Intent().putExtra("id", 8).putExtra("price", price).putExtra("price_type", type).putExtra("alipay", alipay)
                .putExtra("identified", identified).putExtra("quota", quota).putExtra("surplus", surplus);
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private OrderActivity order(String price, String type, boolean alipay) {
        // Defaults are not identified, quota 0, surplus 9, and id 4 as default with a province.
        return order(price, type, alipay, false, 0, 9, String.format(HOME, "浙江省", true));
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    private void click(View view) {
        view.performClick();
        idle();
    }

    @Test
    public void countStaysWithinOneQuotaAndStockAndTypedCountFollowsTotalsAndFee() throws Exception {
        // With quota 2 and stock 3: subtracting at 1 toasts, one add reaches 2, and another add
        // toasts the quota. Switching to no quota and stock 2, adding toasts stock and the count
        // stays 2.
        OrderActivity activity = order("10", "人民币", true, false, 2, 3, String.format(HOME, "浙江省", true));
        View add = activity.findViewById(R.id.btn_add);
        activity.findViewById(R.id.btn_subtract).performClick();
        assertEquals("数量不能小于1哟~", toast());
        idle();
        click(add);
        add.performClick();
        assertEquals("每人限购2件", toast());
        idle();
        activity.quota = 0;
        activity.surplus = 2;
        add.performClick();
        assertEquals("商品好像没那么多哟", toast());
        assertEquals("2", text(activity.edt_count));
        idle();
        while (request() != null) { }
        // Typing 3 requests the fee for quantity 3. The new fee of 4 gives 3 × 10 + 4 = 34.00.
        reply("{\"express_fee\":4}");
        activity.edt_count.setText("3");
        idle();
        assertTrue(server.takeRequest().getPath().endsWith("/api/eighth/malls/8/express.json?quantity=3"));
        assertEquals("4.00", text(activity.tv_courier_price));
        assertEquals("34.00", text(activity.tv_total_price));
    }

    @Test
    public void deductionsByPriceType() {
        // The price is 10 plus a fee of 2, so the total is 12.00. 1234 gold shows as 12.34 and
        // cash as 5.00, which covers the total, so Alipay owes 0.00. Without gold, 12 - 5 = 7.00
        // is left.
        OrderActivity rmb = order("10", "人民币", true);
        assertEquals("12.00", text(rmb.tv_total_price));
        assertEquals("12.34", text(rmb.tv_jbdk));
        assertEquals("5.00", text(rmb.tv_xjdk));
        assertEquals("0.00", text(rmb.tv_zfb));
        rmb.tb_jb.setChecked(false);
        assertEquals("0.00", text(rmb.tv_jbdk));
        assertEquals("7.00", text(rmb.tv_zfb));

        // For a gold price, the deductions are shown as 1234 and 500. Unchecking cash raises the
        // Alipay part from 2.68 to 7.68, which is the 5.00 balance.
        OrderActivity coins = order("2000", "金币", true);
        assertEquals("1234", text(coins.tv_jbdk));
        assertEquals("500", text(coins.tv_xjdk));
        assertEquals("2.68", text(coins.tv_zfb));
        coins.tb_xj.setChecked(false);
        assertEquals("7.68", text(coins.tv_zfb));

        OrderActivity points = order("200", "积分", false);
        assertEquals(View.GONE, points.ll_jb.getVisibility());
        assertEquals(View.GONE, points.ll_xj.getVisibility());
        assertEquals(View.VISIBLE, points.ll_jf.getVisibility());
    }

    @Test
    public void addressFromDefaultOrAddPrompt() {
        OrderActivity chosen = order("10", "人民币", true);
        assertEquals(4, chosen.addressId);
        assertEquals("张三", text(chosen.tv_shr));
        assertEquals("浙江省杭州市西湖", text(chosen.tv_address));
        assertEquals(View.GONE, chosen.tv_add.getVisibility());
        // With no default and id 3's province empty, id 3 is chosen as the first entry. An empty
        // list shows the add prompt, and commit must toast.
        assertEquals(3, order("10", "人民币", true, false, 0, 9, String.format(HOME, "", false)).addressId);
        OrderActivity none = order("10", "人民币", true, false, 0, 9, "{\"useraddresses\":[]}");
        assertEquals(View.VISIBLE, none.tv_add.getVisibility());
        assertEquals(View.GONE, none.ll_info.getVisibility());
        click(none.findViewById(R.id.btn_commit));
        assertEquals("请先添加收货地址", toast());
    }

    @Test
    public void submitChecksInOrderThenPlacesTheOrder() throws Exception {
        // An empty count is refused first. Confirming an address with no province then opens the
        // editor, with id 3's bean under "key".
        OrderActivity noProvince = order("10", "人民币", true, true, 0, 9, String.format(HOME, "", false));
        noProvince.edt_count.setText("");
        click(noProvince.findViewById(R.id.btn_commit));
        assertEquals("数量不能为空哟~", toast());
        noProvince.edt_count.setText("1");
        idle();
        click(noProvince.findViewById(R.id.btn_commit));
        confirm();
        Intent edit = shadowOf(noProvince).getNextStartedActivity();
        assertEquals(3, ((com.alderia.cn.model.AddressInfo.UseraddressesBean) edit.getSerializableExtra("key")).getId());

        // Identity is required and Alipay is off, so the confirmation leads to
        // AddIdentifiedInfoActivity for a result. The returned id is stored and shown with only
        // its first and last characters.
        OrderActivity activity = order("10", "人民币", false, true, 0, 9, String.format(HOME, "浙江省", true));
        click(activity.findViewById(R.id.btn_commit));
        confirm();
        Intent identity = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AddIdentifiedInfoActivity.class.getName(), identity.getComponent().getClassName());
        shadowOf(activity).receiveResult(identity, Activity.RESULT_OK,
                new Intent().putExtra("identified_name", "王五").putExtra("identified_id", "33010619900101123X"));
        assertEquals("33010619900101123X", ConfigStore.getIdentifiedId());
        assertEquals("王五\t\t3****************X", text(activity.tv_identified));

        // Without gold, and with Alipay not allowed, the order is refused with a toast; with gold
        // back on, the body carries payment=4 and the identity.
        activity.tb_jb.setChecked(false);
        click(activity.findViewById(R.id.btn_commit));
        confirm();
        assertEquals("活动商品，请用金币与现金余额购买。", toast());
        activity.tb_jb.setChecked(true);
        while (request() != null) { }
        reply("{\"order\":{\"id\":1}}");
        click(activity.findViewById(R.id.btn_commit));
        confirm();
        String body = server.takeRequest().getBody().readUtf8();
        assertEquals("address_id=4&count=1&payment=4&identified_id=33010619900101123X&identified_name=%E7%8E%8B%E4%BA%94", body);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void paymentCodeFollowsTogglesAndPriceType() throws Exception {
        // The cases are i=0 cash only → 3, i=1 gold only → 1, and i=2 neither → 0, then points →
        // 5. A "{}" reply has no order, so the screen must stay open.
        String[] codes = {"3", "1", "0"};
        for (int i = 0; i < codes.length; i++) {
            OrderActivity activity = order("10", "人民币", true);
            activity.tb_jb.setChecked(i == 1);
            activity.tb_xj.setChecked(i == 0);
            while (request() != null) { }
            reply("{}");
            click(activity.findViewById(R.id.btn_commit));
            confirm();
            String body = server.takeRequest().getBody().readUtf8();
            assertTrue(body.contains("payment=" + codes[i]));
            assertTrue(!activity.isFinishing());
        }
        OrderActivity points = order("200", "积分", false);
        while (request() != null) { }
        reply("{}");
        click(points.findViewById(R.id.btn_commit));
        confirm();
        assertTrue(server.takeRequest().getBody().readUtf8().contains("payment=5"));
    }

    @Test
    public void identityScreenChecksNameAndEighteenCharacters() {
        // An empty name toasts first, a 3-character id toasts next, and an 18-character id returns
        // RESULT_OK with both extras.
        AddIdentifiedInfoActivity activity = Robolectric.buildActivity(AddIdentifiedInfoActivity.class,
                new Intent().putExtra("identified_name", "").putExtra("identified_id", "123")).setup().get();
        View confirm = activity.findViewById(R.id.btn_confirm);
        confirm.performClick();
        assertEquals("请输入真实姓名", toast());
        ((android.widget.EditText) activity.findViewById(R.id.edt_name)).setText("王五");
        confirm.performClick();
        assertEquals("请输入18位身份证号码", toast());
        ((android.widget.EditText) activity.findViewById(R.id.edt_id)).setText("33010619900101123X");
        confirm.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("王五", shadowOf(activity).getResultIntent().getStringExtra("identified_name"));
        assertEquals("33010619900101123X", shadowOf(activity).getResultIntent().getStringExtra("identified_id"));
    }
}
