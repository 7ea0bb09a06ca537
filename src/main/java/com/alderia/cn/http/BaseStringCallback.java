package com.alderia.cn.http;

import android.content.Context;

import com.alderia.cn.utils.LogUtil;
import com.alderia.cn.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Logs every reply; on an error it logs it and tells the user.
 */
public class BaseStringCallback extends StringCallback {
    protected final Context context;

    public BaseStringCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtil.log("response:" + response);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtil.log(e.toString());
        ToastUtils.show(context, "网络请求失败，请稍后再试");
    }
}
