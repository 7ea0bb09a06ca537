/*
 * Lists products of the type given by the "type" extra in a two-column grid, one page at a time.
 * initData builds the list, the adapter and the empty view. initView attaches them to the grid
 * with refresh and load-more, and loadData fetches the first page. Every fetch goes through
 * loadGoods, whose reply is handled by a GoodsListCallback that receives this activity.
 */
package com.alderia.cn.module.mall;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.yby.xdz.R;

import com.alderia.cn.model.Malls;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.utils.ConfigStore;
import com.alderia.cn.widget.MySpaceDecoration;
import com.jude.utils.JUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Products of one type ("type" extra), paged by "offset"; an empty type-5 list falls back to all
 * products.
 */
public class GoodsListActivity extends BaseActivity {
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Shared with the adapter as its data.
     */
    List<Malls.MallsBean> malls;
    MallAdapter adapter;
    /**
     * Sent as "offset". It is 0 on the first load and on refresh, and each load-more adds one.
     */
    int page;
    int type;
    /**
     * When true, loadGoods leaves out the type parameter, so the request covers every type. No
     * code in this class sets it.
     */
    boolean fallback;
    private RecyclerView rc;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_list;
    }

    @Override
    protected void initData() {
        // Set to 0 when the extra is absent.
        type = getIntent().getIntExtra("type", 0);
        malls = new ArrayList<>();
        adapter = new MallAdapter(malls);
        adapter.openLoadAnimation();
        // The adapter shows this view while its list is empty.
        View empty = View.inflate(context, R.layout.view_empty, null);
        TextView textView = empty.findViewById(R.id.tv);
        textView.setText("暂无商品");
        adapter.setEmptyView(empty);
    }

    @Override
    protected void initView() {
        setTitleBar("商品列表");
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        rc = findViewById(R.id.rc);
        rc.setLayoutManager(new GridLayoutManager(context, 2));
        rc.addItemDecoration(new MySpaceDecoration(JUtils.dip2px(5)));
        rc.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> {
            page++;
            loadGoods();
        }, rc);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            page = 0;
            loadGoods();
        });
        // Shows the spinner for the first load, which loadData starts without a pull gesture.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    protected void loadData() {
        // page is still 0 here, so this call fetches the first page.
        loadGoods();
    }

    void loadGoods() {
        OkHttpUtils.RequestBuilder request = OkHttpUtils.get()
                .url("https://www.shop-app.example/api/eighth/malls")
                .addHeader("Authorization", ConfigStore.getToken())
                .addParams("offset", page + "");
        if (!fallback) {
            request.addParams("type", type + "");
        }
        request.build().execute(new GoodsListCallback(this, this));
    }
}
