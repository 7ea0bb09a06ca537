/*
 * Supplies banner pages to a looping RollPagerView. Each page inflates a layout holding a
 * SimpleDraweeView and loads one URL from the list into it.
 */
package com.alderia.cn.module.mall;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.yby.xdz.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.List;

public class BannerPagerAdapter extends LoopPagerAdapter {

    private List<String> imageUrls;

    private OnItemClickListener itemClickListener;

    BannerPagerAdapter(RollPagerView viewPager,List<String> urls) {
        super(viewPager);
        imageUrls = urls;
    }

    @Override
    public int getRealCount() {
        // The URL list size is the real page count, as distinct from the looped count the base
        // class presents; an empty list gives zero pages.
        return imageUrls.size();
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // position indexes imageUrls directly, so it must be below getRealCount().
        String url = imageUrls.get(position);
        Context context = container.getContext();
        View v = View.inflate(context,R.layout.item_banner_goods_details,null);
        SimpleDraweeView imageView = v.findViewById(R.id.simpleDraweeView);
        imageView.setImageURI(url);
        // The listener is read when each page is built, so pages built before it is set get no
        // click handler.
        if (itemClickListener != null){
            v.setOnClickListener((view)->{
                itemClickListener.onItemClick(position);
            });
        }
        return v;
    }
}
