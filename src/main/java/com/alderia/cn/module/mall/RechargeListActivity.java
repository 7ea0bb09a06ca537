/*
 * Lists rechargeable commodities in a two-column grid with pull-to-refresh and load-more paging.
 * initData creates the list and adapter, initView attaches the adapter to the RecyclerView, and
 * loadData sends the first request. RechargeListCallback writes replies back into commodities,
 * adapter and swipeRefreshLayout. Tapping a row opens RechargeActivity with that commodity as the
 * "key" extra.
 */
package com.alderia.cn.module.mall;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.xdz.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jude.utils.JUtils;
import com.alderia.cn.utils.ConfigStore;
import com.alderia.cn.model.Recharge;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.widget.MySpaceDecoration;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class RechargeListActivity extends BaseActivity {

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    List<Recharge.CommoditiesBean> commodities;

    BaseQuickAdapter adapter;

    /**
     * The page index is sent as the offset parameter. 0 is a fresh load and each load-more adds 1,
     * so the third request sends offset=2.
     */
    int page;

    @Override
    protected void loadData() {
        loadCommodities();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_list;
    }

    private void loadCommodities() {
        // The offset is the page number as text; the stored token goes in the Authorization
        // header.
        OkHttpUtils.get().url("https://shop.example/api/eighth/commodities").addHeader("Authorization", ConfigStore.getToken()).addParams("offset", page + "").build().execute(new RechargeListCallback(this,this));
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("充值");
        rc.setLayoutManager(new GridLayoutManager(context,2));
        MySpaceDecoration mySpaceDecoration = new MySpaceDecoration(JUtils.dip2px(5));
        rc.addItemDecoration(mySpaceDecoration);
        // adapter must already exist here, so initData has to run before initView.
        rc.setAdapter(adapter);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(()->{
            // A refresh resets paging so the callback clears the list instead of appending.
            page = 0;
            loadCommodities();
        });
        // The spinner is shown at once for the first request from loadData; the callback stops it.
        swipeRefreshLayout.setRefreshing(true);
    }


    @OnClick(R.id.ll_back_title)
    public void click(){
        finish();
    }

    @Override
    protected void initData() {
        commodities = new ArrayList<>();
        adapter = new MallAdapter_Recharge(commodities);
        adapter.openLoadAnimation();
        View empty = View.inflate(context,R.layout.view_empty,null);
        TextView textView = empty.findViewById(R.id.tv);
        textView.setText("正在精挑细选尖儿货，客官请稍等。");
        adapter.setEmptyView(empty);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            openCommodityDetail(position);
        });
        adapter.setOnLoadMoreListener(()->{
            // Load-more advances page before requesting, so the callback sees page above 0 and
            // appends instead of clearing.
            page ++;
            loadCommodities();
        },rc);
    }

    /**
     * 打开成品详情界面
     * @param position 条目索引
     */
    private void openCommodityDetail(int position){
        // position indexes commodities directly; a null list or a null entry opens nothing.
        if (commodities == null)
            return ;
        Recharge.CommoditiesBean commoditiesBean = commodities.get(position);
        if (commoditiesBean == null)
            return ;
        Intent intent = new Intent(RechargeListActivity.this,RechargeActivity.class);
        intent.putExtra("key", commoditiesBean);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this,"充值商品");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this,"充值商品");
    }
}
