// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): pull to refresh, load more at the end.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds one content child. Pulling down while the child is at its top (further than 64 dp), or
 * autoRefresh, calls the refresh listener; scrolling a RecyclerView child to its end, or
 * autoLoadMore, calls the load-more listener. Each waits for its finish call before it fires
 * again; finishLoadMoreWithNoMoreData stops load-more until the next refresh.
 */
public class SmartRefreshLayout extends FrameLayout {

    private final int touchSlop;
    private final float pullDistance;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = 64 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /**
     * After the delay this stub only calls refresh, with no header shown, whereas
     * SmartRefreshLayout also animates its header open.
     */
    public void autoRefresh(int delayed) {
        new Handler(Looper.getMainLooper()).postDelayed(this::refresh, delayed);
    }

    public void autoLoadMore() {
        if (refreshing || loading || noMoreData || loadMoreListener == null) return;
        loading = true;
        loadMoreListener.onLoadMore(this);
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishLoadMore() {
        loading = false;
    }

    public void finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
    }

    private void refresh() {
        if (refreshing || refreshListener == null) return;
        refreshing = true;
        noMoreData = false;
        refreshListener.onRefresh(this);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) autoLoadMore();
                }
            });
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            View child = getChildAt(0);
            return event.getY() - downY > touchSlop && child != null && !child.canScrollVertically(-1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View child = getChildAt(0);
        float pulled = Math.max(0, event.getY() - downY);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (child != null) child.setTranslationY(pulled / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (child != null) child.setTranslationY(0);
                if (event.getActionMasked() == MotionEvent.ACTION_UP && pulled > pullDistance) refresh();
                return true;
            default:
                return true;
        }
    }
}
