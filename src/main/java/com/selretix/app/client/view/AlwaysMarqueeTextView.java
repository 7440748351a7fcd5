/*
 * A single-line TextView that scrolls its text as a marquee forever, even without real focus.
 */
package com.selretix.app.client.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * 一直跑马灯显示的单行TextView（不需要焦点）
 */
public class AlwaysMarqueeTextView extends AppCompatTextView {

    public AlwaysMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 means the marquee repeats without limit.
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        // TextView only runs its marquee while focused or selected, so always reporting focus
        // keeps it scrolling when another view holds focus.
        return true;
    }
}
