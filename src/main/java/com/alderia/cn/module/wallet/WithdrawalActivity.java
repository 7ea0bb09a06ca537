/*
 * Lets the user withdraw cash up to the known balance. loadData and each successful withdrawal's
 * refresh send two requests, one for user info and one for this month's withdrawn total. Their
 * callbacks are given this activity. updateBalance stores the balance that withdraw() checks
 * against, and showMonthTotal prints monthTotal. withdraw() checks the amount locally before
 * posting it, and refreshAfterWithdraw clears the input and reloads both figures.
 */
package com.alderia.cn.module.wallet;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import cn.yby.xdz.R;

import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.utils.ConfigStore;
import com.alderia.cn.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.math.BigDecimal;

/**
 * Withdraws cash from the balance; shows the balances and this month's withdrawn total.
 */
public class WithdrawalActivity extends BaseActivity {
    /**
     * Package-visible and shown by showMonthTotal as a float, for example 150.0.
     */
    float monthTotal;
    /**
     * Starts at "0", so before updateBalance replaces it any positive amount fails the balance
     * check.
     */
    private String balance = "0";
    private TextView tv_balance;
    private TextView tv_gold;
    private TextView tv_month_total;
    private EditText edt_amount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal;
    }

    @Override
    protected void initView() {
        setTitleBar("提现");
        tv_balance = findViewById(R.id.tv_balance);
        tv_gold = findViewById(R.id.tv_gold);
        tv_month_total = findViewById(R.id.tv_month_total);
        edt_amount = findViewById(R.id.edt_amount);
        findViewById(R.id.btn_withdraw).setOnClickListener(v -> withdraw());
    }

    @Override
    protected void loadData() {
        // The two requests are independent, and their responses may arrive in either order.
        loadUser();
        loadMonthTotal();
    }

    /**
     * Keeps the string form so withdraw() can compare exactly with BigDecimal.
     */
    void updateBalance(String balance, float gold) {
        this.balance = balance;
        tv_balance.setText(balance);
        tv_gold.setText(String.valueOf(gold));
    }

    void showMonthTotal() {
        tv_month_total.setText(String.valueOf(monthTotal));
    }

    /**
     * Empties the amount field and reloads both figures, so the shown balance and total match the
     * server.
     */
    void refreshAfterWithdraw() {
        edt_amount.setText("");
        loadUser();
        loadMonthTotal();
    }

    private void loadUser() {
        OkHttpUtils.get()
                .url("https://www.shop-app.example/api/v5/user.json")
                .addHeader("Authorization", ConfigStore.getToken())
                .build()
                .execute(new WithdrawUserInfoCallback(this, this));
    }

    private void loadMonthTotal() {
        OkHttpUtils.get()
                .url("https://www.shop-app.example/api/v5/withdrawals/month_total.json")
                .addHeader("Authorization", ConfigStore.getToken())
                .build()
                .execute(new MonthTotalCallback(this, this));
    }

    private void withdraw() {
        String amount = edt_amount.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            ToastUtils.show(context, "请输入提现金额");
            return;
        }
        // BigDecimal's compareTo ignores scale: 100.50 against a balance of 100.5 compares equal
        // and is allowed, while 100.51 is refused.
        if (new BigDecimal(amount).compareTo(new BigDecimal(balance)) > 0) {
            ToastUtils.show(context, "提现金额不能大于余额");
            return;
        }
        // The amount is sent as the trimmed text the user typed.
        OkHttpUtils.post()
                .url("https://www.shop-app.example/api/v5/withdrawals.json")
                .addHeader("Authorization", ConfigStore.getToken())
                .addParams("amount", amount)
                .build()
                .execute(new WithdrawCallback(this, this));
    }
}
