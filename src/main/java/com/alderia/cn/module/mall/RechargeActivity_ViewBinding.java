/*
 * Binds RechargeActivity's views on top of the BaseWebActivity binding. It finds required views in
 * the source, assigns them to the activity's fields, and attaches click listeners to tv_more,
 * btn_recharge, btn_recharge_top and the back-title area. unbind reverses this: it clears the
 * fields and listeners, then the base binding, and it may run only once.
 */
package com.alderia.cn.module.mall;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.yby.xdz.R;

import com.alderia.cn.module.base.BaseWebActivity_ViewBinding;

public class RechargeActivity_ViewBinding extends BaseWebActivity_ViewBinding {
    private RechargeActivity target;

    /**
     * These are the views that got listeners, kept so unbind can detach them; the back-title view
     * has no activity field, so this is its only reference.
     */
    private View viewRechargeTop;
    private View viewMore;
    private View viewRecharge;
    private View viewBackTitle;
    @UiThread
    public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
        // The base binding runs first, so inherited fields are bound before this class's views.
        super(target, source);

        this.target = target;

        View view;
        target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
        target.edt_account = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'edt_account'", EditText.class);
        // Views that are both a field and a click target are found once with findRequiredView and
        // then cast. The description string names them in the error if the id is missing.
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'click'");
        target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
        viewMore = view;
        view.setOnClickListener(new RechargeMoreClickListener(this,target));
        target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btn_recharge' and method 'click'");
        target.btn_recharge = Utils.castView(view, R.id.btn_recharge, "field 'btn_recharge'", Button.class);
        viewRecharge = view;
        view.setOnClickListener(new RechargeButtonClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_recharge_top, "field 'btn_recharge_top' and method 'click'");
        target.btn_recharge_top = Utils.castView(view, R.id.btn_recharge_top, "field 'btn_recharge_top'", Button.class);
        viewRechargeTop = view;
        view.setOnClickListener(new RechargeTopClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
        viewBackTitle = view;
        view.setOnClickListener(new RechargeBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        RechargeActivity target = this.target;
        // A second unbind finds target null and throws, so each binding can be unbound only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_title_bar = null;
        target.edt_account = null;
        target.tv_more = null;
        target.rc = null;
        target.btn_recharge = null;
        target.btn_recharge_top = null;

        // Removing the listeners stops the views holding listener objects that reference the
        // activity.
        viewMore.setOnClickListener(null);
        viewMore = null;
        viewRecharge.setOnClickListener(null);
        viewRecharge = null;
        viewRechargeTop.setOnClickListener(null);
        viewRechargeTop = null;
        viewBackTitle.setOnClickListener(null);
        viewBackTitle = null;

        // The base binding is cleared last, after this class's own fields.
        super.unbind();
    }
}
