package com.alderia.cn.module.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The tv_more handler; it forwards the clicked view to the activity's shared click method.
 */
class RechargeMoreClickListener extends DebouncingOnClickListener {
    final RechargeActivity_ViewBinding binding;
    final RechargeActivity activity;

    RechargeMoreClickListener(RechargeActivity_ViewBinding binding, RechargeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.click(view);
    }
}
