/*
 * Loads the user's verification record into the wallet activity's fields while a progress dialog
 * covers the request. The activity's verified and alipayAccount fields are written here for its
 * other code to read, and the bind prompt is hidden once an account exists.
 */
package com.alderia.cn.module.wallet;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.http.BaseStringCallback;
import com.alderia.cn.model.Verified;
import com.alderia.cn.utils.LogUtil;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

class WalletVerifiedCallback extends BaseStringCallback{

    private final WalletActivity activity;

    WalletVerifiedCallback(WalletActivity activity, Context context) {
        super(context);
        this.activity=activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        ProgressDialog.getInstance().stopProgressDialog();
        Verified verified=null;
        try {
            verified= JSON.parseObject(response,Verified.class);
        }catch (Exception e){
            LogUtil.log(e.toString());
        }
        if(verified==null)
            return;
        // Assigned even when null, so a reply without a record clears any record stored earlier.
        activity.verified=verified.getVerified();
        if(activity.verified==null)
            return;
        activity.alipayAccount=activity.verified.getAlipay_account();
        // An empty or null account leaves the bind prompt in whatever visibility it already had.
        if(!TextUtils.isEmpty(activity.alipayAccount))
            activity.tv_bind.setVisibility(View.GONE);
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        ProgressDialog.getInstance().startProgressDialog(activity.context);
    }
}
