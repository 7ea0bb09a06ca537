/*
 * Debounced buy-control handler for the goods-details screen. It forwards the view to the same
 * click method as the back and buy-text listeners, so the view is what tells them apart.
 */
package com.alderia.cn.module.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsDetailsBuyClickListener extends DebouncingOnClickListener {
    final GoodsDetailsActivity_ViewBinding binding;
    final GoodsDetailsActivity activity;

    GoodsDetailsBuyClickListener(GoodsDetailsActivity_ViewBinding binding, GoodsDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.click(view);
    }
}
