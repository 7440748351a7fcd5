// Stand-in for BottomBar (com.roughike.bottombar): a row of tabs read from the xml named by bb_tabXmlResource.
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.selretix.app.client.R;

import org.xmlpull.v1.XmlPullParser;

/**
 * Tabs come from {@code <tabs><tab id="@+id/..." title="..."/>...</tabs>}; the first is selected.
 * Selecting another tab, by a tap or selectTabAtPosition, reports its id to the listener.
 */
public class BottomBar extends LinearLayout {

    private OnTabSelectListener listener;
    private int current = -1;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomBar);
        int tabsXml = a.getResourceId(R.styleable.BottomBar_bb_tabXmlResource, 0);
        a.recycle();
        if (tabsXml != 0) {
            readTabs(tabsXml);
            selectTabAtPosition(0, false);
        }
    }

    private void readTabs(int tabsXml) {
        XmlResourceParser parser = getResources().getXml(tabsXml);
        try {
            for (int e = parser.next(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                if (e != XmlPullParser.START_TAG || !"tab".equals(parser.getName())) continue;
                BottomBarTab tab = new BottomBarTab(getContext());
                tab.setId(parser.getAttributeResourceValue(null, "id", NO_ID));
                tab.setText(parser.getAttributeValue(null, "title"));
                final int position = getChildCount();
                tab.setOnClickListener(v -> selectTabAtPosition(position, true));
                addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            parser.close();
        }
    }

    /** Also reports the tab selected now, as the first selection. */
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
        if (current >= 0) listener.onTabSelected(getChildAt(current).getId());
    }

    /**
     * The animate flag is ignored here and the switch is never animated; BottomBar animates the
     * change of tab when it is true.
     */
    public void selectTabAtPosition(int position, boolean animate) {
        if (position == current) return;
        current = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
        if (listener != null) listener.onTabSelected(getChildAt(position).getId());
    }

    public BottomBarTab getTabWithId(int tabId) {
        return findViewById(tabId);
    }
}
