/*
 * A GridView whose items can be reordered by dragging. After startEditMode(position), each move of
 * the finger over another cell asks the DynamicGridViewAdapter to move the dragged item there and
 * tells the OnDragListener. Lifting or cancelling the touch tells the OnDropListener. The view
 * stays in edit mode until stopEditMode is called. It can also draw light grey divider lines over
 * the cells.
 */
package com.selretix.app.client.view.dynamicgridview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.selretix.app.client.adapter.DynamicGridViewAdapter;

/**
 * 可拖动排序的GridView：startEditMode(position)后，手指移到哪一格，该项就移到哪一格，抬起时回调OnDropListener
 */
public class DynamicGridView extends GridView {

    public interface OnDropListener {
        void onActionDrop();
    }

    public interface OnDragListener {
        void onDragStarted(int position);

        void onDragPositionsChanged(int oldPosition, int newPosition);
    }

    private final Paint mLinePaint = new Paint();
    private boolean mShowHorizontalLines;
    private boolean mShowVerticalLines;
    private boolean mEditMode;
    /**
     * Adapter position of the dragged item as it moves; INVALID_POSITION outside edit mode.
     */
    private int mDragPosition = INVALID_POSITION;
    private OnDropListener mDropListener;
    private OnDragListener mDragListener;

    public DynamicGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setColor(Color.LTGRAY);
    }

    /**
     * 列数取自DynamicGridViewAdapter
     */
    @Override
    public void setAdapter(ListAdapter adapter) {
        // The adapter must be a DynamicGridViewAdapter; any other adapter fails this cast. The
        // column count is set before the adapter is attached.
        setNumColumns(((DynamicGridViewAdapter) adapter).getColumnCount());
        super.setAdapter(adapter);
    }

    /**
     * 是否画格子之间的横线、竖线
     */
    public void setShowLines(boolean horizontal, boolean vertical) {
        mShowHorizontalLines = horizontal;
        mShowVerticalLines = vertical;
        invalidate();
    }

    public void setOnDropListener(OnDropListener listener) {
        mDropListener = listener;
    }

    public void setOnDragListener(OnDragListener listener) {
        mDragListener = listener;
    }

    /**
     * Needs the view to have a parent, since the parent is told not to intercept touches. The
     * OnDragListener hears about the start at once.
     */
    public void startEditMode(int position) {
        mEditMode = true;
        mDragPosition = position;
        // 拖动时不让外层滚动控件拦截事件
        getParent().requestDisallowInterceptTouchEvent(true);
        if (mDragListener != null) {
            mDragListener.onDragStarted(position);
        }
    }

    public void stopEditMode() {
        mEditMode = false;
        mDragPosition = INVALID_POSITION;
        getParent().requestDisallowInterceptTouchEvent(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEditMode) {
            return super.onTouchEvent(event);
        }
        // In edit mode every event is consumed here, so GridView's own scrolling and item clicks
        // do not run.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int position = pointToPosition((int) event.getX(), (int) event.getY());
                // Moves over gaps (INVALID_POSITION) or over the dragged item's own cell do
                // nothing. For example, dragging from cell 2 into cell 5 calls reorderItems(2, 5)
                // and reports (2, 5). Cell 5 then becomes the drag position, so the next step
                // starts from there.
                if (position != INVALID_POSITION && position != mDragPosition) {
                    ((DynamicGridViewAdapter) getAdapter()).reorderItems(mDragPosition, position);
                    if (mDragListener != null) {
                        mDragListener.onDragPositionsChanged(mDragPosition, position);
                    }
                    mDragPosition = position;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only the drop is reported here; edit mode is left on until stopEditMode is
                // called.
                if (mDropListener != null) {
                    mDropListener.onActionDrop();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Lines are drawn after the children, so they lie on top of them. Each cell gets a line on
        // its right and bottom edges only, so the left side of the first column and the top of the
        // first row get none.
        super.dispatchDraw(canvas);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mShowVerticalLines) {
                canvas.drawLine(child.getRight(), child.getTop(), child.getRight(), child.getBottom(), mLinePaint);
            }
            if (mShowHorizontalLines) {
                canvas.drawLine(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom(), mLinePaint);
            }
        }
    }
}
