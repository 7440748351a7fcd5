/*
 * Binds the invoice notice detail screen to its layout and moves its network call off the UI
 * thread. onCreate makes this instance's notifier current, registers this object in it, runs the
 * superclass onCreate, restores the previous notifier and then inflates
 * activity_invoice_notice_details. The notification from setContentView drives onViewChanged,
 * which fills every view field and then calls onAfterViews. onBackgrounds wraps the superclass
 * method in a background task, and IntentBuilder_ opens the screen from a context or a support
 * fragment.
 */
package com.selretix.app.client.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.selretix.app.client.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InvoiceNoticeActivity_
    extends InvoiceNoticeActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier it displaces; it is kept so it can be put back once
        // registration and super.onCreate are done.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflation comes after super.onCreate, so the base class never works with unset view
        // fields; the notification it fires performs the binding.
        setContentView(R.layout.activity_invoice_notice_details);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked; each assignment in onViewChanged names the concrete view class it
        // expects.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView overload notifies, so replacing the layout later rebinds all fields
        // and runs onAfterViews again, which sends another request.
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

    public static InvoiceNoticeActivity_.IntentBuilder_ intent(Context context) {
        return new InvoiceNoticeActivity_.IntentBuilder_(context);
    }

    public static InvoiceNoticeActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new InvoiceNoticeActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each field is looked up by id in the current content view; an id missing from the layout
        // leaves its field null.
        mNestedScrollView = ((NestedScrollView) hasViews.internalFindViewById(R.id.nestedScrollView));
        tv_details_code = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_details_code));
        tv_details_adviceDate = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_details_adviceDate));
        tv_details_draweeName = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_details_draweeName));
        tv_details_titleName = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_details_titleName));
        tv_details_amount = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_details_amount));
        tv_details_address = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_details_address));
        tv_details_remark = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_details_remark));
        tv_titleName = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_titleName));
        tv_address = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_address));
        tv_phone = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_phone));
        tv_taxCode = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_taxCode));
        tv_bank = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_bank));
        tv_bankAccount = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_bankAccount));
        mRecyclerView = ((RecyclerView) hasViews.internalFindViewById(R.id.recyclerview));
        tv_title = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_title));
        mToolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        tv_no_data = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_no_data));
        mProgressBar = ((CircleProgressBar) hasViews.internalFindViewById(R.id.progressbar));
        // onAfterViews uses mToolbar, tv_title and mRecyclerView, so it has to follow these
        // assignments.
        onAfterViews();
    }

    @Override
    public void onBackgrounds() {
        // The superclass onBackgrounds, which builds and queues the detail request, runs inside
        // this task rather than on the calling thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    InvoiceNoticeActivity_.super.onBackgrounds();
                } catch (Throwable e) {
                    // Any Throwable is passed to the default uncaught exception handler, so
                    // failures inside the task are not silently lost.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<InvoiceNoticeActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, InvoiceNoticeActivity_.class);
        }

        public IntentBuilder_(Fragment fragmentSupport) {
            // The fragment's getActivity() supplies the context, so the fragment needs to be
            // attached here.
            super(fragmentSupport.getActivity(), InvoiceNoticeActivity_.class);
            fragmentSupport_ = fragmentSupport;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment start delivers the result to the fragment. An Activity context uses
            // ActivityCompat with the stored options. Any other context starts the screen without
            // a result and ignores requestCode.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            // The returned starter wraps the same context used for the launch.
            return new PostActivityStarter(context);
        }

    }

}
