/*
 * Connects ABCActivity's title view and back-area click to views found in a source layout, and
 * undoes both in unbind.
 */
package com.alderia.cn.module.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.xdz.R;

public class ABCActivity_ViewBinding implements Unbinder {
    private ABCActivity target;

    private View viewBackTitle;

    @UiThread
    public ABCActivity_ViewBinding(final ABCActivity target, View source) {
        this.target = target;

        View view;
        // The required lookup throws when the id is absent from source, so the layout must contain
        // tv_title_bar.
        target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
        // The back view is kept in viewBackTitle so that unbind can remove its click listener.
        view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
        viewBackTitle = view;
        view.setOnClickListener(new BackClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ABCActivity target = this.target;
        // Bindings can be cleared only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_title_bar = null;
        viewBackTitle.setOnClickListener(null);
        viewBackTitle = null;
    }
}
