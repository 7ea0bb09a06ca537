/*
 * Stand-in for the RollViewPager library (not served): a pager adapter that loops over its real
 * pages, handing getView a position between 0 and getRealCount() - 1.
 */
package com.jude.rollviewpager.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.jude.rollviewpager.RollPagerView;

public abstract class LoopPagerAdapter extends PagerAdapter {
    private static final int LOOPS = 100;
    protected final RollPagerView viewPager;

    public LoopPagerAdapter(RollPagerView viewPager) {
        this.viewPager = viewPager;
    }

    public abstract int getRealCount();

    public abstract View getView(ViewGroup container, int position);

    @Override
    public int getCount() {
        return getRealCount() <= 1 ? getRealCount() : getRealCount() * LOOPS;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getView(container, position % getRealCount());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
