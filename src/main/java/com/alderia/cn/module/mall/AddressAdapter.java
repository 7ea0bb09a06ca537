/*
 * Draws each address from AddressActivity's list into item_address and wires each row's edit link
 * back to the activity.
 */
package com.alderia.cn.module.mall;

import cn.yby.xdz.R;

import com.alderia.cn.model.AddressInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * One row per address: receiver, phone, the full address and an edit link.
 */
class AddressAdapter extends BaseQuickAdapter<AddressInfo.UseraddressesBean, BaseViewHolder> {
    private final AddressActivity activity;

    AddressAdapter(AddressActivity activity, List<AddressInfo.UseraddressesBean> data) {
        super(R.layout.item_address, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressInfo.UseraddressesBean item) {
        helper.setText(R.id.tv_shr, item.getName());
        helper.setText(R.id.tv_phone, item.getMobile());
        // Uses the order screen's helper, so this list and the order screen show the same joined
        // text.
        helper.setText(R.id.tv_address, AddressListCallback.fullAddress(item));
        // The listener is set on every bind, which replaces the one left from the row's previous
        // item.
        helper.getView(R.id.tv_edit).setOnClickListener(v -> activity.edit(item));
    }
}
