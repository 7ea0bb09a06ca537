/*
 * A bare screen that shows a title bar and closes when the back area is tapped; its data and
 * listener setup hooks are empty.
 */
package com.alderia.cn.module.base;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.xdz.R;

import com.tendcloud.tenddata.TCAgent;

public class ABCActivity extends BaseActivity {
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_abc;
    }

    @Override
    protected void initTitleBar() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("模板");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume under the same page name, so the analytics agent can
        // time each visit; the two strings must stay equal.
        TCAgent.onPageEnd(this,"模板");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this,"模板");
    }

    @OnClick({R.id.ll_back_title})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back_title:
                finish();
                break;
            default:
                break;
        }
    }

}
