package com.alderia.cn.module.message;

import cn.yby.xdz.R;

import com.alderia.cn.module.base.BaseActivity;

/**
 * 公告详情: opened with its "id"; a plain screen with its title bar.
 */
public class BulletinDetailActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_abc;
    }

    @Override
    protected void initTitleBar() {
        setTitleBar("公告详情");
    }
}
