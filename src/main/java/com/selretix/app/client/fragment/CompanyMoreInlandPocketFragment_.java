/*
 * Wires CompanyMoreInlandPocketFragment's views from its inflated root and sends its requests from
 * a worker thread. During onCreate this object registers with its own notifier. onViewCreated then
 * fires that notifier, so onViewChanged fills the seven view fields and calls onAfterViews, which
 * reads the API path and sets up the list. onDestroyView nulls those fields, and the parent's
 * response listener checks mRecyclerView for null to ignore late replies. newInstance and
 * FragmentBuilder_ both create this subclass.
 */
package com.selretix.app.client.fragment;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selretix.app.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CompanyMoreInlandPocketFragment_
    extends CompanyMoreInlandPocketFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so init_'s registration lands on it, then puts the
        // previous one back after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // With no root yet, or after onDestroyView, lookups return null rather than throwing.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to inflating my_contacts_company_details_more without attaching it. The
        // fragment manager adds the view to the container.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.my_contacts_company_details_more, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing mRecyclerView here makes the parent's onSucceed and onFailed return early for
        // responses that arrive after the view is destroyed.
        contentView_ = null;
        mSmartRefresh = null;
        mRecyclerView = null;
        mToolbar = null;
        tv_no_data = null;
        ll = null;
        tv_ll_left = null;
        tv_ll_right = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires only after super.onViewCreated, when contentView_ is set and the lookups in
        // onViewChanged can find the views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static CompanyMoreInlandPocketFragment_ .FragmentBuilder_ builder() {
        return new CompanyMoreInlandPocketFragment_ .FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mSmartRefresh = ((SmartRefreshLayout) hasViews.internalFindViewById(R.id.smartLayout));
        mRecyclerView = ((RecyclerView) hasViews.internalFindViewById(R.id.recyclerview));
        mToolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        tv_no_data = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_no_data));
        ll = ((LinearLayout) hasViews.internalFindViewById(R.id.ll));
        tv_ll_left = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_ll_left));
        tv_ll_right = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_ll_right));
        // onAfterViews needs toolbar, smartLayout and recyclerview, so it runs only after all
        // fields are assigned.
        this.onAfterViews();
    }

    @Override
    public void onBackgrounds() {
        // Runs the parent's request-building onBackgrounds on BackgroundExecutor, whether it was
        // triggered by refresh or by load-more.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    CompanyMoreInlandPocketFragment_ .super.onBackgrounds();
                } catch (Throwable e) {
                    // A throwable is passed to the default uncaught-exception handler instead of
                    // disappearing in the task.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<CompanyMoreInlandPocketFragment_ .FragmentBuilder_, CompanyMoreInlandPocketFragment>
    {


        @Override
        public CompanyMoreInlandPocketFragment build() {
            CompanyMoreInlandPocketFragment_ fragment_ = new CompanyMoreInlandPocketFragment_();
            // Sets the builder's args as arguments. The parent's onAfterViews reads
            // AppCommon.REQUEST_API from them.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
