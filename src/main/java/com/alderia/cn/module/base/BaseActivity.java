package com.alderia.cn.module.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.yby.xdz.R;

/**
 * Sets the screen's layout, binds its views, then runs the hooks in order: initTitleBar,
 * initData, initView, initListener, loadData.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public Context context;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initTitleBar();
        initData();
        initView();
        initListener();
        loadData();
    }

    protected abstract int getLayoutId();

    protected void initTitleBar() {
    }

    protected void initData() {
    }

    protected void initView() {
    }

    protected void initListener() {
    }

    protected void loadData() {
    }

    /**
     * Shows the title on the title bar; its back row closes the screen.
     */
    protected void setTitleBar(String title) {
        TextView titleBar = findViewById(R.id.tv_title_bar);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setText(title);
        findViewById(R.id.ll_back_title).setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
