/*
 * Shows the verified name and ID number passed in the "name" and "id_card" extras. It takes an
 * Alipay account and posts it to the alipay verification endpoint. The screen closes only once the
 * response holds a "verified" object.
 */
package com.alderia.cn.module.wallet;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import cn.yby.xdz.R;

import com.alderia.cn.http.BaseStringCallback;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.utils.ConfigStore;
import com.alderia.cn.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * Binds an Alipay account to the verified name and ID number it is given.
 */
public class AlipayAccountActivity extends BaseActivity {
    /**
     * Read only when the bind button is pressed; found in initView.
     */
    private EditText edt_account;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alipay_account;
    }

    @Override
    protected void initView() {
        setTitleBar("绑定支付宝");
        TextView tv_name = findViewById(R.id.tv_name);
        TextView tv_id_card = findViewById(R.id.tv_id_card);
        tv_name.setText(getIntent().getStringExtra("name"));
        tv_id_card.setText(getIntent().getStringExtra("id_card"));
        edt_account = findViewById(R.id.edt_account);
        // The bind button is the sole trigger for the request.
        findViewById(R.id.btn_bind).setOnClickListener(v -> bind());
    }

    private void bind() {
        // A trimmed empty account stops here with a toast, so no request is sent.
        String account = edt_account.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.show(context, "请输入支付宝账号");
            return;
        }
        OkHttpUtils.post()
                .url("https://www.shop-app.example/api/v5/verified/alipay.json")
                .addHeader("Authorization", ConfigStore.getToken())
                .addParams("alipay_account", account)
                .build()
                .execute(new BaseStringCallback(this) {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        // When hasObject does not find "verified", nothing happens and the screen
                        // stays open for another try.
                        if (hasObject(response, "verified")) {
                            ToastUtils.show(context, "绑定成功");
                            // RESULT_OK tells a caller that started this screen for a result that
                            // the account was bound.
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
    }
}
