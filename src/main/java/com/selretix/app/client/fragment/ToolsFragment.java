/*
 * Lists web tools in a RecyclerView, here a single free-trade portal entry built as an
 * ItemHomeGridView. ToolViewBinder draws each item as a text view with its icon at the start. A
 * click calls openTool, which opens WebViewActivity_ with the item's title and the MyAPI base URL.
 */
package com.selretix.app.client.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selretix.app.client.R;
import com.selretix.app.client.activity.WebViewActivity_;
import com.selretix.app.client.adapter.DynamicGridViewAdapter.ItemHomeGridView;
import com.selretix.app.client.base.MySupportFragment;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.config.MyAPI;

import java.util.Collections;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 工具：网页工具列表，点击在WebViewActivity中打开
 */
@EFragment(R.layout.fragment_tools)
public class ToolsFragment extends MySupportFragment {

    @ViewById(R.id.recyclerview)
    RecyclerView mRecyclerView;

    public static ToolsFragment newInstance() {
        return ToolsFragment_.builder().build();
    }

    @Override
    public void onAfterViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // singletonList is immutable; adding tools needs a different list here, not an add call on
        // this one.
        MultiTypeAdapter adapter = new MultiTypeAdapter(Collections.singletonList(
                new ItemHomeGridView(R.string.freeTrade_portal, R.mipmap.ic_home_gv_freetrade_portal)));
        adapter.register(ItemHomeGridView.class, new ToolViewBinder());
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * 自贸门户：打开服务器首页
     */
    void openTool(ItemHomeGridView item) {
        // Every item opens MyAPI.getBaseUrl(); only the title depends on the item. The extra keys
        // match what WebViewActivity reads in onAfterViews.
        WebViewActivity_.intent(this)
                .extra(AppCommon.REQUEST_TITLE, getString(item.getTextRes()))
                .extra(AppCommon.REQUEST_API, MyAPI.getBaseUrl())
                .start();
    }

    /**
     * An inner, non-static class, so its click handler can call openTool on the enclosing
     * fragment.
     */
    class ToolViewBinder extends ItemViewBinder<ItemHomeGridView, ToolViewBinder.ViewHolder> {

        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new ViewHolder(inflater.inflate(R.layout.item_tools, parent, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final ItemHomeGridView item) {
            holder.tv_tool.setText(item.getTextRes());
            // Arguments go left, top, right, bottom, and 0 means no drawable, so the icon appears
            // only on the left.
            holder.tv_tool.setCompoundDrawablesWithIntrinsicBounds(item.getImgRes(), 0, 0, 0);
            // Each bind sets a new listener, replacing the one left by whatever item the recycled
            // holder showed before.
            holder.tv_tool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openTool(item);
                }
            });
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView tv_tool;

            ViewHolder(View itemView) {
                super(itemView);
                tv_tool = itemView.findViewById(R.id.tv_tool);
            }
        }
    }
}
