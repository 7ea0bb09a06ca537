/*
 * Wires OrderActivity_Recharge's views. The constructor looks up seven required views in source
 * and assigns them to the activity's fields. It then attaches debouncing click listeners to the
 * back row and the commit button, and both forward to target.click. unbind reverses this by
 * clearing the fields and the listeners, and it may run only once per binding.
 */
package com.alderia.cn.module.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.yby.xdz.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class OrderActivity_Recharge_ViewBinding implements Unbinder {
  private OrderActivity_Recharge target;

  private View viewBackTitle;

  private View viewCommit;

  @UiThread
  public OrderActivity_Recharge_ViewBinding(final OrderActivity_Recharge target, View source) {
    this.target = target;

    View view;
    // "Required" lookups fail with an exception naming the field if a view id is missing from the
    // layout.
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.simpleDraweeView, "field 'simpleDraweeView'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvZfb = Utils.findRequiredViewAsType(source, R.id.tv_zfb, "field 'tvZfb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
    // The listener views are kept so unbind can detach their listeners, which capture the
    // activity.
    viewBackTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'click'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity_Recharge target = this.target;
    // A second call finds target already null and throws, so each binding is torn down exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_bar = null;
    target.simpleDraweeView = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvAccount = null;
    target.tvTotalPrice = null;
    target.tvZfb = null;

    viewBackTitle.setOnClickListener(null);
    viewBackTitle = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
