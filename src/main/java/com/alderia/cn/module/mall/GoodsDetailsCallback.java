/*
 * Fills a goods-details screen from the server's Mall reply. A progress dialog is shown before the
 * request and dismissed when the reply arrives. The parsed MallBean is copied into the activity's
 * fields, text views, web view and bindMall. Price format and currency label depend on whether the
 * currency is exactly "人民币". The sale status and the remaining stock then decide whether the buy
 * panel or the sold-out panel is shown.
 */
package com.alderia.cn.module.mall;

import android.content.Context;
import android.view.View;

import cn.yby.xdz.R;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.http.BaseStringCallback;
import com.alderia.cn.utils.LogUtil;
import com.alderia.cn.model.Mall;
import com.alderia.cn.widget.ProgressDialog;

import java.text.DecimalFormat;

import okhttp3.Request;

class GoodsDetailsCallback extends BaseStringCallback {
    final GoodsDetailsActivity activity;

    GoodsDetailsCallback(GoodsDetailsActivity goodsDetailsActivity, Context context) {
        super(context);
        activity = goodsDetailsActivity;
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        // The dialog opens here and closes at the top of onResponse, before parsing, so an
        // unparsable reply still dismisses it.
        ProgressDialog.getInstance().startProgressDialog(activity.context);
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        ProgressDialog.getInstance().stopProgressDialog();
        Mall mall = null;
        try {
            // Parse failures are only logged; mall stays null and the screen is left as it was.
            mall = JSON.parseObject(response, Mall.class);
        } catch(Exception e) {
            LogUtil.log(e.toString());
        }

        if(mall != null) {
            Mall.MallBean mallBean = mall.getMall();
            if(mallBean != null) {
                this.activity.goodsName = mallBean.getName();
                this.activity.alipay = mallBean.isAlipay();
                this.activity.identified = mallBean.isIdentified();
                this.activity.icon = mallBean.getIcon();
                this.activity.goodsId = mallBean.getId();
                String currency = mallBean.getCurrency();
                int count = mallBean.getCount();
                int orderCount = mallBean.getOrder_count();
                // Stock left is the total count minus orders. For example, count 50 and
                // order_count 12 give remaining 38, which also goes into goodsInfo.
                this.activity.remaining = count - orderCount;
                String goodsInfo = String.format(this.activity.getString(R.string.convert_goods_info), orderCount, this.activity.remaining);
                this.activity.tv_name.setText(this.activity.goodsName);
                this.activity.quota = mallBean.getQuota();
                // A quota of 0 clears the limit text; any other value is formatted into the
                // quota_goods string.
                if(this.activity.quota != 0) {
                    this.activity.tv_xg.setText(String.format(this.activity.getString(R.string.quota_goods), this.activity.quota));
                }
                else {
                    this.activity.tv_xg.setText("");
                }

                this.activity.tv_sy.setText(goodsInfo);
                // Prices in 人民币 keep two decimals and other currencies none. For example, price
                // "99.9" shows as "99.90" or "100". getPrice() must parse as a float here.
                DecimalFormat format = "人民币".equals(currency) ? new DecimalFormat("#0.00") : new DecimalFormat("#0");
                this.activity.price = format.format(Float.parseFloat(mallBean.getPrice()));
                this.activity.tv_price.setText(this.activity.price);
                String html = this.activity.buildHtml(mallBean);
                // The HTML from buildHtml is loaded only when the web view exists, with no base
                // URL.
                if(this.activity.webView != null) {
                    this.activity.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                }

                // When alipay is false both payment badges are hidden; nothing here makes them
                // visible again.
                if(!this.activity.alipay) {
                    this.activity.iv_zfb.setVisibility(View.GONE);
                    this.activity.iv_yzf.setVisibility(View.GONE);
                }

                // A nonzero express_id hides iv_by; 0 leaves its visibility unchanged.
                if(mallBean.getExpress_id() != 0) {
                    this.activity.iv_by.setVisibility(View.GONE);
                }

                this.activity.bindMall(mallBean);
                // The label is 元 for 人民币; any other currency string is shown as is.
                String priceType = "元";
                if(!"人民币".equals(currency)) {
                    priceType = currency;
                }

                this.activity.priceType = priceType;
                this.activity.tv_price_type.setText(this.activity.priceType);
                this.activity.tv_zy.setText(mallBean.getAbstractX());
                this.activity.tv_fw.setText(mallBean.getService());
                this.activity.tv_psfw.setText(mallBean.getDistribution());
                this.activity.tv_wxts.setText(mallBean.getPrompt());
                // The buy panel shows only when the status is exactly 销售中 and stock remains. The
                // early return skips the sold-out branch.
                if("销售中".equals(mallBean.getSale_status()) && count > orderCount) {
                    this.activity.cv_buy.setVisibility(View.VISIBLE);
                    this.activity.cv_nogoods.setVisibility(View.GONE);
                    return;
                }

                // Any other status, or no stock left, shows the sold-out panel with the raw status
                // as its text. For example, 销售中 with count equal to order_count lands here.
                this.activity.cv_buy.setVisibility(View.GONE);
                this.activity.cv_nogoods.setVisibility(View.VISIBLE);
                this.activity.tv_nogoods.setText(mallBean.getSale_status());
            }
        }

    }
}
