/*
 * An auto-complete field that shows a clear icon at its right edge while it has focus and text,
 * and empties itself when that icon is tapped. The text listener and the focus callback both
 * recompute visibility from the same rule, focused and non-empty. The touch handler reads the
 * icon's presence from the compound drawables that setClearIconVisible maintains.
 */
package com.selretix.app.client.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 带清除按钮的自动补全输入框：获得焦点且有内容时右侧显示清除按钮，点击清空
 */
public class AppCompatAutoCompleteClearTextView extends AppCompatAutoCompleteTextView {

    private final Drawable mClearDrawable;

    public AppCompatAutoCompleteClearTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Uses a system icon sized to a square as tall as the text.
        mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        int size = (int) getTextSize();
        mClearDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Covers typing and programmatic changes, including the setText("") in
                // onTouchEvent, which hides the icon again.
                setClearIconVisible(hasFocus() && s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Covers focus gain or loss with the text unchanged.
        setClearIconVisible(focused && length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clears only on release, only when the icon is showing, and only inside the right
        // drawable area. For example, with width 600 and total right padding 60, x must be above
        // 540.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()) {
            setText("");
        }
        // The event still goes to the superclass, so normal touch handling such as moving the
        // cursor still happens.
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // Only the right slot changes, so left, top and bottom drawables set elsewhere are kept.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }
}
