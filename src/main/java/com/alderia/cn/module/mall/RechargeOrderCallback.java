package com.alderia.cn.module.mall;

import android.content.Context;

/**
 * A recharge order placed: handled as any order, closing the recharge confirmation screen.
 */
class RechargeOrderCallback extends PlaceOrderCallback {

    RechargeOrderCallback(OrderActivity_Recharge activity, Context context) {
        super(activity, context);
    }
}
