/*
 * Binds views into CompanyMoreInlandFragment's fields and runs its onBackgrounds on a worker
 * thread. onCreate registers this object with its own OnViewChangedNotifier, onCreateView keeps
 * the root view, and onViewCreated fires the notifier. That fire reaches onViewChanged, which
 * looks up each view by id and then calls onAfterViews. onDestroyView clears the root and every
 * bound field. FragmentBuilder_ builds instances of this subclass with the builder's arguments.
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

public final class CompanyMoreInlandFragment_
    extends CompanyMoreInlandFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this fragment's notifier the current one, so the registration in
        // init_ attaches to it. The earlier notifier comes back afterwards so it is left as it
        // was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookups made before onCreateView or after onDestroyView get null here instead of
        // throwing.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The parent's view is used if it supplies one. Otherwise the layout is inflated with
        // attachToRoot false, because the fragment manager adds the root to the container itself.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.my_contacts_company_details_more, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the root and each bound view lets the destroyed view tree be collected. Code
        // that checks these fields for null can then tell that the view is gone.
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
        // Firing after super.onViewCreated means contentView_ is already set, so every lookup in
        // onViewChanged can succeed.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static CompanyMoreInlandFragment_ .FragmentBuilder_ builder() {
        return new CompanyMoreInlandFragment_ .FragmentBuilder_();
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
        // onAfterViews runs only after all seven fields are assigned, so it can use any of them.
        this.onAfterViews();
    }

    @Override
    public void onBackgrounds() {
        // The parent's onBackgrounds runs on BackgroundExecutor rather than on the caller's
        // thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    CompanyMoreInlandFragment_ .super.onBackgrounds();
                } catch (Throwable e) {
                    // Any throwable goes to the default uncaught-exception handler, so it is not
                    // lost inside the executor task.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<CompanyMoreInlandFragment_ .FragmentBuilder_, CompanyMoreInlandFragment>
    {


        @Override
        public CompanyMoreInlandFragment build() {
            CompanyMoreInlandFragment_ fragment_ = new CompanyMoreInlandFragment_();
            // args holds whatever was put through the builder and becomes the fragment's
            // arguments.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
