/*
 * Feeds a ViewPager with the caller's fragment list, one page per entry in list order.
 */
package com.selretix.app.client.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 主页底部菜单对应的ViewPager页面
 */
public class TabHostAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    public TabHostAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when it holds no fragment for that position, so
        // a list entry is used the first time its page is created.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
