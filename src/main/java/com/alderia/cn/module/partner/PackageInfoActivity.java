package com.alderia.cn.module.partner;

import cn.yby.xdz.R;

import com.alderia.cn.module.base.BaseActivity;

/**
 * 套餐详情: opened with its "id"; a plain screen with its title bar.
 */
public class PackageInfoActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_abc;
    }

    @Override
    protected void initTitleBar() {
        setTitleBar("套餐详情");
    }
}
