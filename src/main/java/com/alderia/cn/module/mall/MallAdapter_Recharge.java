/*
 * Renders recharge commodities in the same item_mall cell that MallAdapter uses: icon, name,
 * lowest price and sales volume. Unlike MallAdapter, it sets no item click listener.
 */
package com.alderia.cn.module.mall;

import android.support.annotation.Nullable;

import cn.yby.xdz.R;

import com.alderia.cn.model.Recharge;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * One cell per recharge commodity: icon, name, lowest price and sales volume.
 */
public class MallAdapter_Recharge extends BaseQuickAdapter<Recharge.CommoditiesBean, BaseViewHolder> {

    MallAdapter_Recharge(@Nullable List<Recharge.CommoditiesBean> data) {
        super(R.layout.item_mall, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Recharge.CommoditiesBean item) {
        SimpleDraweeView icon = helper.getView(R.id.simpleDraweeView);
        icon.setImageURI(item.getIcon());
        helper.setText(R.id.tv_name, item.getName());
        // Puts the lowest price between a currency sign and a suffix, so 12.5 gives "￥12.5起".
        helper.setText(R.id.tv_price, "￥" + item.getLowest_price() + "起");
        helper.setText(R.id.tv_sales, "已售" + item.getSales_volume());
    }
}
