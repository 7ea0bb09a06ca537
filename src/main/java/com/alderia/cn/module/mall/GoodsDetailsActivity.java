/*
 * Shows one product, chosen by the "id" extra, and opens OrderActivity when either buy control is
 * tapped. loadData sends two independent requests, one for the product and one for the current
 * user, each with its own callback that receives this activity, so they may finish in either
 * order. bindMall and buildHtml turn a product into the banner and a full html page. The fields
 * below hold what a buy tap forwards to the order screen.
 */
package com.alderia.cn.module.mall;

import android.content.Intent;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.xdz.R;

import com.alderia.cn.model.Mall;
import com.alderia.cn.module.base.BaseWebActivity;
import com.alderia.cn.utils.ConfigStore;
import com.jude.rollviewpager.RollPagerView;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * One product ("id" extra): banner, figures, the html body, and the buy card that opens the order.
 */
public class GoodsDetailsActivity extends BaseWebActivity {
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.rollPagerView)
    RollPagerView rollPagerView;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_xg)
    TextView tv_xg;
    @BindView(R.id.tv_sy)
    TextView tv_sy;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_price_type)
    TextView tv_price_type;
    @BindView(R.id.iv_zfb)
    ImageView iv_zfb;
    @BindView(R.id.iv_yzf)
    ImageView iv_yzf;
    @BindView(R.id.iv_by)
    ImageView iv_by;
    @BindView(R.id.tv_zy)
    TextView tv_zy;
    @BindView(R.id.tv_fw)
    TextView tv_fw;
    @BindView(R.id.tv_psfw)
    TextView tv_psfw;
    @BindView(R.id.tv_wxts)
    TextView tv_wxts;
    @BindView(R.id.cv_buy)
    CardView cv_buy;
    @BindView(R.id.cv_nogoods)
    CardView cv_nogoods;
    @BindView(R.id.tv_nogoods)
    TextView tv_nogoods;

    /**
     * Set to 0 when the extra is missing. It is also part of the product request path and is sent
     * on to the order screen.
     */
    int goodsId;
    /**
     * Read in click. Until they are assigned they keep Java defaults (null, false, 0), and those
     * are the values the order intent would carry.
     */
    String goodsName;
    boolean alipay;
    boolean identified;
    String icon;
    int remaining;
    int quota;
    String price;
    String priceType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_details;
    }

    @Override
    protected void initData() {
        goodsId = getIntent().getIntExtra("id", 0);
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("商品详情");
    }

    @Override
    protected void loadData() {
        // Both requests carry the same token, read once here.
        String token = ConfigStore.getToken();
        OkHttpUtils.get()
                .url("https://www.shop-app.example/api/eighth/malls/" + goodsId + ".json")
                .addHeader("Authorization", token)
                .build()
                .execute(new GoodsDetailsCallback(this, this));
        OkHttpUtils.get()
                .url("https://www.shop-app.example/api/v5/user.json")
                .addHeader("Authorization", token)
                .build()
                .execute(new GoodsDetailsUserCallback(this, this));
    }

    void bindMall(Mall.MallBean mallBean) {
        // A null or empty image list leaves the banner's adapter unchanged.
        if (mallBean.getImages() != null && !mallBean.getImages().isEmpty()) {
            rollPagerView.setAdapter(new BannerPagerAdapter(rollPagerView, mallBean.getImages()));
        }
    }

    String buildHtml(Mall.MallBean mallBean) {
        // A null body becomes an empty page, so the text "null" never appears in the html.
        String body = mallBean.getBody() == null ? "" : mallBean.getBody();
        // The viewport tag and the img rule fit the page to the screen width: a picture wider than
        // the view is scaled down to 100% and keeps its aspect ratio.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>" + body + "</body></html>";
    }

    @OnClick({R.id.ll_back_title, R.id.cv_buy, R.id.tv_buy})
    public void click(View view) {
        // The buy card and its text fall through to the same branch, so either one opens the
        // order.
        switch (view.getId()) {
            case R.id.ll_back_title:
                finish();
                break;
            case R.id.cv_buy:
            case R.id.tv_buy:
                Intent intent = new Intent(context, OrderActivity.class);
                intent.putExtra("id", goodsId);
                intent.putExtra("name", goodsName);
                intent.putExtra("icon", icon);
                intent.putExtra("quota", quota);
                // The remaining count goes out under the key "surplus" and priceType under
                // "price_type". The order screen has to read these exact keys.
                intent.putExtra("surplus", remaining);
                intent.putExtra("price", price);
                intent.putExtra("price_type", priceType);
                intent.putExtra("alipay", alipay);
                intent.putExtra("identified", identified);
                startActivity(intent);
                break;
        }
    }
}
