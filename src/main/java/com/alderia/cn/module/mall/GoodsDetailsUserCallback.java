/*
 * Parses the user-info reply requested from the goods-details screen and saves the contained user
 * through ConfigStore. The activity reference is stored but not used.
 */
package com.alderia.cn.module.mall;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.http.BaseStringCallback;
import com.alderia.cn.utils.ConfigStore;
import com.alderia.cn.utils.LogUtil;
import com.alderia.cn.model.UserInfo;

class GoodsDetailsUserCallback extends BaseStringCallback {
    final GoodsDetailsActivity activity;

    GoodsDetailsUserCallback(GoodsDetailsActivity goodsDetailsActivity, Context context) {
        super(context);
        activity = goodsDetailsActivity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        UserInfo info = null;
        // Parse errors are logged and swallowed. A reply without a user saves nothing, so this
        // path leaves the stored user unchanged.
        try {
            info = JSON.parseObject(response, UserInfo.class);
        } catch(Exception e) {
            LogUtil.log(e.toString());
        }

        if(info != null) {
            UserInfo.UserBean user = info.getUser();
            if(user != null) {
                ConfigStore.saveUser(user);
            }
        }
    }
}
