/*
 * Zooms the first child (the header) as the finger drags down inside this layout, pinned at its
 * top centre and capped at 1.5 times its size. On release or cancel the header animates back to
 * normal size over 200 ms. With no children, touches are handled by LinearLayout as usual.
 */
package com.selretix.app.client.view.pulllayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 下拉时放大第一个子View（头部），松手后恢复
 */
public class PullToZoomLayout extends LinearLayout {

    private static final float MAX_SCALE = 1.5f;
    private float mStartY;

    public PullToZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View header = getChildAt(0);
        if (header == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mStartY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward drag counts; an upward one gives scale 1. For example, dragging
                // 300 px in a 600 px tall layout gives 1 + 300/600 = 1.5, which is the cap.
                float scale = 1 + Math.max(0, event.getY() - mStartY) / getHeight();
                header.setPivotX(header.getWidth() / 2f);
                header.setPivotY(0);
                header.setScaleX(Math.min(scale, MAX_SCALE));
                header.setScaleY(Math.min(scale, MAX_SCALE));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                header.animate().scaleX(1).scaleY(1).setDuration(200).start();
                break;
            default:
                break;
        }
        return true;
    }
}
