package com.alderia.cn.module.base;

import com.alderia.cn.widget.ProgressWebView;

/**
 * A screen around a web view (bound by BaseWebActivity_ViewBinding).
 */
public abstract class BaseWebActivity extends BaseActivity {
    public ProgressWebView webView;

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
