/*
 * Shows one recharge commodity, taken from the Parcelable "key" extra, and lets the user pick one
 * of its norms and enter an account to recharge. initData must run before initView and loadData,
 * because both read commodity. initView fills the title and the HTML body and sets up a
 * three-column grid over the shared norms list. loadData refills that list from the server and
 * also asks for the user's info. The grid click listener keeps exactly one norm ticked, and
 * recharge() reads that tick back before opening the order screen.
 */
package com.alderia.cn.module.mall;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.xdz.R;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.http.BaseStringCallback;
import com.alderia.cn.model.Recharge;
import com.alderia.cn.model.RechargeItem;
import com.alderia.cn.module.base.BaseWebActivity;
import com.alderia.cn.utils.ConfigStore;
import com.alderia.cn.utils.LogUtil;
import com.alderia.cn.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One recharge commodity ("key"): its description, its norms to choose one from, and the account
 * to recharge.
 */
public class RechargeActivity extends BaseWebActivity {
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.edt_account)
    EditText edt_account;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.btn_recharge)
    Button btn_recharge;
    @BindView(R.id.btn_recharge_top)
    Button btn_recharge_top;

    /**
     * Set only in initData and read by initView, loadData and recharge; its id builds the norms
     * request path.
     */
    private Recharge.CommoditiesBean commodity;
    /**
     * One list is both handed to the adapter and refilled in place by the norms response, so
     * changes reach the grid only after notifyDataSetChanged. The selected state lives on each
     * bean as its select flag.
     */
    final List<RechargeItem.NormsBean> norms = new ArrayList<>();
    RechargeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initData() {
        commodity = getIntent().getParcelableExtra("key");
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText(commodity.getName());
        // With a null base URL the body is rendered as plain HTML data; a null body becomes "" so
        // the WebView shows an empty page instead of receiving null.
        webView.loadDataWithBaseURL(null, commodity.getBody() == null ? "" : commodity.getBody(), "text/html", "utf-8", null);
        rc.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new RechargeAdapter(norms, commodity.getName());
        // The lambda's adapter parameter hides the field of the same name. The loop flags only the
        // clicked position: with four norms and position 2, items 0, 1 and 3 become false and item
        // 2 true.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < norms.size(); i++) {
                norms.get(i).setSelect(i == position);
            }
            adapter.notifyDataSetChanged();
        });
        rc.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        OkHttpUtils.get()
                .url("https://shop.example/api/eighth/commodities/" + commodity.getId() + "/norms")
                .addHeader("Authorization", ConfigStore.getToken())
                .build()
                .execute(new BaseStringCallback(this) {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        // A parse failure is only logged and leaves item null, which the check
                        // below turns into an early return.
                        RechargeItem item = null;
                        try {
                            item = JSON.parseObject(response, RechargeItem.class);
                        } catch (Exception e) {
                            LogUtil.log(e.toString());
                        }
                        // A missing or norm-less response keeps whatever list is already shown.
                        if (item == null || item.getNorms() == null) {
                            return;
                        }
                        // Clearing before adding means a second response replaces the list instead
                        // of doubling it.
                        norms.clear();
                        norms.addAll(item.getNorms());
                        adapter.notifyDataSetChanged();
                    }
                });
        OkHttpUtils.get()
                .url("https://www.shop-app.example/api/v5/user.json")
                .addHeader("Authorization", ConfigStore.getToken())
                .build()
                .execute(new GoodsDetailsUserCallback(null, this));
    }

    @OnClick({R.id.tv_more, R.id.btn_recharge, R.id.btn_recharge_top, R.id.ll_back_title})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                // The description starts folded; 查看更多 shows all of it.
                ViewGroup.LayoutParams params = webView.getLayoutParams();
                // WRAP_CONTENT lets the web view grow to its full content height. tv_more is then
                // hidden, because there is nothing left to unfold.
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                webView.setLayoutParams(params);
                tv_more.setVisibility(View.GONE);
                break;
            case R.id.btn_recharge:
            case R.id.btn_recharge_top:
                recharge();
                break;
            case R.id.ll_back_title:
                finish();
                break;
        }
    }

    /**
     * Validates the selection and the account, then opens OrderActivity_Recharge with the extras
     * "key" (commodity), "bean" (chosen norm) and "account".
     */
    private void recharge() {
        RechargeItem.NormsBean selected = null;
        // The loop keeps the last flagged norm. Since the click listener leaves at most one
        // flagged, that is the user's choice.
        for (RechargeItem.NormsBean norm : norms) {
            if (norm.isSelect()) {
                selected = norm;
            }
        }
        if (selected == null) {
            ToastUtils.show(context, "请选择充值规格");
            return;
        }
        // Trimming makes an account of only spaces count as empty, so it gets the 请输入充值账号 toast.
        String account = edt_account.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.show(context, "请输入充值账号");
            return;
        }
        Intent intent = new Intent(context, OrderActivity_Recharge.class);
        intent.putExtra("key", commodity);
        intent.putExtra("bean", selected);
        intent.putExtra("account", account);
        startActivity(intent);
    }
}
