/*
 * Collects a name and ID number and posts them for real-name verification. The response goes to
 * RealNameCallback, together with this activity and the two entered values. When a screen started
 * with request code 0 comes back with RESULT_OK, this screen passes RESULT_OK on to its own caller
 * and closes.
 */
package com.alderia.cn.module.wallet;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import cn.yby.xdz.R;

import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.utils.ConfigStore;
import com.alderia.cn.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * Real-name verification; once verified the Alipay binding follows, and its result closes this
 * screen too.
 */
public class VerifiedActivity extends BaseActivity {
    private EditText edt_name;
    private EditText edt_id_card;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verified;
    }

    @Override
    protected void initView() {
        setTitleBar("实名认证");
        edt_name = findViewById(R.id.edt_name);
        edt_id_card = findViewById(R.id.edt_id_card);
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String name = edt_name.getText().toString().trim();
        String idCard = edt_id_card.getText().toString().trim();
        // Either field empty after trimming blocks the request with one combined toast.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard)) {
            ToastUtils.show(context, "请填写姓名和身份证号码");
            return;
        }
        OkHttpUtils.post()
                .url("https://www.shop-app.example/api/v5/verified.json")
                .addHeader("Authorization", ConfigStore.getToken())
                .addParams("name", name)
                .addParams("id_card", idCard)
                .build()
                .execute(new RealNameCallback(this, this, name, idCard));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with RESULT_OK closes the screen. A cancel or any other code leaves
        // it open.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
