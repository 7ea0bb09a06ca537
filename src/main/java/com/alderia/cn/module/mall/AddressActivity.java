/*
 * Lists the user's addresses and lets one be picked or edited. The list is fetched again in every
 * onResume, so it is current when first shown and again after returning from the edit screen.
 * Tapping a row posts that address as the default and closes the screen once the reply holds a
 * "useraddress" object. A row's edit link opens the edit screen with that address under "key".
 */
package com.alderia.cn.module.mall;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.yby.xdz.R;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.http.BaseStringCallback;
import com.alderia.cn.model.AddressInfo;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.utils.ConfigStore;
import com.alderia.cn.utils.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择地址: tapping an address makes it the default and closes, so the order screen takes it.
 */
public class AddressActivity extends BaseActivity {
    /**
     * The adapter holds this same list object, so the list is cleared and refilled in place rather
     * than replaced.
     */
    final List<AddressInfo.UseraddressesBean> addresses = new ArrayList<>();
    AddressAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected void initView() {
        setTitleBar("选择地址");
        RecyclerView rc = findViewById(R.id.rc);
        rc.setLayoutManager(new LinearLayoutManager(context));
        adapter = new AddressAdapter(this, addresses);
        // The row position indexes the shared list, so it matches the entry the adapter drew for
        // that row.
        adapter.setOnItemClickListener((adapter, view, position) -> choose(addresses.get(position)));
        rc.setAdapter(adapter);
        // Opens the edit screen without a "key", so that screen adds a new address.
        findViewById(R.id.tv_add).setOnClickListener(v -> startActivity(new Intent(context, AddressEditActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        OkHttpUtils.get()
                .url("https://www.shop-app.example/api/v5/addresses.json")
                .addHeader("Authorization", ConfigStore.getToken())
                .build()
                .execute(new BaseStringCallback(this) {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        AddressInfo info = null;
                        try {
                            info = JSON.parseObject(response, AddressInfo.class);
                        } catch (Exception e) {
                            LogUtil.log(e.toString());
                        }
                        // A reply that fails to parse or has no list leaves the current rows as
                        // they are.
                        if (info == null || info.getUseraddresses() == null) {
                            return;
                        }
                        addresses.clear();
                        addresses.addAll(info.getUseraddresses());
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    void edit(AddressInfo.UseraddressesBean address) {
        Intent intent = new Intent(context, AddressEditActivity.class);
        intent.putExtra("key", address);
        startActivity(intent);
    }

    private void choose(AddressInfo.UseraddressesBean address) {
        OkHttpUtils.post()
                .url("https://www.shop-app.example/api/v5/addresses/" + address.getId() + "/default.json")
                .addHeader("Authorization", ConfigStore.getToken())
                .build()
                .execute(new BaseStringCallback(this) {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        // If the reply lacks the object, the screen stays open; network errors are
                        // reported by the base callback.
                        if (hasObject(response, "useraddress")) {
                            finish();
                        }
                    }
                });
    }
}
