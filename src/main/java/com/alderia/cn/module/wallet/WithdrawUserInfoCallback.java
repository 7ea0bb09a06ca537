/*
 * Parses a user-info reply for the withdrawal screen, passing only the balance and gold values to
 * the activity and saving the whole user locally. No progress dialog is shown for this request.
 */
package com.alderia.cn.module.wallet;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.http.BaseStringCallback;
import com.alderia.cn.model.UserInfo;
import com.alderia.cn.utils.ConfigStore;
import com.alderia.cn.utils.LogUtil;

class WithdrawUserInfoCallback extends BaseStringCallback{

    private final WithdrawalActivity activity;

    WithdrawUserInfoCallback(WithdrawalActivity activity, Context context) {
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
        // Nothing is updated or saved when parsing fails or the reply has no user.
        activity.updateBalance(user.getBalance(),user.getGold());
        ConfigStore.saveUser(user);
    }
}
