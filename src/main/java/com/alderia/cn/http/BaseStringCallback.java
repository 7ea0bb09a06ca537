package com.alderia.cn.http;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.utils.LogUtil;
import com.alderia.cn.utils.ToastUtils;
import com.alderia.cn.widget.ProgressDialog;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Logs every reply; on an error it logs it, closes the loading dialog and tells the user.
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

    /**
     * Whether the reply is a JSON object holding an object under key; a bad reply is logged.
     */
    protected static boolean hasObject(String response, String key) {
        try {
            return JSON.parseObject(response).getJSONObject(key) != null;
        } catch (Exception e) {
            LogUtil.log(e.toString());
            return false;
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtil.log(e.toString());
        // A request that started the shared loading dialog ends here too.
        ProgressDialog.getInstance().stopProgressDialog();
        ToastUtils.show(context, "网络请求失败，请稍后再试");
    }
}
