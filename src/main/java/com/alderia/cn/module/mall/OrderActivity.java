/*
 * Confirms a mall order for one product. initData reads the product details from the intent, and
 * the saved identity from ConfigStore. initView lays out the price, the balances and the two
 * deduction toggles. Each toggle change rewrites its deduction view and the remaining payable
 * amount. onResume reloads address and shipping data through callbacks that hold this activity.
 * Submitting runs a fixed chain of checks and a confirm dialog, then placeOrder picks a payment
 * code and posts the order; points-priced goods hide both balance rows and the commit row and show
 * the points row instead.
 */
package com.alderia.cn.module.mall;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.xdz.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alderia.cn.utils.DialogHelper;
import com.alderia.cn.utils.ConfigStore;
import com.alderia.cn.utils.ToastUtils;
import com.alderia.cn.model.AddressInfo;
import com.alderia.cn.module.base.BaseActivity;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class OrderActivity extends BaseActivity {

    @BindView(R.id.tv_zfb)
    TextView tv_zfb;
    @BindView(R.id.tv_xjdk)
    TextView tv_xjdk;
    @BindView(R.id.tv_jbdk)
    TextView tv_jbdk;
    @BindView(R.id.tb_jb)
    ToggleButton tb_jb;
    @BindView(R.id.tb_xj)
    ToggleButton tb_xj;
    /**
     * Chosen in initView: whole numbers ("#0") for coin and points prices, two decimals ("#0.00")
     * otherwise, e.g. 3.1 shows as "3.10"; every shown price and total goes through it, and so
     * does getPayPrice for non-coin types.
     */
    DecimalFormat currentFormat;
    @BindView(R.id.edt_count)
    EditText edt_count;
    /**
     * Kept as the stored string and parsed with Float.parseFloat wherever a number is needed, so
     * it must hold numeric text.
     */
    private String cashBalance;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_total_price_type)
    TextView tv_total_price_type;
    @BindView(R.id.ll_commit)
    LinearLayout ll_commit;
    @BindView(R.id.ll_xj)
    LinearLayout ll_xj;
    @BindView(R.id.ll_jb)
    LinearLayout ll_jb;
    @BindView(R.id.ll_jf)
    LinearLayout ll_jf;
    @BindView(R.id.tv_jb)
    TextView tv_jb;
    @BindView(R.id.tv_xj)
    TextView tv_xj;
    @BindView(R.id.tv_jf)
    TextView tv_jf;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_shr)
    TextView tv_shr;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.ll_info)
    LinearLayout ll_info;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.simpleDraweeView)
    SimpleDraweeView iv_icon;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_price_type)
    TextView tv_price_type;
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.tv_no_zfb)
    TextView tv_no_zfb;
    @BindView(R.id.tv_identified)
    TextView tv_identified;
    @BindView(R.id.tv_courier_price)
    TextView tv_courier_price;
    @BindView(R.id.tv_courier_price_type)
    TextView tv_courier_price_type;

    /**
     * Quantity ordered; starts at 1, is clamped by the +/- buttons, and is sent as "quantity" when
     * loading shipping and as "count" when placing the order.
     */
    int count = 1;
    /**
     * Stock left, from the "surplus" extra (0 if absent); the add button never lets count go above
     * it.
     */
    int surplus;
    private String price;
    private String name;
    private String icon;
    String priceType;
    private int productId;
    private boolean alipay;
    private DecimalFormat priceFormat;
    private float jbBalance;
    private DecimalFormat intFormat;
    /**
     * From the "identified" extra; when true the identity row is shown and submitOrder stops until
     * both identity name and id are non-empty.
     */
    private boolean needIdentity;
    /**
     * Start empty, then are replaced from ConfigStore in initData and from the identity screen's
     * result in onActivityResult.
     */
    private String identifiedName = "";
    private String identifiedId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void initData() {
        priceFormat = new DecimalFormat("#0.00");
        intFormat = new DecimalFormat("#0");

        identifiedName = ConfigStore.getIdentifiedName();
        identifiedId = ConfigStore.getIdentifiedId();

        Intent intent = getIntent();

        productId = intent.getIntExtra("id", 0);
        name = intent.getStringExtra("name");
        icon = intent.getStringExtra("icon");
        quota = intent.getIntExtra("quota", 0);
        surplus = intent.getIntExtra("surplus", 0);
        price = intent.getStringExtra("price");
        priceType = intent.getStringExtra("price_type");
        alipay = intent.getBooleanExtra("alipay", false);
        needIdentity = intent.getBooleanExtra("identified", false);
    }

    /**
     * Per-order limit from the "quota" extra; 0 or less means the add button applies no limit.
     */
    int quota;

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("订单详情");

        if (!alipay) {
            tv_no_zfb.setVisibility(View.VISIBLE);
        }

        if (needIdentity) {
            if (!TextUtils.isEmpty(identifiedName)) {
                // Keeps the first character and everything from index 17 on, with sixteen
                // asterisks between; an 18-character id shows as its first character, 16
                // asterisks, then its last character.
                String firstId = identifiedId.substring(0, 1);
                String lastId = identifiedId.substring(17);
                tv_identified.setText(identifiedName + "\t\t" + firstId + "****************" + lastId);
            }

            // Shown even when no identity is saved, so the user can tap it to open the identity
            // screen.
            tv_identified.setVisibility(View.VISIBLE);
        }

        iv_icon.setImageURI(icon);
        tv_name.setText(name);

        if ("金币".equals(priceType)) {
            currentFormat = intFormat;
        } else if ("积分".equals(priceType)) {
            currentFormat = intFormat;
        } else {
            currentFormat = priceFormat;
        }

        // Parsed once from the "price" extra, which must be numeric text; getTotalPrice multiplies
        // it by count.
        unitPrice = Float.parseFloat(price);

        tv_price.setText(currentFormat.format(unitPrice));
        tv_price_type.setText(priceType);
        tv_courier_price_type.setText(priceType);
        tv_total_price_type.setText(priceType);

        jbBalance = ConfigStore.getJbBalance();
        cashBalance = ConfigStore.getCashBalance();

        tv_jb.setText("（余额" + jbBalance + "金币）");
        tv_xj.setText("（余额" + cashBalance + "元）");
        tv_jf.setText("（余额" + ConfigStore.getJfBalance() + "积分）");

        // For coin prices the deduction is the coin balance truncated to a whole number; otherwise
        // coins convert at 100 per unit, truncated to two decimals, e.g. 1234 coins gives "12.34".
        // Unchecking writes a zero in the matching format, and the payable amount is recomputed
        // either way.
        tb_jb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            TCAgent.onEvent(context, "确认订单", "金币抵扣");
            if (isChecked) {
                if ("金币".equals(priceType)) {

                    tv_jbdk.setText(new BigDecimal(Float.toString(jbBalance)).divide(BigDecimal.ONE, 0, BigDecimal.ROUND_DOWN).toString());
                } else {

                    tv_jbdk.setText(new BigDecimal(Float.toString(jbBalance)).divide(new BigDecimal(100), 2, BigDecimal.ROUND_DOWN).toString());
                }
            } else {
                if ("金币".equals(priceType)) {

                    tv_jbdk.setText("0");
                } else {

                    tv_jbdk.setText("0.00");
                }
            }

            tv_zfb.setText(getPayPrice());
        });

        // For coin prices the cash balance is scaled by 100 into coins, e.g. "5.5" gives 550 and
        // shows "550"; otherwise it is shown with two decimals.
        tb_xj.setOnCheckedChangeListener((buttonView, isChecked) -> {
            TCAgent.onEvent(context, "确认订单", "现金抵扣");
            if (isChecked) {
                float cash = Float.parseFloat(cashBalance);
                if ("金币".equals(priceType)) {
                    tv_xjdk.setText(currentFormat.format(cash * 100));
                } else {
                    tv_xjdk.setText(currentFormat.format(cash));
                }
            } else {
                if ("金币".equals(priceType)) {
                    tv_xjdk.setText("0");
                } else {
                    tv_xjdk.setText("0.00");
                }
            }

            tv_zfb.setText(getPayPrice());
        });

        // Set before the watcher is attached, so this initial "1" does not reach it.
        edt_count.setText("" + count);

        edt_count.addTextChangedListener(new CountTextWatcher(this));

        // The toggle listeners are already registered, so these setChecked calls fire them
        // whenever they change a toggle's state, filling the deduction views and tv_zfb; for
        // points, placeOrder uses payment code 5 whatever the toggles hold.
        if ("积分".equals(priceType)) {
            ll_jb.setVisibility(View.GONE);
            ll_xj.setVisibility(View.GONE);
            ll_commit.setVisibility(View.GONE);
            ll_jf.setVisibility(View.VISIBLE);
            tb_jb.setChecked(false);
            tb_xj.setChecked(false);
        } else {
            ll_jb.setVisibility(View.VISIBLE);
            ll_xj.setVisibility(View.VISIBLE);
            ll_commit.setVisibility(View.VISIBLE);
            ll_jf.setVisibility(View.GONE);
            tb_jb.setChecked(true);
            tb_xj.setChecked(true);
        }
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.btn_subtract, R.id.btn_add, R.id.btn_commit, R.id.ll_back_title, R.id.ll_info,
            R.id.tv_add, R.id.tv_identified})
    public void click(View view) {
        switch (view.getId()) {
            // Never goes below 1: a press at 1 shows a toast and stays at 1.
            case R.id.btn_subtract:
                count--;
                if (count < 1) {
                    ToastUtils.show(context, "数量不能小于1哟~");
                    count = 1;
                }
                edt_count.setText("" + count);
                break;
            // Quota is checked before surplus, so count ends at the smaller limit, e.g. quota 2,
            // surplus 5, count 2 becomes 3 and is clamped back to 2.
            case R.id.btn_add:
                count++;
                if (quota > 0 && count > quota) {
                    ToastUtils.show(context, String.format(getString(R.string.quota_goods), quota));
                    count = quota;
                }
                if (count > surplus) {
                    ToastUtils.show(context, "商品好像没那么多哟");
                    count = surplus;
                }
                edt_count.setText("" + count);
                break;
            case R.id.btn_commit:
                TCAgent.onEvent(context, "确认订单", "提交订单");
                submitOrder();
                break;
            case R.id.ll_back_title:
                finish();
                break;
            // onResume reloads the address after the user returns from either address screen.
            case R.id.ll_info:
                TCAgent.onEvent(context, "确认订单", "选择地址");
                startActivity(new Intent(context, AddressActivity.class));
                break;
            case R.id.tv_add:
                TCAgent.onEvent(context, "确认订单", "选择地址");
                startActivity(new Intent(context, AddressEditActivity.class));
                break;
            // Request code 0 is the one onActivityResult handles; submitOrder's identity dialog
            // uses the same code.
            case R.id.tv_identified:
                Intent intent = new Intent(context, AddIdentifiedInfoActivity.class);
                intent.putExtra("identified_name", identifiedName);
                intent.putExtra("identified_id", identifiedId);
                startActivityForResult(intent, 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results that carry data are applied; saving to ConfigStore makes this
        // identity the one initData loads for later orders.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 0) {
                identifiedName = data.getStringExtra("identified_name");
                identifiedId = data.getStringExtra("identified_id");

                ConfigStore.saveIdentifiedName(identifiedName);
                ConfigStore.saveIdentifiedId(identifiedId);

                String firstId = identifiedId.substring(0, 1);
                String lastId = identifiedId.substring(17);
                tv_identified.setText(identifiedName + "\t\t" + firstId + "****************" + lastId);
            }
        }
    }

    /**
     * Read by submitOrder: addressId 0 means no address, province and city must be non-empty, and
     * addressInfo is handed to AddressEditActivity so it can be repaired.
     */
    int addressId;
    String province;
    String city;
    AddressInfo.UseraddressesBean addressInfo;

    @Override
    protected void onPause() {
        super.onPause();
        // Page end and page start use the same name so the pair match.
        TCAgent.onPageEnd(this, "确认订单");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "确认订单");

        // Runs on every resume, including the return from the address or identity screens, so
        // edits made there show up.
        loadAddress();
        loadExpress();
    }

    private void loadAddress() {
        String token = ConfigStore.getToken();

        OkHttpUtils
                .get()
                .addHeader("Authorization", token)
                .url("https://www.shop-app.example/api/v5/addresses.json")
                .build()
                .execute(new AddressListCallback(this, this));
    }

    final void loadExpress() {
        // Shipping is requested for the current count, so the quantity sent here matches the count
        // at the time of the call.
        String url = "https://www.shop-app.example/api/eighth/malls/" + productId + "/express.json";
        OkHttpUtils.get().url(url)
                .addParams("quantity", "" + count)
                .addHeader("Authorization", ConfigStore.getToken())
                .build()
                .execute(new ExpressCallback(this, this));
    }

    /**
     * Added once to the total, not per unit: unitPrice 9.9, count 3 and basePrice 6 give 35.7,
     * shown as "35.70" with two decimals.
     */
    float basePrice;
    private float unitPrice;

    // Amount left to pay after the coin and cash deductions
    final String getPayPrice() {
        // Relies on the toggle listeners having written numeric text into both deduction views.
        // Non-coin example: "35.70" minus "12.34" minus "10.00" gives "13.36"; coin example: 1500
        // minus 1000 minus 300 gives 200, divided by 100 and concatenated unformatted as "2.0".
        float total = Float.parseFloat(getTotalPrice());
        float jbdk = Float.parseFloat("" + tv_jbdk.getText());
        float xjdk = Float.parseFloat("" + tv_xjdk.getText());

        float pay = total - jbdk - xjdk;

        // Deductions larger than the total clamp the remainder to 0 rather than going negative.
        if (pay < 0) {
            pay = 0;
        }
        if ("金币".equals(priceType)) {
            return "" + pay / 100;
        }
        return currentFormat.format(pay);
    }

    final String getTotalPrice() {
        return currentFormat.format(unitPrice * count + basePrice);
    }

    private void submitOrder() {
        // Checks run in this order, and each failure shows a message or dialog and returns before
        // the confirm dialog.
        if ("".equals("" + edt_count.getText())) {
            ToastUtils.show(context, "数量不能为空哟~");
            return;
        }

        if (addressId == 0) {
            ToastUtils.show(context, "请先添加收货地址");
            return;
        }

        // The dialog's confirm action opens AddressEditActivity with addressInfo under "key" so
        // province and city can be filled in.
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city)) {
            new DialogHelper().show(this, "收货地址缺少省市信息，请重新编辑", (d, w) -> {
                Intent intent = new Intent(context, AddressEditActivity.class);
                intent.putExtra("key", addressInfo);
                startActivity(intent);
            });
            return;
        }

        // The identity dialog reuses request code 0, so onActivityResult stores whatever the user
        // enters there.
        if (needIdentity) {
            if (TextUtils.isEmpty(identifiedName) || TextUtils.isEmpty(identifiedId)) {
                new DialogHelper().show(context, "补全身份信息", "因所有保税区产品购买均需有效身份信息，请补全您的个人身份信息。", (d, w) -> {
                    Intent intent = new Intent(context, AddIdentifiedInfoActivity.class);
                    intent.putExtra("identified_name", identifiedName);
                    intent.putExtra("identified_id", identifiedId);
                    startActivityForResult(intent, 0);
                });
                return;
            }
        }

        // placeOrder runs only after the user confirms.
        new DialogHelper().show(context, "确定提交订单吗？", (d, w) -> placeOrder());
    }

    private void placeOrder() {
        // Recomputed here rather than read from tv_zfb, so it reflects the toggles at the moment
        // of ordering.
        String payPrice = getPayPrice();
        boolean jbBalanceSelect = tb_jb.isChecked();
        boolean cashBalanceSelect = tb_xj.isChecked();

        // When alipay is false, a non-points order goes through only if the balances cover it
        // fully: a pay price of "0.00" passes, while "3.50" stops with a toast.
        if (Float.parseFloat(payPrice) != 0.0f && !alipay && !"积分".equals(priceType)) {
            ToastUtils.show(context, "活动商品，请用金币与现金余额购买。");
            return;
        }

        // Payment code chosen from the price type and the balances used
        String payment = "0";
        if ("积分".equals(priceType)) {
            payment = "5";
        } else {
            float cash = Float.parseFloat(cashBalance);
            // Both balances selected and both non-zero gives "4"; otherwise one selected non-zero
            // balance decides, cash before coins, e.g. coins checked but zero and cash checked at
            // 5.0 gives "3".
            if (jbBalanceSelect && cashBalanceSelect && jbBalance != 0.0f && cash != 0.0f) {
                payment = "4";
            } else if (cashBalanceSelect && cash != 0.0f) {
                payment = "3";
            } else if (jbBalanceSelect && jbBalance != 0.0f) {
                payment = "1";
            } else {
                payment = "0";
            }
        }

        String url = "https://www.shop-app.example/api/eighth/malls/" + productId + "/place_order";
        // Identity name and id are posted even when needIdentity is false, as whatever is
        // currently stored, possibly empty.
        OkHttpUtils.post()
                .url(url)
                .addHeader("Authorization", ConfigStore.getToken())
                .addParams("address_id", "" + addressId)
                .addParams("count", "" + count)
                .addParams("payment", payment)
                .addParams("identified_id", identifiedId)
                .addParams("identified_name", identifiedName)
                .build()
                .execute(new PlaceOrderCallback(this, this));
    }

}
