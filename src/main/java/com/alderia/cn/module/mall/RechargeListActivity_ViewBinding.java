/*
 * Binds RechargeListActivity's title, refresh layout and grid into its fields. It routes clicks on
 * the back-title area to the activity's click method through RechargeListBackClickListener. unbind
 * clears all of these again and may run only once.
 */
package com.alderia.cn.module.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yby.xdz.R;

public class RechargeListActivity_ViewBinding implements Unbinder {
    private RechargeListActivity target;

    /**
     * The back area has no activity field, so this reference is what lets unbind detach its
     * listener.
     */
    private View viewBackTitle;

    @UiThread
    public RechargeListActivity_ViewBinding(final RechargeListActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
        viewBackTitle = view;
        view.setOnClickListener(new RechargeListBackClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeListActivity target = this.target;
        // A null target means unbind already ran; a repeat call throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_title_bar = null;
        target.swipeRefreshLayout = null;
        target.rc = null;

        // Removing the listener drops the view's path to the activity.
        viewBackTitle.setOnClickListener(null);
        viewBackTitle = null;
    }
}
