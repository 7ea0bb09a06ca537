/*
 * Collects a name and an ID number and returns them to the caller. The fields start from the
 * extras "identified_name" and "identified_id", and confirm puts the edited values back under the
 * same keys with RESULT_OK.
 */
package com.alderia.cn.module.mall;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import cn.yby.xdz.R;

import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.utils.ToastUtils;

/**
 * Name and 18-character ID number for bonded goods, handed back under the keys they came in.
 */
public class AddIdentifiedInfoActivity extends BaseActivity {
    private EditText edt_name;
    private EditText edt_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identified;
    }

    @Override
    protected void initView() {
        setTitleBar("身份信息");
        edt_name = findViewById(R.id.edt_name);
        edt_id = findViewById(R.id.edt_id);
        edt_name.setText(getIntent().getStringExtra("identified_name"));
        edt_id.setText(getIntent().getStringExtra("identified_id"));
        findViewById(R.id.btn_confirm).setOnClickListener(v -> confirm());
    }

    private void confirm() {
        String name = edt_name.getText().toString().trim();
        String id = edt_id.getText().toString().trim();
        // The name is trimmed first, so a name made only of spaces counts as empty.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(context, "请输入真实姓名");
            return;
        }
        // Only the length is checked: any 18 characters pass, while 17 or 19 are refused.
        if (id.length() != 18) {
            ToastUtils.show(context, "请输入18位身份证号码");
            return;
        }
        // If the user leaves with back instead, no data is set and the caller sees
        // RESULT_CANCELED.
        Intent data = new Intent();
        data.putExtra("identified_name", name);
        data.putExtra("identified_id", id);
        setResult(RESULT_OK, data);
        finish();
    }
}
