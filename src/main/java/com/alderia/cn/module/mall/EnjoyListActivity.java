/*
 * Builds the enjoy mall screen: a visible title bar, and a tab strip tied to a pager whose pages
 * are EnjoyListFragment instances, one per entry of the enjoy_tabs array. initView creates the
 * pager adapter and links the tabs to it, initListener adds a selection listener to those same
 * tabs, and the back row closes the screen.
 */
package com.alderia.cn.module.mall;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.xdz.R;

import com.alderia.cn.module.base.BaseActivity;

/**
 * The enjoy mall: one tab and one EnjoyListFragment page per currency in the tab titles.
 */
public class EnjoyListActivity extends BaseActivity {
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.view_pager)
    ViewPager view_pager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enjoy_list;
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("优享商城");
        // The array's length is the page count. Each entry is a tab title, and every entry but the
        // first is also that page's currency filter.
        final String[] titles = getResources().getStringArray(R.array.enjoy_tabs);
        // FragmentPagerAdapter keeps created pages in the FragmentManager, so getItem runs only
        // for a page that has no fragment yet.
        view_pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The first tab shows every currency.
                return EnjoyListFragment.newInstance(position == 0 ? "" : titles[position]);
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Must follow setAdapter, because the tabs are built from the adapter's page titles: three
        // titles give three tabs.
        tab_layout.setupWithViewPager(view_pager);
    }

    @Override
    protected void initListener() {
        tab_layout.addOnTabSelectedListener(new EnjoyTabSelectListener(this));
    }

    @OnClick(R.id.ll_back_title)
    public void back(View view) {
        finish();
    }
}
