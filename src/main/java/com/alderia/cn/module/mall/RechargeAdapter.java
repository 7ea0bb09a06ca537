/*
 * Renders recharge options as grid cells. Each cell shows one shared item name, the option's own
 * name and price, and a selected or plain background with a check icon driven by isSelect.
 */
package com.alderia.cn.module.mall;

import android.support.annotation.Nullable;
import android.view.View;

import cn.yby.xdz.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alderia.cn.model.RechargeItem;

import java.util.List;

public class RechargeAdapter extends BaseQuickAdapter<RechargeItem.NormsBean, BaseViewHolder> {


    /**
     * The same name is shown on every row; it is set once at construction.
     */
    private String itemName;

    RechargeAdapter(@Nullable List<RechargeItem.NormsBean> data,String itemName) {
        super(R.layout.item_recharge,data);
        this.itemName = itemName;
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeItem.NormsBean item) {
        View itemView = helper.itemView;
        //名称
        helper.setText(R.id.tv_name,itemName);
        helper.setText(R.id.tv_type,item.getName());
        //价格
        helper.setText(R.id.tv_price,item.getPrice());
        //是否选中
        boolean ch = item.isSelect();
        // The background and iv_select both follow isSelect, so changing the flag and redrawing
        // the row updates both.
        if (ch){
            itemView.setBackgroundResource(R.drawable.shape_recharge_ch);
        }else{
            itemView.setBackgroundResource(R.drawable.shape_recharge);
        }
        helper.setVisible(R.id.iv_select,ch);
    }
}
