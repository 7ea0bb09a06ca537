/*
 * Finds the completion dialog's views in source and stores them in the target's fields. It wires
 * tv_details to click() and img_close to close() through debouncing listeners, which drop rapid
 * repeat clicks. unbind reverses all of this by clearing the fields and listeners and dropping the
 * target, so a second unbind throws.
 */
package com.alderia.cn.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.yby.xdz.R;

/**
 * Binds the completion dialog's views; 详情 goes to click() and the close icon to close().
 */
public class CompleteDialog_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it to detect a repeat call.
   */
  private CompleteDialog target;

  /**
   * Kept only so unbind can remove the listener from tv_details.
   */
  private View viewDetails;

  private View viewClose;

  @UiThread
  public CompleteDialog_ViewBinding(final CompleteDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    // The quoted text names the field in that error.
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.tv_complete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tv_complete'", TextView.class);
    // tv_details is both a field and a click source, so it is found once as a View and then cast.
    view = Utils.findRequiredView(source, R.id.tv_details, "field 'tv_details' and method 'click'");
    target.tv_details = Utils.castView(view, R.id.tv_details, "field 'tv_details'", TextView.class);
    viewDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_price_type = Utils.findRequiredViewAsType(source, R.id.tv_price_type, "field 'tv_price_type'", TextView.class);
    // img_close has no field; it is found only to attach the close listener.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'close'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteDialog target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, and the cleanup below uses the local copy.
    this.target = null;

    target.tv_notice = null;
    target.tv_complete = null;
    target.tv_details = null;
    target.ll_price = null;
    target.tv_price = null;
    target.tv_price_type = null;

    // Removing the listeners drops the views' references to the target, which is what lets the
    // target be released.
    viewDetails.setOnClickListener(null);
    viewDetails = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
