/*
 * Handles the express-fee reply for an order. The JSON body is parsed, and when it holds
 * express_fee the value is stored in OrderActivity.basePrice and the courier, total and pay labels
 * are rewritten. A reply that fails to parse or lacks the field leaves the screen as it was.
 */
package com.alderia.cn.module.mall;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alderia.cn.http.BaseStringCallback;
import com.alderia.cn.utils.LogUtil;

/**
 * The express fee for the current count becomes the order's base price; the totals follow.
 */
class ExpressCallback extends BaseStringCallback {
    final OrderActivity activity;

    ExpressCallback(OrderActivity orderActivity, Context context) {
        super(context);
        activity = orderActivity;
    }

    @Override
    public void onResponse(String response, int id) {
        // The base callback runs first, before any parsing.
        super.onResponse(response, id);
        JSONObject jsonObject = null;
        try {
            jsonObject = JSON.parseObject(response);
        } catch (Exception e) {
            LogUtil.log(e.toString());
        }
        // getFloat returns null when the key is absent, which this check relies on; getFloatValue
        // below would give 0 instead.
        if (jsonObject == null || jsonObject.getFloat("express_fee") == null) {
            return;
        }
        activity.basePrice = jsonObject.getFloatValue("express_fee");
        // The courier label shows the new fee through the activity's currentFormat. The total and
        // pay labels then take the strings built by the activity's own methods.
        activity.tv_courier_price.setText(activity.currentFormat.format(activity.basePrice));
        activity.tv_total_price.setText(activity.getTotalPrice());
        activity.tv_zfb.setText(activity.getPayPrice());
    }
}
