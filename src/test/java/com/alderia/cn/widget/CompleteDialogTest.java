/*
 * Tests the task-completion dialog, whose reward text and visible parts depend on the task's type,
 * reward type, totals and currency. A dialog built without a task shows the repeat-share notice
 * instead. dialog builds a task with an upper limit of 10 and wraps it with the ad price, and each
 * test uses an activity opened fresh before it. The second test follows the details link into the
 * task screen and checks that the close button and the back key dismiss the dialog.
 */
package com.alderia.cn.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.alderia.cn.AppTestBase;
import com.alderia.cn.model.HistoryTask;
import com.alderia.cn.module.base.ABCActivity;
import com.alderia.cn.module.task.ShareDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import cn.yby.xdz.R;

public class CompleteDialogTest extends AppTestBase {
    private Activity activity;

    @Before
    public void open() {
        activity = Robolectric.setupActivity(ABCActivity.class);
    }

    private CompleteDialog dialog(int wechatId, String types, int rewardType, String price, String total, String currency, String priceAd) {
        HistoryTask.WechatBean task = new HistoryTask.WechatBean();
        task.setWechat_id(wechatId);
        task.setTypes(types);
        task.setReward_type(rewardType);
        task.setPrice(price);
        task.setTotal_price(total);
        task.setCurrency(currency);
        task.setUpper_limit(10);
        return new CompleteDialog(activity, task, priceAd);
    }

    @Test
    public void rewardTextByTypeAndMode() {
        // With reward type 1, the effect task promises a red packet after 10 reads.
        assertEquals("累积10次阅读可获得一个红包", dialog(1, "效果", 1, "0.5", "", "人民币", "").tv_complete.getText().toString());
        CompleteDialog effect = dialog(1, "效果", 0, "0.5", "", "人民币", "");
        // With reward type 0, the sum is named instead: 10 × 0.5 = 5.0.
        assertEquals("累积10次阅读可获得5.0元", effect.tv_complete.getText().toString());
        assertEquals(View.VISIBLE, effect.tv_details.getVisibility());

        // A share task with a zero total and an ad price shows 1 in the 网红值 unit and shows the
        // notice.
        CompleteDialog zeroWithAd = dialog(1, "分享", 0, "0.5", "0", "人民币", "2");
        assertEquals("1", zeroWithAd.tv_price.getText().toString());
        assertEquals("网红值", zeroWithAd.tv_price_type.getText().toString());
        assertEquals(View.VISIBLE, zeroWithAd.tv_notice.getVisibility());
        // With an empty total and ad price, the notice stays hidden.
        assertEquals(View.GONE, dialog(1, "分享", 0, "0.5", "", "人民币", "").tv_notice.getVisibility());

        assertEquals("恭喜您完成任务，您获得一个红包", dialog(1, "分享", 1, "0.5", "3", "人民币", "").tv_complete.getText().toString());
        // The 荣誉值 currency is labelled 积分, and the total 3.5 is shown as the price.
        CompleteDialog plain = dialog(1, "分享", 0, "0.5", "3.5", "荣誉值", "");
        assertEquals("3.5", plain.tv_price.getText().toString());
        assertEquals("积分", plain.tv_price_type.getText().toString());
        assertEquals(View.VISIBLE, plain.ll_price.getVisibility());

        // With wechat id 0, the unit price 0.30 is shown instead of the total 9.
        assertEquals("0.30", dialog(0, "分享", 0, "0.30", "9", "金币", "").tv_price.getText().toString());
        // Without a task, the dialog shows the repeat-participation notice and completion text.
        CompleteDialog repeat = new CompleteDialog(activity);
        assertEquals("重复参与任务视为义务分享，不会再次获得奖励", repeat.tv_notice.getText().toString());
        assertEquals("恭喜您完成义务分享", repeat.tv_complete.getText().toString());
    }

    @Test
    public void detailsOpensTheTaskAndCloseOrBackDismiss() {
        CompleteDialog effect = dialog(1, "效果", 0, "0.5", "", "人民币", "");
        effect.show();
        idle();
        // Details closes the dialog and opens the task's details screen, with the task as the
        // serializable key extra.
        effect.tv_details.performClick();
        assertFalse(effect.isShowing());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareDetailsActivity.class.getName(), intent.getComponent().getClassName());
        HistoryTask.WechatBean task = (HistoryTask.WechatBean) intent.getSerializableExtra("key");
        assertEquals("0.5", task.getPrice());
        ShareDetailsActivity details = Robolectric.buildActivity(ShareDetailsActivity.class, intent).setup().get();
        // The total is empty, so the accumulated line shows only the currency.
        assertEquals("类型：效果\n单价：0.5人民币\n累计：人民币\n上限：10次",
                ((android.widget.TextView) details.findViewById(R.id.tv_info)).getText().toString());

        CompleteDialog closed = new CompleteDialog(activity);
        closed.show();
        idle();
        closed.findViewById(R.id.img_close).performClick();
        assertFalse(closed.isShowing());
        CompleteDialog back = new CompleteDialog(activity);
        back.show();
        idle();
        // The back key dismisses the dialog just as the close image does.
        back.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(back.isShowing());
    }
}
