/*
 * Applies a commodities reply to RechargeListActivity. It parses the JSON as Recharge, replaces
 * the list on page 0 or appends otherwise, and sets the adapter's load-more state. On error it
 * only stops the refresh spinner after the base handling.
 */
package com.alderia.cn.module.mall;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.http.BaseStringCallback;
import com.alderia.cn.utils.LogUtil;
import com.alderia.cn.model.Recharge;

import java.util.List;

import okhttp3.Call;

class RechargeListCallback extends BaseStringCallback {
    final RechargeListActivity activity;

    RechargeListCallback(RechargeListActivity rechargeListActivity, Context context) {
        super(context);
        activity = rechargeListActivity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        // The spinner stops before parsing, so it ends even for an unparsable reply.
        activity.swipeRefreshLayout.setRefreshing(false);
        Recharge recharge = null;
        try {
            recharge = JSON.parseObject(response, Recharge.class);
        } catch(Exception e) {
            LogUtil.log(e.toString());
        }

        if(recharge != null) {
            List<Recharge.CommoditiesBean> commodities = recharge.getCommodities();
            // Page 0 marks a fresh or refreshed load, so the old rows are cleared first.
            if(activity.page == 0) {
                activity.commodities.clear();
                activity.adapter.notifyDataSetChanged();
            }

            if(commodities != null && commodities.size() != 0) {
                activity.commodities.addAll(commodities);
                activity.adapter.loadMoreComplete();
                return;
            }

            // A null or empty list ends load-more; an unparsable reply returns earlier without
            // touching the adapter.
            activity.adapter.loadMoreEnd();
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        activity.swipeRefreshLayout.setRefreshing(false);
    }
}
