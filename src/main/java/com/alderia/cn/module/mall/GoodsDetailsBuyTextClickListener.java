/*
 * Debounced handler for the buy-text control on the goods-details screen. It forwards the view to
 * the activity's shared click method, which the back and buy listeners also call.
 */
package com.alderia.cn.module.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsDetailsBuyTextClickListener extends DebouncingOnClickListener {
    final GoodsDetailsActivity_ViewBinding binding;
    final GoodsDetailsActivity activity;

    GoodsDetailsBuyTextClickListener(GoodsDetailsActivity_ViewBinding binding, GoodsDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.click(view);
    }
}
