/*
 * Stand-in for the RollViewPager library (not served): a tap on a banner page.
 */
package com.jude.rollviewpager;

public interface OnItemClickListener {
    void onItemClick(int position);
}
