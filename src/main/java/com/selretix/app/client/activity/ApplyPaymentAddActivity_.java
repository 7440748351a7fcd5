/*
 * Concrete subclass of the payment activity that binds its views and clicks and runs its loading
 * work off the main thread. onCreate installs a notifier, calls the parent onCreate and then sets
 * the layout. Setting any content view notifies this class, which finds each view by id, attaches
 * the click handlers and then calls onAfterViews. onBackgrounds passes the parent's loading
 * requests to a background executor, and IntentBuilder_ builds the intent that starts this class
 * from a Context or a support Fragment.
 */
package com.selretix.app.client.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.selretix.app.client.R;
import com.selretix.app.client.view.AppCompatAutoCompleteClearTextView;
import com.selretix.app.client.view.AppCompatClearEditText;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ApplyPaymentAddActivity_
    extends ApplyPaymentAddActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds the listeners registered in init_ and notifies them whenever content is set.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is installed only while init_ and the parent onCreate run, so
        // registration lands here; the previous notifier is then restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the restore; the setContentView override below then binds the
        // views.
        setContentView(R.layout.activity_payment);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The unchecked cast lets callers assign the result to any View type; a mismatch throws
        // ClassCastException at the assignment.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        // Registers on the notifier that is installed at this moment, which onCreate has just made
        // onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each content-view variant reports the change, so the views are bound again for the new
        // content.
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

    /**
     * Builders target this subclass rather than ApplyPaymentAddActivity, so view binding and the
     * background loading take place.
     */
    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Views are found by the same ids the parent's annotations name; an id missing from the
        // layout leaves its field null.
        mToolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        tv_title = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_title));
        tv_payee = ((AppCompatAutoCompleteClearTextView) hasViews.internalFindViewById(R.id.tv_payee));
        tv_receive_bank = ((AppCompatAutoCompleteClearTextView) hasViews.internalFindViewById(R.id.tv_receive_bank));
        tv_bankAccount = ((AppCompatAutoCompleteClearTextView) hasViews.internalFindViewById(R.id.tv_bankAccount));
        tv_pay_amount = ((AppCompatClearEditText) hasViews.internalFindViewById(R.id.tv_pay_amount));
        btn_payment = ((AppCompatButton) hasViews.internalFindViewById(R.id.btn_payment));
        tv_general_account = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_general_account));
        // No click handler is attached to a view that was not found.
        if (btn_payment != null) {
            btn_payment.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ApplyPaymentAddActivity_.this.prePayment();
                }

            });
        }
        if (tv_payee != null) {
            tv_payee.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ApplyPaymentAddActivity_.this.GoPayee();
                }

            });
        }
        if (tv_receive_bank != null) {
            tv_receive_bank.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ApplyPaymentAddActivity_.this.GoBank();
                }

            });
        }
        if (tv_bankAccount != null) {
            tv_bankAccount.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ApplyPaymentAddActivity_.this.GoBnakAccount();
                }

            });
        }
        // Runs last, after every field and click handler is set, because the parent's setup uses
        // them.
        onAfterViews();
    }

    @Override
    public void onBackgrounds() {
        // The parent's three requests are started from a background task instead of the calling
        // thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    ApplyPaymentAddActivity_.super.onBackgrounds();
                } catch (Throwable e) {
                    // Any throwable from the parent's work is passed to the thread's default
                    // uncaught-exception handler.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<ApplyPaymentAddActivity_.IntentBuilder_>
    {

        /**
         * Set only by the Fragment constructor; when set, the fragment starts the activity for a
         * result.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ApplyPaymentAddActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity serves as the context for building the intent.
            super(fragment.getActivity(), ApplyPaymentAddActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A result goes back to the fragment when the builder came from one, otherwise to the
            // calling Activity. A plain Context cannot receive results, so it just starts the
            // activity.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            // Returned in every branch, bound to the builder's context.
            return new PostActivityStarter(context);
        }

    }

}
