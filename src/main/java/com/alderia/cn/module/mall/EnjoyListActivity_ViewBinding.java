/*
 * Wires EnjoyListActivity to its layout: the title, tab and pager fields are filled from the
 * source view, and the back row gets a click listener that is handed this binding and the
 * activity. unbind reverses both steps and may run only once.
 */
package com.alderia.cn.module.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.xdz.R;

/**
 * Binds the enjoy mall's title, tabs and pager, and the back row's click handler.
 */
public class EnjoyListActivity_ViewBinding implements Unbinder {
    private EnjoyListActivity target;

    private View viewBackTitle;

    @UiThread
    public EnjoyListActivity_ViewBinding(final EnjoyListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type, so a
        // layout mismatch fails at bind time.
        target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
        target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'back'");
        // The back row has no field in the activity, so its view is kept here only so that unbind
        // can detach the listener.
        viewBackTitle = view;
        view.setOnClickListener(new EnjoyBackClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        EnjoyListActivity target = this.target;
        // The first unbind nulls target, so a second call reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_bar = null;
        target.tab_layout = null;
        target.view_pager = null;

        // Removing the listener ends the view's link to the listener and, through it, to the
        // activity.
        viewBackTitle.setOnClickListener(null);
        viewBackTitle = null;
    }
}
