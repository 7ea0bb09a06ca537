/*
 * Looks up each required view in the source and sets it on the activity, keeping a reference to
 * the back row so that unbind can remove its listener. unbind must run only once, after which the
 * target is gone.
 */
package com.alderia.cn.module.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.xdz.R;

/**
 * Binds the courier screen's views and the back row's click handler.
 */
public class CourierActivity_ViewBinding implements Unbinder {
    private CourierActivity target;

    private View viewBackTitle;

    @UiThread
    public CourierActivity_ViewBinding(final CourierActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails at once, naming the quoted field, if the layout lacks the view or the
        // view is not a TextView.
        target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
        target.tv_courier = Utils.findRequiredViewAsType(source, R.id.tv_courier, "field 'tv_courier'", TextView.class);
        target.tv_courier_code = Utils.findRequiredViewAsType(source, R.id.tv_courier_code, "field 'tv_courier_code'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'back'");
        viewBackTitle = view;
        view.setOnClickListener(new CourierBackClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CourierActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a second call to unbind throws instead of
        // running again.
        this.target = null;

        target.tv_title_bar = null;
        target.tv_courier = null;
        target.tv_courier_code = null;

        viewBackTitle.setOnClickListener(null);
        viewBackTitle = null;
    }
}
