/*
 * Binds GoodsDetailsActivity to its views after the web base binding has bound its own. Seventeen
 * view fields are filled, and three views (the buy card, the buy text and the back row) get click
 * listeners that are handed this binding and the activity. unbind clears this class's fields and
 * listeners first, then lets the base unbind.
 */
package com.alderia.cn.module.mall;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.yby.xdz.R;

import com.alderia.cn.module.base.BaseWebActivity_ViewBinding;
import com.jude.rollviewpager.RollPagerView;

/**
 * Binds the goods detail views and its three click targets (back, the buy card and its text); the
 * base binding runs first and its unbind last.
 */
public class GoodsDetailsActivity_ViewBinding extends BaseWebActivity_ViewBinding {
    /**
     * Kept separately from the base binding's target, so this class can check and clear its own
     * binding.
     */
    private GoodsDetailsActivity target;

    /**
     * These views have click listeners and are kept only so that unbind can detach them. The buy
     * text and the back row have no field in the activity.
     */
    private View viewBackTitle;
    private View viewBuy;
    private View viewBuyText;

    @UiThread
    public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
        // The base binding runs first, so its views are already bound before this class starts.
        super(target, source);

        this.target = target;

        View view;
        // Each required lookup throws when the id is missing or the view has another type.
        target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
        target.rollPagerView = Utils.findRequiredViewAsType(source, R.id.rollPagerView, "field 'rollPagerView'", RollPagerView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_xg = Utils.findRequiredViewAsType(source, R.id.tv_xg, "field 'tv_xg'", TextView.class);
        target.tv_sy = Utils.findRequiredViewAsType(source, R.id.tv_sy, "field 'tv_sy'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_price_type = Utils.findRequiredViewAsType(source, R.id.tv_price_type, "field 'tv_price_type'", TextView.class);
        target.iv_zfb = Utils.findRequiredViewAsType(source, R.id.iv_zfb, "field 'iv_zfb'", ImageView.class);
        target.iv_yzf = Utils.findRequiredViewAsType(source, R.id.iv_yzf, "field 'iv_yzf'", ImageView.class);
        target.iv_by = Utils.findRequiredViewAsType(source, R.id.iv_by, "field 'iv_by'", ImageView.class);
        target.tv_zy = Utils.findRequiredViewAsType(source, R.id.tv_zy, "field 'tv_zy'", TextView.class);
        target.tv_fw = Utils.findRequiredViewAsType(source, R.id.tv_fw, "field 'tv_fw'", TextView.class);
        target.tv_psfw = Utils.findRequiredViewAsType(source, R.id.tv_psfw, "field 'tv_psfw'", TextView.class);
        target.tv_wxts = Utils.findRequiredViewAsType(source, R.id.tv_wxts, "field 'tv_wxts'", TextView.class);
        // The buy card is both a field and a click target. One lookup is made, castView checks the
        // type for the field, and the same view gets the listener.
        view = Utils.findRequiredView(source, R.id.cv_buy, "field 'cv_buy' and method 'click'");
        target.cv_buy = Utils.castView(view, R.id.cv_buy, "field 'cv_buy'", CardView.class);
        viewBuy = view;
        view.setOnClickListener(new GoodsDetailsBuyClickListener(this, target));
        target.cv_nogoods = Utils.findRequiredViewAsType(source, R.id.cv_nogoods, "field 'cv_nogoods'", CardView.class);
        target.tv_nogoods = Utils.findRequiredViewAsType(source, R.id.tv_nogoods, "field 'tv_nogoods'", TextView.class);
        // The buy text and the back row are click targets only, so a plain lookup is enough.
        view = Utils.findRequiredView(source, R.id.tv_buy, "method 'click'");
        viewBuyText = view;
        view.setOnClickListener(new GoodsDetailsBuyTextClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_back_title, "method 'click'");
        viewBackTitle = view;
        view.setOnClickListener(new GoodsDetailsBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        GoodsDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled right after the check, so a second unbind throws above instead of clearing again.
        this.target = null;

        target.tv_title_bar = null;
        target.rollPagerView = null;
        target.tv_name = null;
        target.tv_xg = null;
        target.tv_sy = null;
        target.tv_price = null;
        target.tv_price_type = null;
        target.iv_zfb = null;
        target.iv_yzf = null;
        target.iv_by = null;
        target.tv_zy = null;
        target.tv_fw = null;
        target.tv_psfw = null;
        target.tv_wxts = null;
        target.cv_buy = null;
        target.cv_nogoods = null;
        target.tv_nogoods = null;

        // Removing the listeners ends each view's link to a listener that holds the activity.
        viewBuy.setOnClickListener(null);
        viewBuy = null;
        viewBuyText.setOnClickListener(null);
        viewBuyText = null;
        viewBackTitle.setOnClickListener(null);
        viewBackTitle = null;

        // Called last, the reverse of the constructor's order.
        super.unbind();
    }
}
