/*
 * Watches the count field of the order screen and, after each edit, stores the new count, then
 * refreshes the totals and the express fee.
 */
package com.alderia.cn.module.mall;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A count typed into the order screen becomes its count; the totals and the express fee follow.
 */
class CountTextWatcher implements TextWatcher {
    final OrderActivity activity;

    CountTextWatcher(OrderActivity orderActivity) {
        activity = orderActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int count;
        try {
            // Empty or non-numeric text, such as after deleting every digit, leaves the previous
            // count and totals unchanged.
            count = Integer.parseInt(s.toString());
        } catch (NumberFormatException e) {
            return;
        }
        activity.count = count;
        activity.tv_total_price.setText(activity.getTotalPrice());
        activity.tv_zfb.setText(activity.getPayPrice());
        activity.loadExpress();
    }
}
