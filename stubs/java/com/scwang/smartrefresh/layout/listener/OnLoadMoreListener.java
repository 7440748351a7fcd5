// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): called when the list end is reached.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface OnLoadMoreListener {

    void onLoadMore(SmartRefreshLayout refreshLayout);
}
