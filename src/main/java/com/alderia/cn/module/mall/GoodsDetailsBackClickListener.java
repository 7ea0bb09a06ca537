/*
 * Debounced back handler for the goods-details screen. It passes the view to the activity's shared
 * click method, which the two buy listeners also call, so only the view tells them apart.
 */
package com.alderia.cn.module.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsDetailsBackClickListener extends DebouncingOnClickListener {
    final GoodsDetailsActivity_ViewBinding binding;
    final GoodsDetailsActivity activity;

    GoodsDetailsBackClickListener(GoodsDetailsActivity_ViewBinding binding, GoodsDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.click(view);
    }
}
