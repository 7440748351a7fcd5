/*
 * Subclass of ApplyPaymentDetailsActivity that fills the parent's view fields and gives it a
 * launcher. onCreate makes this activity's own notifier the current one while init_ registers the
 * activity as a listener and the parent's onCreate runs. It then restores the previous notifier
 * and sets the layout. Every setContentView overload notifies that notifier, which calls
 * onViewChanged to look up each view, hook the file-name click to checkFile and finally call
 * onAfterViews. onBackgrounds moves the parent's work onto BackgroundExecutor, and IntentBuilder_
 * starts the activity from a Context or a support Fragment.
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
import android.widget.LinearLayout;

import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.selretix.app.client.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ApplyPaymentDetailsActivity_
    extends ApplyPaymentDetailsActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier installs this instance's notifier as the current one and returns the old
        // one; the swap must come before init_ so the registration there lands in
        // onViewChangedNotifier_.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // The parent's onCreate runs while the swap is still in effect, but no layout is set yet,
        // so every view field is still null at this point.
        super.onCreate(savedInstanceState);
        // Restoring the previous notifier keeps later registrations made elsewhere from being
        // attached to this activity.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout goes through the override below, which triggers onViewChanged, so
        // views are bound only after super.onCreate has returned.
        setContentView(R.layout.activity_apply_payment_details);
    }

    /**
     * Lets onViewChanged look views up through the HasViews interface; it is plain findViewById,
     * so an id not in the current layout gives null.
     */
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
        // Notification comes after super.setContentView so the views exist when onViewChanged
        // looks them up; the other two overloads keep the same order.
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

    public static ApplyPaymentDetailsActivity_.IntentBuilder_ intent(Context context) {
        return new ApplyPaymentDetailsActivity_.IntentBuilder_(context);
    }

    public static ApplyPaymentDetailsActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new ApplyPaymentDetailsActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup is cast to the field's type: an id missing from the layout leaves the field
        // null, while a view of another class would throw ClassCastException here.
        mLinearLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.ll));
        mToolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        tv_title = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_title));
        mProgressbar = ((CircleProgressBar) hasViews.internalFindViewById(R.id.progressbar));
        tv_applypayment_code = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_applypayment_code));
        tv_applypayment_statusName = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_applypayment_statusName));
        tv_applypayment_accountName = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_applypayment_accountName));
        tv_applypayment_costName = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_applypayment_costName));
        tv_applypayment_costName1 = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_applypayment_costName1));
        tv_applypayment_companyName = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_applypayment_companyName));
        tv_applypayment_bank = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_applypayment_bank));
        tv_applypayment_bankAccount = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_applypayment_bankAccount));
        tv_applypayment_currency = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_applypayment_currency));
        tv_applypayment_remittanceFee = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_applypayment_remittanceFee));
        tv_applypayment_applyPaymentAmount = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_applypayment_applyPaymentAmount));
        tv_applypayment_payMethodName = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_applypayment_payMethodName));
        tv_applypayment_remark = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_applypayment_remark));
        tv_fileName = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_fileName));
        tv_no_file = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_no_file));
        tv_split_orderCode = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_split_orderCode));
        tv_split_zpAmount = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_split_zpAmount));
        tv_split_slipedAmount = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_split_slipedAmount));
        tv_split_NoslipedAmount = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_split_NoslipedAmount));
        tv_split_actualAmount = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_split_actualAmount));
        tv_split_costName = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_split_costName));
        tv_no_water_slip_information = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_no_water_slip_information));
        btn_check_water_split_information = ((AppCompatButton) hasViews.internalFindViewById(R.id.btn_check_water_split_information));
        ll_water_split = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_water_split));
        // The null check lets a layout without tv_fileName load without the handler; a tap on the
        // file name calls checkFile on the main thread.
        if (tv_fileName!= null) {
            tv_fileName.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    checkFile();
                }

            }
            );
        }
        // onAfterViews runs last, so every field above is assigned, or null, before the parent's
        // setup code reads it.
        onAfterViews();
    }

    /**
     * Calling onBackgrounds only queues the parent's implementation and returns at once.
     */
    @Override
    public void onBackgrounds() {
        BackgroundExecutor.Task __task = new BackgroundExecutor.Task("", 0L, "")
        {
            @Override
            public void execute() {
                try {
                    // The qualified super call reaches the parent's implementation; an unqualified
                    // onBackgrounds() would re-enter this override and queue another task.
                    ApplyPaymentDetailsActivity_.super.onBackgrounds();
                } catch (Throwable e) {
                    // Any Throwable is passed to the default uncaught-exception handler instead of
                    // being dropped inside the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        ;
        BackgroundExecutor.execute(__task);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<ApplyPaymentDetailsActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ApplyPaymentDetailsActivity_.class);
        }

        /**
         * The fragment's activity serves as the context, and the fragment is kept so a result can
         * be routed back to it.
         */
        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), ApplyPaymentDetailsActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * A stored fragment receives the result in its own onActivityResult. An Activity context
         * starts for result with any options set on the builder. Any other context starts plainly,
         * so requestCode is ignored and no result comes back.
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
