package com.alderia.cn.module.base;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Back handler of the template screen; it hands the view to the activity's click method.
 */
class BackClickListener extends DebouncingOnClickListener {
    final ABCActivity_ViewBinding binding;
    final ABCActivity activity;

    BackClickListener(ABCActivity_ViewBinding binding, ABCActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.click(view);
    }
}
