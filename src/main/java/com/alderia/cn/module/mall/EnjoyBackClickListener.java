/*
 * Back-button handler for the enjoy-list screen. After debouncing, doClick passes the clicked view
 * to the activity's back method; the stored binding is not used here.
 */
package com.alderia.cn.module.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnjoyBackClickListener extends DebouncingOnClickListener {
    final EnjoyListActivity_ViewBinding binding;
    final EnjoyListActivity activity;

    EnjoyBackClickListener(EnjoyListActivity_ViewBinding binding, EnjoyListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.back(view);
    }
}
