/*
 * Subclass of AccountFundDetailsActivity that injects its views and gives it an intent builder.
 * onCreate makes its own notifier current and registers the activity. It calls super.onCreate,
 * restores the previous notifier and then sets the layout. The setContentView overloads fire
 * onViewChanged, which looks up every @ViewById field and then calls onAfterViews, where the
 * intent's entity is displayed. The static intent methods start this class from a Context or a
 * support Fragment, and callers add the entity extra before starting.
 */
package com.selretix.app.client.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.selretix.app.client.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AccountFundDetailsActivity_ extends AccountFundDetailsActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the notifier that was current so it can be restored once this activity's setup is
        // done.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Registration goes to this activity's notifier because that notifier is current at this
        // moment.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the restore. Its override triggers onViewChanged, so the views are injected
        // only once the layout exists.
        setContentView(R.layout.activity_account_fund_details);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast. A view of the wrong type fails with ClassCastException at the assignment
        // in onViewChanged.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies after setting the content, so replacing the content view binds
        // all fields again.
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

    public static AccountFundDetailsActivity_.IntentBuilder_ intent(Context context) {
        return new AccountFundDetailsActivity_.IntentBuilder_(context);
    }

    public static AccountFundDetailsActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new AccountFundDetailsActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // All eleven view fields, toolbar and title included, are assigned before onAfterViews.
        // That method dereferences them without null checks.
        tv_earning_or_expenditure = hasViews.internalFindViewById(R.id.tv_earning_or_expenditure);
        tv_amountRmb = hasViews.internalFindViewById(R.id.tv_amountRmb);
        tv_createDate = hasViews.internalFindViewById(R.id.tv_createDate);
        tv_fund_name = hasViews.internalFindViewById(R.id.tv_fund_name);
        tv_export_invoice_number = hasViews.internalFindViewById(R.id.tv_export_invoice_number);
        tv_original_currency = hasViews.internalFindViewById(R.id.tv_original_currency);
        tv_exchange_rate = hasViews.internalFindViewById(R.id.tv_exchange_rate);
        tv_companyname = hasViews.internalFindViewById(R.id.tv_companyname);
        tv_desc = hasViews.internalFindViewById(R.id.tv_desc);
        mToolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        tv_title = hasViews.internalFindViewById(R.id.tv_title);
        onAfterViews();
    }

    @Override
    public void onBackgrounds() {
        // Runs the superclass's onBackgrounds on BackgroundExecutor.
        org.androidannotations.api.BackgroundExecutor.execute(new org.androidannotations.api.BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                try {
                    AccountFundDetailsActivity_.super.onBackgrounds();
                } catch (Throwable e) {
                    // Passes any throwable from the background task to the default
                    // uncaught-exception handler with the current thread.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<AccountFundDetailsActivity_.IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, AccountFundDetailsActivity_.class);
        }

        /**
         * Starts from the fragment's activity and keeps the fragment so results return to it.
         */
        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), AccountFundDetailsActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment receives the result if one was given. An Activity context starts for a
            // result through ActivityCompat. Any other context starts the activity without a
            // request code.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            // The returned starter wraps the same context for follow-up calls after the launch.
            return new PostActivityStarter(context);
        }

    }

}
