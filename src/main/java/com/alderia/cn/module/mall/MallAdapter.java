package com.alderia.cn.module.mall;

import android.content.Intent;
import android.support.annotation.Nullable;

import cn.yby.xdz.R;

import com.alderia.cn.model.Malls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * One cell per product: icon, name, price with its currency, and how many were taken; a tap opens
 * its details.
 */
public class MallAdapter extends BaseQuickAdapter<Malls.MallsBean, BaseViewHolder> {

    MallAdapter(@Nullable List<Malls.MallsBean> data) {
        super(R.layout.item_mall, data);
        // Every goods list opens the tapped item's details.
        setOnItemClickListener((adapter, view, position) -> view.getContext().startActivity(
                new Intent(view.getContext(), GoodsDetailsActivity.class).putExtra("id", mData.get(position).getId())));
    }

    @Override
    protected void convert(BaseViewHolder helper, Malls.MallsBean item) {
        SimpleDraweeView icon = helper.getView(R.id.simpleDraweeView);
        icon.setImageURI(item.getIcon());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_price, item.getPrice() + item.getCurrency());
        helper.setText(R.id.tv_sales, "已兑换" + item.getOrder_count() + "件");
    }
}
