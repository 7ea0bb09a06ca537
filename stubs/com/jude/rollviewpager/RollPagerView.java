/*
 * Stand-in for the RollViewPager library (not served): a banner pager that shows its adapter's
 * pages.
 */
package com.jude.rollviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class RollPagerView extends ViewPager {

    public RollPagerView(Context context) {
        super(context);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
