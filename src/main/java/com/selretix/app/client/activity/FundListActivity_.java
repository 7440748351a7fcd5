/*
 * Subclass that AndroidAnnotations expects to be started in place of FundListActivity, performing
 * the view bindings its annotations declare. onCreate registers it for view-change notices, and
 * setContentView inflates the layout and triggers onViewChanged. That method binds the nine
 * annotated views and calls onAfterViews. The class also routes onBackgrounds to a background
 * executor and supplies an intent builder for starting the screen.
 */
package com.selretix.app.client.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.selretix.app.client.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FundListActivity_ extends FundListActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ =
            new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The listener registered in init_ goes to the notifier current at that moment, so this
        // activity's own notifier is swapped in first and the previous one restored after
        // super.onCreate.
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflation triggers onViewChanged and therefore onAfterViews, which reads the intent's
        // balance array straight away.
        setContentView(R.layout.activity_my_fund);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // T is taken from the type of the field being assigned; the cast is unchecked, so a
        // mismatched view class throws ClassCastException at the assignment.
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload re-notifies, so replacing the content rebinds the fields and reruns
        // onAfterViews, rebuilding the chart and the tabs.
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

    public static FundListActivity_.IntentBuilder_ intent(Context context) {
        return new FundListActivity_.IntentBuilder_(context);
    }

    public static FundListActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new FundListActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mDecoView = hasViews.internalFindViewById(R.id.deco_view);
        tv_TotalBalance = hasViews.internalFindViewById(R.id.tv_total_balance);
        mGeneralAccount = hasViews.internalFindViewById(R.id.tv_general_account);
        mFinancingAccount = hasViews.internalFindViewById(R.id.tv_financing_account);
        mTablayout = hasViews.internalFindViewById(R.id.tabLayout);
        mViewPager = hasViews.internalFindViewById(R.id.viewpager);
        mCollapsingToolbar = hasViews.internalFindViewById(R.id.collapsing_toolbar);
        mToolbar = hasViews.internalFindViewById(R.id.toolbar);
        mTitle = hasViews.internalFindViewById(R.id.tv_title);
        // Runs only after all nine fields are bound; no click listeners are attached because the
        // base class declares none.
        onAfterViews();
    }

    @Override
    public void onBackgrounds() {
        // The base method body runs on the executor with zero delay, and any throwable is handed
        // to the default uncaught-exception handler.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    FundListActivity_.super.onBackgrounds();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<FundListActivity_.IntentBuilder_> {

        private Fragment fragment;

        public IntentBuilder_(Context context) {
            super(context, FundListActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity becomes the context, and the fragment is kept so that a
            // result goes back to it.
            super(fragment.getActivity(), FundListActivity_.class);
            this.fragment = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Prefers the fragment, then an Activity context with the last options, and otherwise
            // a plain startActivity, in which requestCode has no effect.
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent);
            }
            return new PostActivityStarter(context);
        }

    }

}
