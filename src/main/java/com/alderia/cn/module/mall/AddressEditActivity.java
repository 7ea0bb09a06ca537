/*
 * Edits one address or creates a new one. initData reads the Serializable "key" before initView
 * runs, so the title and the prefilled fields depend on it; with no key the form starts blank.
 * Province and city are held in fields that only showCity sets, either from the prefill or from
 * the wheel picker, and save reads them from there. save posts to the collection for a new
 * address, or to the address's own path when editing, and closes on a reply holding "useraddress".
 */
package com.alderia.cn.module.mall;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.EditText;
import android.widget.TextView;

import cn.yby.xdz.R;

import com.alderia.cn.http.BaseStringCallback;
import com.alderia.cn.model.AddressInfo;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.utils.ConfigStore;
import com.alderia.cn.utils.ToastUtils;
import com.alderia.cn.widget.BottomWheelCityView;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * Adds an address, or mends the one given as "key"; province and city come from the wheel picker.
 */
public class AddressEditActivity extends BaseActivity {
    private AddressInfo.UseraddressesBean address;
    private EditText edt_name;
    private EditText edt_mobile;
    private EditText edt_address;
    private TextView tv_city;
    String province;
    String city;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_edit;
    }

    @Override
    protected void initData() {
        // Null when the screen is opened to add an address; this null is what chooses adding over
        // editing throughout the screen.
        address = (AddressInfo.UseraddressesBean) getIntent().getSerializableExtra("key");
    }

    @Override
    protected void initView() {
        setTitleBar(address == null ? "新增地址" : "编辑地址");
        edt_name = findViewById(R.id.edt_name);
        edt_mobile = findViewById(R.id.edt_mobile);
        edt_address = findViewById(R.id.edt_address);
        tv_city = findViewById(R.id.tv_city);
        if (address != null) {
            edt_name.setText(address.getName());
            edt_mobile.setText(address.getMobile());
            edt_address.setText(address.getAddress());
            showCity(address.getProvince(), address.getCity());
        }
        tv_city.setOnClickListener(v -> {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // The picker receives the screen size and, as its callback, showCity, which it calls
            // with the chosen province and city.
            new BottomWheelCityView(this, metrics.widthPixels, metrics.heightPixels, this::showCity).showBottomView();
        });
        findViewById(R.id.btn_save).setOnClickListener(v -> save());
    }

    private void showCity(String province, String city) {
        this.province = province;
        this.city = city;
        // An empty province shows nothing; otherwise the two are joined with a space, e.g. "广东省
        // 深圳市".
        tv_city.setText(TextUtils.isEmpty(province) ? "" : province + " " + city);
    }

    private void save() {
        String name = edt_name.getText().toString().trim();
        String mobile = edt_mobile.getText().toString().trim();
        String street = edt_address.getText().toString().trim();
        // All five values must be non-empty after trimming, so a new address cannot be saved until
        // a province and city are picked from the wheel.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(mobile) || TextUtils.isEmpty(province)
                || TextUtils.isEmpty(city) || TextUtils.isEmpty(street)) {
            ToastUtils.show(context, "请填写完整的收货信息");
            return;
        }
        String url = address == null ? "https://www.shop-app.example/api/v5/addresses.json"
                : "https://www.shop-app.example/api/v5/addresses/" + address.getId() + ".json";
        OkHttpUtils.post()
                .url(url)
                .addHeader("Authorization", ConfigStore.getToken())
                .addParams("name", name)
                .addParams("mobile", mobile)
                .addParams("province", province)
                .addParams("city", city)
                .addParams("address", street)
                .build()
                .execute(new BaseStringCallback(this) {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        // Only a reply containing the object counts as saved; otherwise the form
                        // stays open with what was typed.
                        if (hasObject(response, "useraddress")) {
                            ToastUtils.show(context, "保存成功");
                            finish();
                        }
                    }
                });
    }
}
