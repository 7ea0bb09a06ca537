/*
 * Tests the wallet screens against canned replies. The wallet shows the user's figures and offers
 * binding until the verified record has an account. The withdrawal screen checks the amount
 * against the balance and reloads after an accepted request. Real-name verification leads to
 * account binding, whose result flows back to the verifying screen. USER is a reply template whose
 * balance is filled in with String.format, and text and type read and write a view by id.
 */
package com.alderia.cn.module.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alderia.cn.AppTestBase;
import com.alderia.cn.utils.ConfigStore;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.yby.xdz.R;

public class WalletTest extends AppTestBase {
    private static final String USER = "{\"user\":{\"c_f_id\":7,\"balance\":\"%s\",\"gold\":300,\"honor\":20,\"actives\":3}}";

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void walletShowsFiguresAndBindHintUntilBound() {
        // Each wallet opening uses two replies, user then verified record; the first record has no
        // alipay_account and the second has one.
        reply(String.format(USER, "8.50"), "{\"verified\":{\"name\":\"王五\",\"id_card\":\"3301\"}}", String.format(USER, "8.50"), "{\"verified\":{\"alipay_account\":\"a@b.cn\"}}");
        WalletActivity activity = Robolectric.setupActivity(WalletActivity.class);
        idle();
        // Gold arrives as the integer 300 but is shown as 300.0, while the other figures appear as
        // received.
        assertEquals("7 8.50 300.0 20 3", text(activity, R.id.tv_c_f_id) + " " + text(activity, R.id.tv_balance) + " "
                + text(activity, R.id.tv_gold) + " " + text(activity, R.id.tv_honor) + " " + text(activity, R.id.tv_actives));
        assertEquals("8.50", ConfigStore.getCashBalance());
        assertEquals(View.VISIBLE, activity.tv_bind.getVisibility());
        // The bind hint passes the verified name and id_card on to the next screen.
        activity.tv_bind.performClick();
        Intent alipay = shadowOf(activity).getNextStartedActivity();
        assertEquals("王五 3301", alipay.getStringExtra("name") + " " + alipay.getStringExtra("id_card"));
        // A second wallet uses the last two replies, and because alipay_account is set the hint is
        // hidden.
        WalletActivity bound = Robolectric.setupActivity(WalletActivity.class);
        idle();
        assertEquals(View.GONE, bound.tv_bind.getVisibility());
    }

    @Test
    public void withdrawalChecksTheAmountAndRefreshesAfterAnAcceptedOne() throws Exception {
        reply(String.format(USER, "8.50"), "{\"month_total\":\"12.5\"}");
        WithdrawalActivity activity = Robolectric.setupActivity(WithdrawalActivity.class);
        idle();
        assertEquals("12.5", text(activity, R.id.tv_month_total));
        // Drains the requests made on opening, so later request() calls see only withdrawal
        // requests.
        while (request() != null) { }
        View withdraw = activity.findViewById(R.id.btn_withdraw);
        withdraw.performClick();
        assertEquals("请输入提现金额", toast());
        // 9 is more than the 8.50 balance, so the screen refuses it and sends nothing.
        type(activity, R.id.edt_amount, "9");
        withdraw.performClick();
        assertEquals("提现金额不能大于余额", toast());
        assertNull(request());
        type(activity, R.id.edt_amount, "5");
        // Queued in order: an empty withdrawal reply, an accepted one, then the user and month
        // total that the screen reloads.
        reply("{}", "{\"withdrawal\":{\"amount\":\"5\"}}", String.format(USER, "3.50"), "{\"month_total\":\"17.5\"}");
        // The empty reply is not treated as accepted, so the amount stays in the field.
        withdraw.performClick();
        idle();
        assertEquals("5", text(activity, R.id.edt_amount));
        withdraw.performClick();
        idle();
        // The first request after the drain is the first withdrawal attempt, sent as the form
        // field amount.
        assertEquals("amount=5", request().getBody().readUtf8());
        assertEquals("申请提现成功，正在审核！", toast());
        // After acceptance, the balance and month total come from the reload and the field is
        // cleared.
        assertEquals("3.50 17.5", text(activity, R.id.tv_balance) + " " + text(activity, R.id.tv_month_total));
        assertEquals("", text(activity, R.id.edt_amount));
        // A month-total reply without month_total shows 0.0.
        reply(String.format(USER, "3.50"), "{}");
        activity.refreshAfterWithdraw();
        idle();
        assertEquals("0.0", text(activity, R.id.tv_month_total));
    }

    @Test
    public void realNameThenAlipayBindingReturnsThroughVerified() {
        VerifiedActivity verified = Robolectric.setupActivity(VerifiedActivity.class);
        View submit = verified.findViewById(R.id.btn_submit);
        // An empty name and id card are rejected before any request is sent.
        submit.performClick();
        assertEquals("请填写姓名和身份证号码", toast());
        type(verified, R.id.edt_name, "王五");
        type(verified, R.id.edt_id_card, "33010619900101123X");
        reply("{}", "{\"verified\":{\"name\":\"王五\"}}");
        // The empty reply does not count as verified, so no screen opens.
        submit.performClick();
        idle();
        assertNull(shadowOf(verified).getNextStartedActivity());
        submit.performClick();
        idle();
        assertEquals("实名认证成功", toast());
        // The binding screen is started for a result and carries the id card.
        Intent alipay = shadowOf(verified).getNextStartedActivityForResult().intent;
        assertEquals("33010619900101123X", alipay.getStringExtra("id_card"));

        // Building the binding screen from that same intent shows the verified name.
        AlipayAccountActivity bind = Robolectric.buildActivity(AlipayAccountActivity.class, alipay).setup().get();
        assertEquals("王五", text(bind, R.id.tv_name));
        reply("{\"verified\":{\"alipay_account\":\"a@b.cn\"}}");
        type(bind, R.id.edt_account, "a@b.cn");
        bind.findViewById(R.id.btn_bind).performClick();
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        assertTrue(bind.isFinishing());
        // Passing RESULT_OK back to the verifying screen makes it finish with RESULT_OK as well.
        shadowOf(verified).receiveResult(alipay, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadowOf(verified).getResultCode());
        assertTrue(verified.isFinishing());
    }
}
