/*
 * Reads the HistoryTask.WechatBean passed as the Serializable "key" extra and writes its type,
 * price, total and limit into one text view.
 */
package com.alderia.cn.module.task;

import android.widget.TextView;

import cn.yby.xdz.R;

import com.alderia.cn.model.HistoryTask;
import com.alderia.cn.module.base.BaseActivity;

/**
 * The figures of a finished task ("key").
 */
public class ShareDetailsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_details;
    }

    @Override
    protected void initView() {
        setTitleBar("任务详情");
        HistoryTask.WechatBean task = (HistoryTask.WechatBean) getIntent().getSerializableExtra("key");
        TextView tv_info = findViewById(R.id.tv_info);
        // Price and total are each followed by the task's currency, and the limit by 次. For
        // example, price 0.5 with currency 元 gives the line 单价：0.5元.
        tv_info.setText("类型：" + task.getTypes()
                + "\n单价：" + task.getPrice() + task.getCurrency()
                + "\n累计：" + task.getTotal_price() + task.getCurrency()
                + "\n上限：" + task.getUpper_limit() + "次");
    }
}
