/*
 * Debounced handler for the recharge list's back-title area. doClick calls the activity's
 * no-argument click, which finishes the activity; the binding is only stored.
 */
package com.alderia.cn.module.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeListBackClickListener extends DebouncingOnClickListener {
    final RechargeListActivity_ViewBinding binding;
    final RechargeListActivity activity;

    RechargeListBackClickListener(RechargeListActivity_ViewBinding binding, RechargeListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.click();
    }
}
