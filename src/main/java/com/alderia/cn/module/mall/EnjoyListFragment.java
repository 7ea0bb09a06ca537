/*
 * Shows one page of the enjoy mall: a two-column grid of products filtered by the currency given
 * to newInstance, where an empty currency means no filter. onCreateView builds the grid and
 * adapter, then requests page 0. Pull-to-refresh resets the page to 0 and load-more advances it,
 * and both go through loadMalls. The list, page counter and refresh view are package fields,
 * visible to the callback that loadMalls creates with this fragment.
 */
package com.alderia.cn.module.mall;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.yby.xdz.R;

import com.alderia.cn.model.Malls;
import com.alderia.cn.utils.ConfigStore;
import com.alderia.cn.widget.MySpaceDecoration;
import com.jude.utils.JUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the enjoy mall: the products of its currency, with refresh and load-more.
 */
public class EnjoyListFragment extends Fragment {
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Passed to the adapter as its data, so the grid shows whatever this list holds.
     */
    List<Malls.MallsBean> malls = new ArrayList<>();
    MallAdapter adapter;
    /**
     * Sent as the "offset" parameter. It is 0 on creation and on refresh, and each load-more adds
     * one, so after two load-mores it is 2.
     */
    int page;
    private String currency;

    /**
     * The currency travels in the arguments bundle, which the framework restores when it recreates
     * the fragment; "" marks the all-currencies tab.
     */
    static EnjoyListFragment newInstance(String currency) {
        EnjoyListFragment fragment = new EnjoyListFragment();
        Bundle args = new Bundle();
        args.putString("currency", currency);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read before loadMalls runs below, because the request depends on it.
        currency = getArguments().getString("currency");
        View view = inflater.inflate(R.layout.fragment_enjoy_list, container, false);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        RecyclerView rc = view.findViewById(R.id.rc);
        rc.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rc.addItemDecoration(new MySpaceDecoration(JUtils.dip2px(5)));
        adapter = new MallAdapter(malls);
        adapter.setOnLoadMoreListener(() -> {
            page++;
            loadMalls();
        }, rc);
        rc.setAdapter(adapter);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            page = 0;
            loadMalls();
        });
        // Shows the spinner for the first load, which starts without a pull gesture.
        swipeRefreshLayout.setRefreshing(true);
        page = 0;
        loadMalls();
        return view;
    }

    void loadMalls() {
        OkHttpUtils.RequestBuilder request = OkHttpUtils.get()
                .url("https://www.shop-app.example/api/eighth/malls")
                .addHeader("Authorization", ConfigStore.getToken())
                .addParams("offset", page + "");
        // isEmpty is true for both null and "", so the first tab sends no currency parameter.
        if (!TextUtils.isEmpty(currency)) {
            request.addParams("currency", currency);
        }
        request.build().execute(new EnjoyListCallback(this, getContext()));
    }
}
