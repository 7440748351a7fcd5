/*
 * Backs a grid of home-screen cells, each drawn from an ItemHomeGridView's string and drawable
 * resource ids. The adapter keeps the caller's list, so reorderItems changes that same list in
 * place and the caller sees the new order. The column count is only stored and reported; getView
 * does not use it.
 */
package com.selretix.app.client.adapter;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selretix.app.client.R;

import java.util.List;

/**
 * 首页可拖动排序的功能格子
 */
public class DynamicGridViewAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<ItemHomeGridView> mItems;
    private final int mColumnCount;

    public DynamicGridViewAdapter(Context context, List<ItemHomeGridView> items, int columnCount) {
        mContext = context;
        mItems = items;
        mColumnCount = columnCount;
    }

    public int getColumnCount() {
        return mColumnCount;
    }

    /**
     * 把from位置的项移到to位置
     */
    public void reorderItems(int from, int to) {
        // Removes first, which shifts later items left, so to indexes the shortened list. Example:
        // A,B,C,D with from=1, to=3 gives A,C,D,B. An index out of range throws
        // IndexOutOfBoundsException.
        mItems.add(to, mItems.remove(from));
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when it is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are reused. Both image and text are set on every call, so no content from
        // an earlier position stays.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_home_gridview, parent, false);
        }
        ItemHomeGridView item = mItems.get(position);
        ((AppCompatImageView) convertView.findViewById(R.id.img_item)).setImageResource(item.getImgRes());
        ((AppCompatTextView) convertView.findViewById(R.id.tv_item)).setText(item.getTextRes());
        return convertView;
    }

    /**
     * 一个格子：文字与图标
     */
    public static class ItemHomeGridView {
        @StringRes
        private final int textRes;
        @DrawableRes
        private final int imgRes;

        /**
         * Immutable pair. The resource annotations let lint flag an id of the wrong resource type.
         */
        public ItemHomeGridView(@StringRes int textRes, @DrawableRes int imgRes) {
            this.textRes = textRes;
            this.imgRes = imgRes;
        }

        public int getTextRes() {
            return textRes;
        }

        public int getImgRes() {
            return imgRes;
        }
    }
}
