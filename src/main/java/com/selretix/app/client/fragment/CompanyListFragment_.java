/*
 * Subclass that wires the annotated CompanyListFragment to its views and its background thread.
 * During onCreate it swaps in its own notifier so its registration as view listener goes there,
 * and onViewCreated then fires onViewChanged. onViewChanged finds the three views by id and calls
 * onAfterViews. onBackgrounds is moved onto the BackgroundExecutor, and onDestroyView clears the
 * view fields so late callbacks see null.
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

public final class CompanyListFragment_ extends CompanyListFragment implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null both before the view is created and after it is destroyed.
        return contentView_ == null ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The current notifier is swapped out, so the registration in init_ lands on this
        // instance's notifier; the previous one is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If the parent creates no view, the same layout named in the class annotation is
        // inflated.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.swiperefreshlayout_recyclerview_tvnodata, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // The fields are cleared after the parent has unregistered the receiver. The listener's
        // null checks rely on these nulls.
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
        // Starts onViewChanged and with it onAfterViews, once for each new view, so the receiver
        // and adapter are rebuilt each time.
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
        onAfterViews();
    }

    @Override
    public void onBackgrounds() {
        // An empty id and serial with no delay run each call at once and independently. Any
        // throwable goes to the default uncaught-exception handler.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    CompanyListFragment_.super.onBackgrounds();
                } catch (Throwable e) {
                    {
                        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                    }
                }
            }
        });
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, CompanyListFragment> {

        @Override
        public CompanyListFragment build() {
            CompanyListFragment_ fragment_ = new CompanyListFragment_();
            // The args collected by the builder become the fragment's arguments, which
            // onAfterViews reads.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
