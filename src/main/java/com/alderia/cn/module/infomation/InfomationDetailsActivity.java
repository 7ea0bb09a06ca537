package com.alderia.cn.module.infomation;

import cn.yby.xdz.R;

import com.alderia.cn.module.base.BaseActivity;

/**
 * 资讯详情: opened with its "id"; a plain screen with its title bar.
 */
public class InfomationDetailsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_abc;
    }

    @Override
    protected void initTitleBar() {
        setTitleBar("资讯详情");
    }
}
