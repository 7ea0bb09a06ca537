/*
 * Handles the reply to a real-name check made from the verification screen, with a progress dialog
 * running from request start until the reply arrives. A reply that parses to a Verified whose
 * inner verified object is present counts as success. On success it shows a toast and opens the
 * payment account screen, passing along the name and ID number this callback was built with.
 */
package com.alderia.cn.module.wallet;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.http.BaseStringCallback;
import com.alderia.cn.model.Verified;
import com.alderia.cn.utils.LogUtil;
import com.alderia.cn.utils.ToastUtils;
import com.alderia.cn.widget.ProgressDialog;

import okhttp3.Request;

class RealNameCallback extends BaseStringCallback{

    private final VerifiedActivity activity;
    private final String name;
    private final String idCard;

    RealNameCallback(VerifiedActivity activity, Context context, String name, String idCard) {
        super(context);
        this.activity=activity;
        this.name=name;
        this.idCard=idCard;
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
        // A parsed reply with no inner verified object ends here silently; the progress dialog has
        // already been stopped above.
        if(verified.getVerified()==null)
            return;
        ToastUtils.show(activity.context,"实名认证成功");
        Intent intent=new Intent(activity.context, AlipayAccountActivity.class);
        intent.putExtra("name",name);
        intent.putExtra("id_card",idCard);
        // Started for a result with request code 0, so whatever the account screen returns comes
        // back to the verification activity.
        activity.startActivityForResult(intent,0);
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        ProgressDialog.getInstance().startProgressDialog(activity.context);
    }
}
