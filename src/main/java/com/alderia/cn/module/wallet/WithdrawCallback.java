/*
 * Handles the reply to a withdrawal request, keeping a progress dialog up from request start until
 * the reply. A reply carrying a withdrawal object counts as accepted: the user is told the request
 * is under review and the withdrawal screen is refreshed.
 */
package com.alderia.cn.module.wallet;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alderia.cn.http.BaseStringCallback;
import com.alderia.cn.utils.LogUtil;
import com.alderia.cn.utils.ToastUtils;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

class WithdrawCallback extends BaseStringCallback{

    private final WithdrawalActivity activity;

    WithdrawCallback(WithdrawalActivity activity, Context context) {
        super(context);
        this.activity=activity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        ProgressDialog.getInstance().stopProgressDialog();
        JSONObject jsonObject=null;
        try {
            jsonObject=JSON.parseObject(response);
        }catch (Exception e){
            LogUtil.log(e.toString());
        }
        if(jsonObject==null)
            return;
        JSONObject withdrawal=jsonObject.getJSONObject("withdrawal");
        // Any reply without a withdrawal object ends here with no message to the user and no
        // refresh.
        if(withdrawal==null)
            return;
        ToastUtils.show(activity.context,"申请提现成功，正在审核！");
        activity.refreshAfterWithdraw();

    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        ProgressDialog.getInstance().startProgressDialog(activity.context);
    }
}
