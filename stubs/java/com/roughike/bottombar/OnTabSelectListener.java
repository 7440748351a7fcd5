// Stand-in for BottomBar (com.roughike.bottombar): reports the id of the selected tab.
package com.roughike.bottombar;

public interface OnTabSelectListener {

    void onTabSelected(int tabId);
}
