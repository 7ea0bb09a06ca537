/*
 * Applies a paged mall-list reply to an enjoy-list fragment, writing straight into the fragment's
 * list, adapter and refresh layout. The reply is parsed as Malls. Page 0 clears earlier rows, each
 * item passes through MallFilter, and the adapter's load-more state follows whether any items
 * arrived.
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

class EnjoyListCallback extends BaseStringCallback {
    final EnjoyListFragment fragment;

    EnjoyListCallback(EnjoyListFragment enjoyListFragment, Context context) {
        super(context);
        fragment = enjoyListFragment;
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        // The refresh spinner is stopped first, so it also ends when parsing fails below.
        fragment.swipeRefreshLayout.setRefreshing(false);
        Malls malls = null;
        try {
            malls = JSON.parseObject(response, Malls.class);
        } catch(Exception e) {
            LogUtil.log(e.toString());
        }

        if(malls == null) {
            return;
        }

        List<Malls.MallsBean> mallList = malls.getMalls();
        // Page 0 means a fresh load or pull-to-refresh, so stale rows are dropped before new ones
        // are appended.
        if(fragment.page == 0) {
            fragment.malls.clear();
            fragment.adapter.notifyDataSetChanged();
        }

        if(mallList != null && mallList.size() != 0) {
            for(Malls.MallsBean item : mallList) {
                // A null result from the filter drops that item; kept items are appended in reply
                // order.
                Malls.MallsBean bean = MallFilter.filter(item);
                if(bean != null) {
                    fragment.malls.add(bean);
                }
            }

            fragment.adapter.loadMoreComplete();
        }
        else {
            // A null or empty list means no further pages, so load-more is finished.
            fragment.adapter.loadMoreEnd();
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
