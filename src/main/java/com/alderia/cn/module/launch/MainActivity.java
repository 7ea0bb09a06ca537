/*
 * Acts as the app's entry screen, whose buttons open the enjoy list, the goods list, the recharge
 * list and the wallet. After the listeners are set, loadData fetches the interfaces config using
 * the stored token, saves the raw reply, and only then calls checkUpgrade from the base class.
 */
package com.alderia.cn.module.launch;

import android.content.Intent;

import cn.yby.xdz.R;

import com.alderia.cn.http.BaseStringCallback;
import com.alderia.cn.module.base.CheckAppVersionActivity;
import com.alderia.cn.module.mall.EnjoyListActivity;
import com.alderia.cn.module.mall.GoodsListActivity;
import com.alderia.cn.module.mall.RechargeListActivity;
import com.alderia.cn.module.wallet.WalletActivity;
import com.alderia.cn.utils.ConfigStore;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * The launcher: offers the screens nothing else opens, loads and stores the interfaces config,
 * then checks for an upgrade.
 */
public class MainActivity extends CheckAppVersionActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initListener() {
        findViewById(R.id.btn_enjoy).setOnClickListener(v -> startActivity(new Intent(context, EnjoyListActivity.class)));
        findViewById(R.id.btn_goods).setOnClickListener(v -> startActivity(new Intent(context, GoodsListActivity.class).putExtra("type", 5)));
        findViewById(R.id.btn_recharge).setOnClickListener(v -> startActivity(new Intent(context, RechargeListActivity.class)));
        findViewById(R.id.btn_wallet).setOnClickListener(v -> startActivity(new Intent(context, WalletActivity.class)));
    }

    @Override
    protected void loadData() {
        // A failed request goes to BaseStringCallback.onError, which shows a toast, so on that
        // launch the upgrade check never runs.
        OkHttpUtils.get()
                .url("https://www.shop-app.example/api/v5/interfaces.json")
                .addHeader("Authorization", ConfigStore.getToken())
                .build()
                .execute(new BaseStringCallback(this) {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        // Any reply that reaches onResponse is saved exactly as received, without
                        // parsing, before the upgrade check starts.
                        ConfigStore.saveInterfaces(response);
                        checkUpgrade();
                    }
                });
    }
}
