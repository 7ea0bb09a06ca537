/*
 * Loads pages of mall goods into a GoodsListActivity, sharing its page, malls, adapter, type and
 * fallback fields. The reply is parsed as Malls. Page 0 replaces the list, each item goes through
 * MallFilter, and the adapter's load-more state follows whether any items came back. Type 5 gets
 * one extra attempt, guarded by the fallback flag.
 */
package com.alderia.cn.module.mall;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.http.BaseStringCallback;
import com.alderia.cn.utils.LogUtil;
import com.alderia.cn.utils.MallFilter;
import com.alderia.cn.model.Malls;

import java.util.List;

import okhttp3.Call;

class GoodsListCallback extends BaseStringCallback {
    final GoodsListActivity activity;

    GoodsListCallback(GoodsListActivity goodsListActivity, Context context) {
        super(context);
        activity = goodsListActivity;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        // The spinner is stopped before parsing, so it also ends on an unparsable reply.
        activity.swipeRefreshLayout.setRefreshing(false);
        Malls malls = null;
        try {
            malls = JSON.parseObject(response, Malls.class);
        } catch(Exception e) {
            LogUtil.log(e.toString());
        }

        if(malls != null) {
            List<Malls.MallsBean> mallList = malls.getMalls();
            // Page 0 is a fresh or refreshed load, so old rows are cleared before appending.
            if(activity.page == 0) {
                activity.malls.clear();
                activity.adapter.notifyDataSetChanged();
            }

            if(mallList != null && mallList.size() != 0) {
                for(Malls.MallsBean item : mallList) {
                    // A null result from the filter drops the item; the rest are appended in
                    // order.
                    Malls.MallsBean bean = MallFilter.filter(item);
                    if(bean != null) {
                        activity.malls.add(bean);
                    }
                }

                // Marks this page as done so the adapter can request the next one.
                activity.adapter.loadMoreComplete();
            }
            else if(activity.type == 5 && !activity.fallback) {
                // empty result for type 5: set the flag and load again without the type; an empty
                // fallback reply ends the list below
                activity.fallback = true;
                activity.loadGoods();
            }
            else {
                // No items and no fallback left, so load-more is marked finished.
                activity.adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        activity.swipeRefreshLayout.setRefreshing(false);
    }
}
