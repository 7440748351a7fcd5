/*
 * Adds view wiring and a background thread to FundAccountGeneralFragment. onCreate registers the
 * fragment with its own notifier, onCreateView keeps the root view, and onViewCreated fires the
 * notifier. onViewChanged then binds the list, refresh layout and no-data text and calls
 * onAfterViews, which sets up the receiver and the list. onBackgrounds moves the parent's
 * request-building onto BackgroundExecutor, and builder() creates instances.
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

public final class FundAccountGeneralFragment_
    extends FundAccountGeneralFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping the notifier only around init_ and super.onCreate makes
        // registerOnViewChangedListener attach to this fragment; the earlier notifier is restored
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null before onCreateView and after onDestroyView, so any view looked up then is null.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Used only when the parent returns no view; the host attaches it to the container,
            // hence false.
            contentView_ = inflater.inflate(R.layout.swiperefreshlayout_recyclerview_tvnodata, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super.onDestroyView, where the receiver is unregistered and requests are
        // cancelled, so the parent's teardown still sees these views.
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
        // Fires after super.onViewCreated; contentView_ is set by then, so lookups succeed.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FundAccountGeneralFragment_.FragmentBuilder_ builder() {
        return new FundAccountGeneralFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mSmartRefresh = ((SmartRefreshLayout) hasViews.internalFindViewById(R.id.smartLayout));
        mRecyclerView = ((RecyclerView) hasViews.internalFindViewById(R.id.recyclerview));
        tv_no_data = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_no_data));
        // onAfterViews relies on these fields, since it sets up the RecyclerView and refresh
        // listeners right away.
        onAfterViews();
    }

    @Override
    public void onBackgrounds() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    // Runs the parent's URL building and request queueing on a worker thread
                    // rather than the caller's.
                    FundAccountGeneralFragment_.super.onBackgrounds();
                } catch (Throwable e) {
                    // A Throwable from that work goes to the default uncaught handler on the
                    // worker thread.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
}
        );
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FundAccountGeneralFragment_.FragmentBuilder_, FundAccountGeneralFragment>
    {


        @Override
        public FundAccountGeneralFragment build() {
            FundAccountGeneralFragment_ fragment_ = new FundAccountGeneralFragment_();
            // Carries the builder's collected args into the wired subclass, returned typed as the
            // parent.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
