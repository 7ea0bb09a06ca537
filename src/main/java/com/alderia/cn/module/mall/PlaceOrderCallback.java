/*
 * Handles the reply to placing an order. After the base callback runs, the body is parsed as an
 * Order, and a success toast and finishing the activity happen only when the reply holds an inner
 * order.
 */
package com.alderia.cn.module.mall;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.http.BaseStringCallback;
import com.alderia.cn.model.Order;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.utils.LogUtil;
import com.alderia.cn.utils.ToastUtils;

/**
 * An order placed: a reply holding the order closes the screen; any other reply leaves it open.
 */
class PlaceOrderCallback extends BaseStringCallback {
    /**
     * Typed as BaseActivity, so any screen of that type can use this callback; its context field
     * supplies the toast.
     */
    final BaseActivity activity;

    PlaceOrderCallback(BaseActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        Order order = null;
        // A parse failure is logged and leaves order null, so the screen stays open.
        try {
            order = JSON.parseObject(response, Order.class);
        } catch (Exception e) {
            LogUtil.log(e.toString());
        }
        // A parsed Order whose inner order is null also counts as a failure, and nothing changes
        // on screen.
        if (order == null || order.getOrder() == null) {
            return;
        }
        ToastUtils.show(activity.context, "下单成功");
        // Closes the screen that placed the order.
        activity.finish();
    }
}
