/*
 * Subclass of OrderFormFragment that wires its views. onCreate registers it with its own
 * OnViewChangedNotifier, and onCreateView inflates the refresh-list-no-data layout when the parent
 * supplies no view. onViewCreated then triggers onViewChanged, which binds the three widget fields
 * and calls onAfterViews. onBackgrounds moves the parent's request onto BackgroundExecutor,
 * onDestroyView clears the fields after the parent unregisters its receiver, and builder()
 * produces instances.
 */
package com.selretix.app.client.fragment;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selretix.app.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderFormFragment_
        extends OrderFormFragment
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This instance's notifier is current only during init_, so its listener lands on this
        // notifier; the previous one is then restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // It yields null once onDestroyView has cleared contentView_.
        return (contentView_ == null ? null : (T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.swiperefreshlayout_recyclerview_tvnodata, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // The parent unregisters the receiver first; nulling the fields afterwards is what the
        // response listener's null checks detect.
        super.onDestroyView();
        contentView_ = null;
        mSmartRefresh = null;
        mRecyclerView = null;
        tv_no_data = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mSmartRefresh = (SmartRefreshLayout) hasViews.internalFindViewById(R.id.smartLayout);
        mRecyclerView = (RecyclerView) hasViews.internalFindViewById(R.id.recyclerview);
        tv_no_data = (AppCompatTextView) hasViews.internalFindViewById(R.id.tv_no_data);
        // Called after the three lookups so that initRecyclerView and initBroadcastReceiver see
        // bound fields.
        onAfterViews();
    }

    @Override
    public void onBackgrounds() {
        // pageIndex and the filter suffix are read on the executor thread when the task runs, not
        // when it is queued.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            public void execute() {
                try {
                    // The qualified super call reaches the parent's request code; an unqualified
                    // call would re-enter this override.
                    OrderFormFragment_.super.onBackgrounds();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, OrderFormFragment> {

        @Override
        public OrderFormFragment build() {
            // Creates the subclass so that the built fragment gets view binding and background
            // dispatch.
            OrderFormFragment_ fragment_ = new OrderFormFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
