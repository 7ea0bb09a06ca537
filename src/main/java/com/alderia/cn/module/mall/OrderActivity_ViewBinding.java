/*
 * Binds OrderActivity to its layout. Twenty-nine view fields are looked up by id, and seven views
 * share one debouncing listener that calls OrderActivity.click with the tapped view. The click
 * views are also kept in private fields here, because unbind must detach their listener. unbind
 * clears every field and listener and may run only once.
 */
package com.alderia.cn.module.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.yby.xdz.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Wires the order screen's views and its seven click targets, all handled by click(View).
 */
public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a repeat call.
   */
  private OrderActivity target;

  /**
   * The seven click views. Four of them have no field in the activity, so these are the binding's
   * only references to them.
   */
  private View viewBtnSubtract;
  private View viewBtnAdd;
  private View viewBtnCommit;
  private View viewLlBackTitle;
  private View viewLlInfo;
  private View viewTvAdd;
  private View viewTvIdentified;

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    // Reused for each click lookup below and then copied into the matching private field.
    View view;
    // One debouncing listener serves all seven targets; click(View) tells them apart.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      // DebouncingOnClickListener ignores a click that arrives before its re-enable post has run,
      // so a quick double tap on commit reaches click only once.
      @Override
      public void doClick(View v) {
        // click receives the tapped view itself, so it must tell the seven targets apart by that
        // view.
        target.click(v);
      }
    };
    // Each required lookup throws if the id is missing or holds another view type, so a layout
    // mismatch fails at bind time.
    target.tv_zfb = Utils.findRequiredViewAsType(source, R.id.tv_zfb, "field 'tv_zfb'", TextView.class);
    target.tv_xjdk = Utils.findRequiredViewAsType(source, R.id.tv_xjdk, "field 'tv_xjdk'", TextView.class);
    target.tv_jbdk = Utils.findRequiredViewAsType(source, R.id.tv_jbdk, "field 'tv_jbdk'", TextView.class);
    target.tb_jb = Utils.findRequiredViewAsType(source, R.id.tb_jb, "field 'tb_jb'", ToggleButton.class);
    target.tb_xj = Utils.findRequiredViewAsType(source, R.id.tb_xj, "field 'tb_xj'", ToggleButton.class);
    target.edt_count = Utils.findRequiredViewAsType(source, R.id.edt_count, "field 'edt_count'", EditText.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_total_price_type = Utils.findRequiredViewAsType(source, R.id.tv_total_price_type, "field 'tv_total_price_type'", TextView.class);
    target.ll_commit = Utils.findRequiredViewAsType(source, R.id.ll_commit, "field 'll_commit'", LinearLayout.class);
    target.ll_xj = Utils.findRequiredViewAsType(source, R.id.ll_xj, "field 'll_xj'", LinearLayout.class);
    target.ll_jb = Utils.findRequiredViewAsType(source, R.id.ll_jb, "field 'll_jb'", LinearLayout.class);
    target.ll_jf = Utils.findRequiredViewAsType(source, R.id.ll_jf, "field 'll_jf'", LinearLayout.class);
    target.tv_jb = Utils.findRequiredViewAsType(source, R.id.tv_jb, "field 'tv_jb'", TextView.class);
    target.tv_xj = Utils.findRequiredViewAsType(source, R.id.tv_xj, "field 'tv_xj'", TextView.class);
    target.tv_jf = Utils.findRequiredViewAsType(source, R.id.tv_jf, "field 'tv_jf'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_shr = Utils.findRequiredViewAsType(source, R.id.tv_shr, "field 'tv_shr'", TextView.class);
    // tv_add is both a field and a click target: one lookup, a typed cast for the field, and the
    // listener on the same view.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'click'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    viewTvAdd = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.ll_info, "field 'll_info' and method 'click'");
    target.ll_info = Utils.castView(view, R.id.ll_info, "field 'll_info'", LinearLayout.class);
    viewLlInfo = view;
    view.setOnClickListener(listener);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // The field name differs from the id: iv_icon is bound from R.id.simpleDraweeView, so renaming
    // either side means updating this line.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.simpleDraweeView, "field 'iv_icon'", SimpleDraweeView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_price_type = Utils.findRequiredViewAsType(source, R.id.tv_price_type, "field 'tv_price_type'", TextView.class);
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    target.tv_no_zfb = Utils.findRequiredViewAsType(source, R.id.tv_no_zfb, "field 'tv_no_zfb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_identified, "field 'tv_identified' and method 'click'");
    target.tv_identified = Utils.castView(view, R.id.tv_identified, "field 'tv_identified'", TextView.class);
    viewTvIdentified = view;
    view.setOnClickListener(listener);
    target.tv_courier_price = Utils.findRequiredViewAsType(source, R.id.tv_courier_price, "field 'tv_courier_price'", TextView.class);
    target.tv_courier_price_type = Utils.findRequiredViewAsType(source, R.id.tv_courier_price_type, "field 'tv_courier_price_type'", TextView.class);
    // Subtract, add, commit and back are click targets only. A plain lookup finds each one, and
    // its view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_subtract, "method 'click'");
    viewBtnSubtract = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'click'");
    viewBtnAdd = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'click'");
    viewBtnCommit = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
    viewLlBackTitle = view;
    view.setOnClickListener(listener);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    // target is nulled right after this check, so any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared, so the activity holds no views after unbind.
    target.tv_zfb = null;
    target.tv_xjdk = null;
    target.tv_jbdk = null;
    target.tb_jb = null;
    target.tb_xj = null;
    target.edt_count = null;
    target.tv_total_price = null;
    target.tv_total_price_type = null;
    target.ll_commit = null;
    target.ll_xj = null;
    target.ll_jb = null;
    target.ll_jf = null;
    target.tv_jb = null;
    target.tv_xj = null;
    target.tv_jf = null;
    target.tv_address = null;
    target.tv_phone = null;
    target.tv_shr = null;
    target.tv_add = null;
    target.ll_info = null;
    target.tv_name = null;
    target.iv_icon = null;
    target.tv_price = null;
    target.tv_price_type = null;
    target.tv_title_bar = null;
    target.tv_no_zfb = null;
    target.tv_identified = null;
    target.tv_courier_price = null;
    target.tv_courier_price_type = null;

    // Detaching each listener ends the view's link to the shared listener and, through its
    // captured target, to the activity.
    viewBtnSubtract.setOnClickListener(null);
    viewBtnSubtract = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
    viewLlBackTitle.setOnClickListener(null);
    viewLlBackTitle = null;
    viewLlInfo.setOnClickListener(null);
    viewLlInfo = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewTvIdentified.setOnClickListener(null);
    viewTvIdentified = null;
  }
}
