/*
 * Back-button handler for the courier screen's view binding. The debouncing base class drops rapid
 * repeat clicks before doClick calls the activity's back().
 */
package com.alderia.cn.module.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CourierBackClickListener extends DebouncingOnClickListener {
    final CourierActivity_ViewBinding binding;
    final CourierActivity activity;

    CourierBackClickListener(CourierActivity_ViewBinding binding, CourierActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
