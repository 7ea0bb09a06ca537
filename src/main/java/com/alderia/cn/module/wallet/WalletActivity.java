/*
 * Shows the user's ID and balances and offers entries to bind an account and to withdraw. Each
 * onResume sends two requests, for user info and for verification status, and hands this activity
 * to both callbacks. updateUserInfo fills the five figure views. verified, alipayAccount and
 * tv_bind are package-visible, so code in this package can set them. Because the requests run on
 * every resume, returning from the bind or withdraw screens reloads the figures.
 */
package com.alderia.cn.module.wallet;

import android.content.Intent;
import android.widget.TextView;

import cn.yby.xdz.R;

import com.alderia.cn.model.Verified;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.utils.ConfigStore;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * The user's figures, and the hint to bind an Alipay account until one is bound.
 */
public class WalletActivity extends BaseActivity {
    /**
     * Null until something sets it; the bind click uses it to choose between the verification
     * screen and the Alipay screen.
     */
    Verified.VerifiedBean verified;
    String alipayAccount;
    TextView tv_bind;
    private TextView tv_c_f_id;
    private TextView tv_balance;
    private TextView tv_gold;
    private TextView tv_honor;
    private TextView tv_actives;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initView() {
        setTitleBar("我的钱包");
        tv_bind = findViewById(R.id.tv_bind);
        tv_c_f_id = findViewById(R.id.tv_c_f_id);
        tv_balance = findViewById(R.id.tv_balance);
        tv_gold = findViewById(R.id.tv_gold);
        tv_honor = findViewById(R.id.tv_honor);
        tv_actives = findViewById(R.id.tv_actives);
        // Without verified data the user goes to VerifiedActivity; with it, to
        // AlipayAccountActivity with its name and id_card as extras. Both start without a request
        // code, so their results do not come back here, and the refresh comes from onResume
        // instead.
        tv_bind.setOnClickListener(v -> startActivity(verified == null ? new Intent(context, VerifiedActivity.class)
                : new Intent(context, AlipayAccountActivity.class).putExtra("name", verified.getName()).putExtra("id_card", verified.getId_card())));
        findViewById(R.id.tv_withdraw).setOnClickListener(v -> startActivity(new Intent(context, WithdrawalActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The token is read once and used by both requests.
        String token = ConfigStore.getToken();
        OkHttpUtils.get()
                .url("https://www.shop-app.example/api/v5/user.json")
                .addHeader("Authorization", token)
                .build()
                .execute(new WalletUserInfoCallback(this, this));
        OkHttpUtils.get()
                .url("https://www.shop-app.example/api/v5/verified.json")
                .addHeader("Authorization", token)
                .build()
                .execute(new WalletVerifiedCallback(this, this));
    }

    /**
     * Numbers are shown with String.valueOf, so gold 12.5f appears as 12.5. The balance string is
     * shown as given.
     */
    void updateUserInfo(int c_f_id, String balance, float gold, int honor, int actives) {
        tv_c_f_id.setText(String.valueOf(c_f_id));
        tv_balance.setText(balance);
        tv_gold.setText(String.valueOf(gold));
        tv_honor.setText(String.valueOf(honor));
        tv_actives.setText(String.valueOf(actives));
    }
}
