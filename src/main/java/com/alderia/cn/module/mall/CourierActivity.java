/*
 * Shows the courier and tracking code of the Serializable order passed as "key"; its views and
 * back row are bound through CourierActivity_ViewBinding.
 */
package com.alderia.cn.module.mall;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.xdz.R;

import com.alderia.cn.model.Order;
import com.alderia.cn.module.base.BaseActivity;

/**
 * The courier and tracking code of an order ("key").
 */
public class CourierActivity extends BaseActivity {
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.tv_courier)
    TextView tv_courier;
    @BindView(R.id.tv_courier_code)
    TextView tv_courier_code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_courier;
    }

    @Override
    protected void initView() {
        // The title bar is shown by hand here, and the back row is wired by the @OnClick method
        // rather than by setTitleBar.
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("物流信息");
        Order.OrderBean order = (Order.OrderBean) getIntent().getSerializableExtra("key");
        // Without an order, the two fields keep the layout's text.
        if (order != null) {
            tv_courier.setText(order.getCourier());
            tv_courier_code.setText(order.getCourier_code());
        }
    }

    @OnClick(R.id.ll_back_title)
    void back() {
        finish();
    }
}
