/*
 * Parses a user-info reply for the wallet screen, pushes the user's c_f_id, balance, gold, honor
 * and actives values into the activity, and stores the user locally. A reply that fails to parse
 * is logged, and a reply without a user is ignored; either way the screen and store are left
 * unchanged.
 */
package com.alderia.cn.module.wallet;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.http.BaseStringCallback;
import com.alderia.cn.model.UserInfo;
import com.alderia.cn.utils.ConfigStore;
import com.alderia.cn.utils.LogUtil;

class WalletUserInfoCallback extends BaseStringCallback{

    private final WalletActivity activity;

    WalletUserInfoCallback(WalletActivity activity, Context context) {
        super(context);
        this.activity=activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        UserInfo userInfo=null;
        try {
             userInfo= JSON.parseObject(response,UserInfo.class);
        }catch (Exception e){
            LogUtil.log(e.toString());
        }
        if(userInfo==null)
            return;
        UserInfo.UserBean user=userInfo.getUser();
        if(user==null)
            return;
        activity.updateUserInfo(user.getC_f_id(),user.getBalance(),user.getGold(),user.getHonor(),user.getActives());
        // Saved only after the screen update, and only when a user object was present.
        ConfigStore.saveUser(user);
    }
}
