/*
 * Passes an OrderBean carrying a courier name and tracking code as the "key" extra. It checks that
 * CourierActivity shows both values unchanged and finishes when the title bar's back area is
 * tapped.
 */
package com.alderia.cn.module.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alderia.cn.AppTestBase;
import com.alderia.cn.model.Order;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.yby.xdz.R;

public class CourierActivityTest extends AppTestBase {

    @Test
    public void showsCourierAndCodeAndBackCloses() {
        Order.OrderBean order = new Order.OrderBean();
        order.setCourier("顺丰速运");
        order.setCourier_code("SF1234567890");
        CourierActivity activity = Robolectric.buildActivity(CourierActivity.class, new Intent().putExtra("key", order)).setup().get();
        assertEquals("顺丰速运", activity.tv_courier.getText().toString());
        assertEquals("SF1234567890", activity.tv_courier_code.getText().toString());
        activity.findViewById(R.id.ll_back_title).performClick();
        assertTrue(activity.isFinishing());
    }
}
