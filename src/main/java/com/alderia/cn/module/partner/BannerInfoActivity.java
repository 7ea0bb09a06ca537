/*
 * Shows a web page under the 详情 title, loading whatever URL the caller put in the "url" extra.
 */
package com.alderia.cn.module.partner;

import cn.yby.xdz.R;

import com.alderia.cn.module.base.BaseWebActivity;

/**
 * A banner's page: loads its "url" extra.
 */
public class BannerInfoActivity extends BaseWebActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        setTitleBar("详情");
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
