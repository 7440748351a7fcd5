/*
 * Subclass of ApplyPaymentSearchActivity that binds its view fields and provides a launcher.
 * onCreate swaps in this activity's notifier while registering itself and running the parent's
 * onCreate, restores the previous one, then sets the layout. Each setContentView overload
 * notifies, which runs onViewChanged. That method fills the search fields and toolbar, hooks the
 * search button to search() and ends with onAfterViews, where the parent attaches its listeners.
 * onBackgrounds queues the parent's method on BackgroundExecutor.
 */
package com.selretix.app.client.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.selretix.app.client.R;
import com.selretix.app.client.view.AppCompatAutoCompleteClearTextView;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ApplyPaymentSearchActivity_
    extends ApplyPaymentSearchActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must come before init_ so the registration lands in this instance's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Called after the previous notifier is restored; it still notifies onViewChangedNotifier_
        // directly, so views bind only after the parent's onCreate.
        setContentView(R.layout.activity_apply_payment_search);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after inflation lets the lookups in onViewChanged find the views.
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

    public static ApplyPaymentSearchActivity_.IntentBuilder_ intent(Context context) {
        return new ApplyPaymentSearchActivity_.IntentBuilder_(context);
    }

    public static ApplyPaymentSearchActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new ApplyPaymentSearchActivity_.IntentBuilder_(supportFragment);
    }

    /**
     * Each lookup is cast, so a view of the wrong class fails here with ClassCastException; a
     * missing id leaves the field null.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        acct_type = ((AppCompatAutoCompleteClearTextView) hasViews.internalFindViewById(R.id.acct_type));
        acct_sale_invoice = ((AppCompatAutoCompleteClearTextView) hasViews.internalFindViewById(R.id.acct_sale_invoice));
        acct_start_date = ((AppCompatAutoCompleteClearTextView) hasViews.internalFindViewById(R.id.acct_start_date));
        acct_end_date = ((AppCompatAutoCompleteClearTextView) hasViews.internalFindViewById(R.id.acct_end_date));
        tv_title = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_title));
        mToolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        // The button is not stored; it is looked up only to attach the click that calls search().
        View view_btn_search = hasViews.internalFindViewById(R.id.btn_search);
        // The check lets a layout lacking btn_search load without a crash on setOnClickListener.
        if (view_btn_search!= null) {
            view_btn_search.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    search();
                }

            }
            );
        }
        // Last step, so the parent's init() finds every field assigned before adding listeners to
        // them.
        onAfterViews();
    }

    @Override
    public void onBackgrounds() {
        BackgroundExecutor.Task __task = new BackgroundExecutor.Task("", 0L, "")
        {
            @Override
            public void execute() {
                try {
                    // The qualified super call runs the parent's code; an unqualified call would
                    // loop back into this override.
                    ApplyPaymentSearchActivity_.super.onBackgrounds();
                } catch (Throwable e) {
                    // Errors go to the default uncaught-exception handler rather than vanishing in
                    // the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        ;
        BackgroundExecutor.execute(__task);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<ApplyPaymentSearchActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ApplyPaymentSearchActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), ApplyPaymentSearchActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * A fragment builder routes the result to the fragment; an Activity context starts for
         * result with the builder's options; any other context starts without a result, ignoring
         * requestCode.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    Activity activity = ((Activity) context);
                    ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
