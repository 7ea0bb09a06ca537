package com.alderia.cn.module.wallet;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alderia.cn.http.BaseStringCallback;
import com.alderia.cn.utils.LogUtil;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

/**
 * Reads this month's withdrawal total into the activity, which shows it on the withdrawal screen.
 */
class MonthTotalCallback extends BaseStringCallback{

    private final WithdrawalActivity activity;

    MonthTotalCallback(WithdrawalActivity activity, Context context) {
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
        // The total arrives as a JSON string, e.g. "123.45" becomes 123.45f; a missing, null or
        // empty total is 0.
        activity.monthTotal=jsonObject.getFloatValue("month_total");
        activity.showMonthTotal();
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        ProgressDialog.getInstance().startProgressDialog(activity.context);
    }
}
