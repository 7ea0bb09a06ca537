/*
 * Reports each tab selection on the enjoy-list screen as a TCAgent event under one fixed event
 * name, with the tab's text as the label. Reselect and unselect do nothing.
 */
package com.alderia.cn.module.mall;

import android.support.design.widget.TabLayout;

import com.tendcloud.tenddata.TCAgent;

class EnjoyTabSelectListener implements TabLayout.OnTabSelectedListener {
    final  EnjoyListActivity activity;

    EnjoyTabSelectListener(EnjoyListActivity enjoyListActivity) {
        this.activity = enjoyListActivity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Concatenating with "" turns a null tab text into the string "null" instead of throwing.
        String tabName = tab.getText() + "";
        TCAgent.onEvent(activity.context,"优享商城",tabName);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
