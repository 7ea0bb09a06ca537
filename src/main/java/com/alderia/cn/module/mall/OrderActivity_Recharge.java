/*
 * Confirms a recharge order for one norm. initData reads the commodity, the norm ("bean") and the
 * account from the intent, along with the stored coin and cash balances. initView shows them and
 * takes the price from the norm. loadData computes the remaining amount after deducting both
 * balances. The commit button asks for confirmation, then posts the account to the norm's
 * place_order endpoint and hands the response to RechargeOrderCallback. Nothing here toggles the
 * deductions, so both balances always count toward the displayed remainder.
 */
package com.alderia.cn.module.mall;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.xdz.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alderia.cn.utils.DialogHelper;
import com.alderia.cn.utils.ConfigStore;
import com.alderia.cn.model.Recharge;
import com.alderia.cn.model.RechargeItem;
import com.alderia.cn.module.base.BaseActivity;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.math.BigDecimal;

public class OrderActivity_Recharge extends BaseActivity {

    @BindView(R.id.simpleDraweeView)
    SimpleDraweeView simpleDraweeView;
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_zfb)
    TextView tvZfb;
    private Recharge.CommoditiesBean commodity;
    private RechargeItem.NormsBean norm;
    private String account;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_recharge;
    }

    private float jbBalance;
    private String price = "0";
    /**
     * The "0" defaults keep the BigDecimal parsing in updateRemainder valid until initData and
     * initView replace them.
     */
    private String cashBalance = "0";

    // Amount left to pay after the coin and cash balances are deducted
    private void updateRemainder() {
        // Coins convert at 100 per unit, truncated to two decimals, and then price minus that
        // minus cash is clamped at 0. For example, price "30.00", 1250 coins (12.50) and cash "10"
        // give 7.5, shown as "7.5" with no fixed decimals. price stays "0" until initView reads it
        // from norm.
        String jbDeduction = new BigDecimal(Float.toString(jbBalance)).divide(new BigDecimal(100), 2, BigDecimal.ROUND_DOWN).toString();
        BigDecimal p = new BigDecimal(price);
        BigDecimal b = new BigDecimal(jbDeduction);
        BigDecimal c = new BigDecimal(cashBalance);

        float pay = p.subtract(b).subtract(c).floatValue();

        if (pay < 0) {
            pay = 0;
        }

        tvZfb.setText("" + pay);
    }

    @OnClick({R.id.ll_back_title, R.id.btn_commit})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back_title:
                finish();
                break;
            case R.id.btn_commit:
                TCAgent.onEvent(context, "确认订单", "提交订单");
                confirmOrder();
                break;
        }
    }


    private void confirmOrder() {
        new DialogHelper().show(context, "确定提交订单吗？", (d, w) -> placeOrder());
    }

    private void placeOrder() {
        // The computed remainder is not sent; the request carries only the norm id in the path and
        // the account.
        String url = "https://www.shop-app.example/api/eighth/norms/" + norm.getId() + "/place_order";
        OkHttpUtils.post()
                .url(url)
                .addHeader("Authorization", ConfigStore.getToken())
                .addParams("account", "" + account)
                .build()
                .execute(new RechargeOrderCallback(this, this));
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("确认订单");

        // Each null check leaves its views unset when the extra is missing; without a norm, price
        // keeps its "0" default.
        if (commodity != null) {
            simpleDraweeView.setImageURI(commodity.getIcon());
        }

        if (norm != null) {
            tvName.setText(norm.getName());
            price = norm.getPrice();
            tvPrice.setText(price);
            tvTotalPrice.setText(price);
        }

        tvAccount.setText(account);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "确认订单（充值）");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "确认订单（充值）");
    }

    @Override
    protected void loadData() {
        updateRemainder();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();

        commodity = intent.getParcelableExtra("key");
        norm = intent.getParcelableExtra("bean");
        account = intent.getStringExtra("account");

        jbBalance = ConfigStore.getJbBalance();
        cashBalance = ConfigStore.getCashBalance();
    }

}
