/*
 * A subclass of CompanyMoreForeignActivity that binds its layout's views into the parent's fields,
 * wires the layout lifecycle and moves the parent's fetch onto another thread. In onCreate it
 * makes its own notifier current, registers itself, runs the parent's onCreate, restores the old
 * notifier and then sets the layout. Each setContentView overload then triggers onViewChanged,
 * which binds every view and calls onAfterViews, and that in turn sets up the list and starts the
 * first refresh. IntentBuilder_ starts this activity from a Context or a support Fragment.
 */
package com.selretix.app.client.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.selretix.app.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CompanyMoreForeignActivity_
    extends CompanyMoreForeignActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in so that init_ registers on this activity's notifier; the
        // previous one is saved to be restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Registration must happen before super.onCreate and before any setContentView, or
        // onViewChanged would never be called.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after the parent's onCreate, so the views are bound and
        // onAfterViews runs from this call.
        setContentView(R.layout.my_contacts_company_details_more);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Supplies the id lookups made in onViewChanged from the activity's own view tree.
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies after the content is set, which rebinds the views and runs
        // onAfterViews again.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static CompanyMoreForeignActivity_.IntentBuilder_ intent(Context context) {
        return new CompanyMoreForeignActivity_.IntentBuilder_(context);
    }

    public static CompanyMoreForeignActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new CompanyMoreForeignActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mProgressbar = ((CircleProgressBar) hasViews.internalFindViewById(R.id.progressbar));
        // All view fields, including the empty-text and total-bar views that the response listener
        // uses, are set before onAfterViews runs.
        tv_no_data = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_no_data));
        tv_title = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_title));
        mToolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        mSmartRefresh = ((SmartRefreshLayout) hasViews.internalFindViewById(R.id.smartLayout));
        mRecyclerView = ((RecyclerView) hasViews.internalFindViewById(R.id.recyclerview));
        ll = ((LinearLayout) hasViews.internalFindViewById(R.id.ll));
        tv_ll_left = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_ll_left));
        tv_ll_right = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_ll_right));
        onAfterViews();
    }

    @Override
    public void onBackgrounds() {
        // The outer task only queues a second task on BackgroundExecutor, and that inner task
        // calls the parent's onBackgrounds. The fetch therefore starts two executor hops after
        // this call, not on the caller's thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


                        @Override
                        public void execute() {
                            try {
                                CompanyMoreForeignActivity_.super.onBackgrounds();
                            } catch (final Throwable e) {
                                // A throwable from the parent's fetch goes to the default
                                // uncaught-exception handler rather than disappearing in the
                                // executor.
                                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                            }
                        }

                    });
                } catch (final Throwable e) {
                    // Catches anything thrown while the inner task is being queued.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<CompanyMoreForeignActivity_.IntentBuilder_>
    {

        /**
         * Non-null only when the builder was made from a Fragment, and then startForResult goes
         * through that fragment.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, CompanyMoreForeignActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's host activity serves as the context of the builder.
            super(fragment.getActivity(), CompanyMoreForeignActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment receives the result itself. An Activity context starts for a result with
            // lastOptions. Any other context just starts the activity, without a request code.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
