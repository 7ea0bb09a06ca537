/*
 * Fills the order screen's address block from the address list reply by writing straight into
 * OrderActivity's fields and views. When there are addresses, it picks one, copies its id,
 * province, city and bean onto the activity, and shows the name, phone and joined address. When
 * there are none, it shows the add prompt instead.
 */
package com.alderia.cn.module.mall;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.http.BaseStringCallback;
import com.alderia.cn.model.AddressInfo;
import com.alderia.cn.utils.LogUtil;

import java.util.List;

/**
 * Shows the default address on the order screen, else the first one; with none it offers to add
 * one.
 */
class AddressListCallback extends BaseStringCallback {
    final OrderActivity activity;

    AddressListCallback(OrderActivity orderActivity, Context context) {
        super(context);
        activity = orderActivity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        AddressInfo info = null;
        try {
            info = JSON.parseObject(response, AddressInfo.class);
        } catch (Exception e) {
            LogUtil.log(e.toString());
        }
        // A reply that fails to parse changes nothing on the screen.
        if (info == null) {
            return;
        }
        List<AddressInfo.UseraddressesBean> addresses = info.getUseraddresses();
        // An empty list is treated the same as a missing one.
        if (addresses == null || addresses.isEmpty()) {
            activity.tv_add.setVisibility(View.VISIBLE);
            activity.ll_info.setVisibility(View.GONE);
            return;
        }
        // Starts from the first entry and switches to the first one marked default, e.g. entries
        // [A, B(default), C(default)] give B.
        AddressInfo.UseraddressesBean address = addresses.get(0);
        for (AddressInfo.UseraddressesBean bean : addresses) {
            if (bean.isIs_default()) {
                address = bean;
                break;
            }
        }
        activity.addressId = address.getId();
        activity.province = address.getProvince();
        activity.city = address.getCity();
        activity.addressInfo = address;
        activity.tv_shr.setText(address.getName());
        activity.tv_phone.setText(address.getMobile());
        activity.tv_address.setText(fullAddress(address));
        activity.ll_info.setVisibility(View.VISIBLE);
        activity.tv_add.setVisibility(View.GONE);
    }

    /** Province, city and street in one line; a missing part is left out. */
    static String fullAddress(AddressInfo.UseraddressesBean address) {
        // No separator is added between the parts, so "Zhejiang", null and "1 Road" give
        // "Zhejiang1 Road".
        return nonNull(address.getProvince()) + nonNull(address.getCity()) + nonNull(address.getAddress());
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }
}
