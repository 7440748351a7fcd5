/*
 * Keeps two parallel lists, so page n shows the nth added fragment under the nth title. getCount
 * reads the list size directly, and nothing here calls notifyDataSetChanged.
 */
package com.selretix.app.client.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * TabLayout + ViewPager：按加入顺序显示页面与标题
 */
public class TableLayoutAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    public TableLayoutAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Both lists grow together, which keeps every position from getCount valid in getPageTitle.
     */
    public void addFragment(Fragment fragment, String title) {
        mFragments.add(fragment);
        mTitles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
