/*
 * Subclass of the add-notice screen that binds its views and click handling and offers intent
 * builders for starting it. onCreate installs this instance's view-change notifier, registers
 * itself on it, runs the parent onCreate, restores the previous notifier and then sets the layout.
 * Each setContentView overload fires notifyViewChanged, which calls onViewChanged: it looks up
 * every field, wires the submit button to submit and only then calls onAfterViews. The nested
 * builder starts the screen from a Context or from a support Fragment.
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
import com.selretix.app.client.view.AppCompatClearEditText;


import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NoticeForeignExchangeAddActivity_
    extends NoticeForeignExchangeAddActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * One notifier per screen instance; it holds the listener registered in init_ and is fired by
     * every setContentView overload.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must come before init_, so that registration lands on this instance's notifier;
        // restoring it after super.onCreate leaves the previous notifier in place for other code.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Called after the restore; the override below then fires this instance's notifier, which
        // fills the fields and runs onAfterViews.
        setContentView(R.layout.activity_notice_foreign_add);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked; a view of the wrong type only fails with ClassCastException where
        // the caller assigns it.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies, so calling setContentView again rebinds all fields and runs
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

    public static NoticeForeignExchangeAddActivity_.IntentBuilder_ intent(Context context) {
        return new NoticeForeignExchangeAddActivity_.IntentBuilder_(context);
    }

    public static NoticeForeignExchangeAddActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new NoticeForeignExchangeAddActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mToolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        tv_title = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_title));
        et_saleOrder = ((AppCompatClearEditText) hasViews.internalFindViewById(R.id.et_saleOrder));
        et_foreignName = ((AppCompatClearEditText) hasViews.internalFindViewById(R.id.et_foreignName));
        et_currency = ((AppCompatClearEditText) hasViews.internalFindViewById(R.id.et_currency));
        et_amount = ((AppCompatClearEditText) hasViews.internalFindViewById(R.id.et_amount));
        et_receiptBank = ((AppCompatClearEditText) hasViews.internalFindViewById(R.id.et_receiptBank));
        acct_receipt_date = ((AppCompatAutoCompleteClearTextView) hasViews.internalFindViewById(R.id.acct_receipt_date));
        // The submit button is looked up separately, and its click is wired only if the layout
        // contains it.
        View view_btn_submit = hasViews.internalFindViewById(R.id.btn_submit);
        if (view_btn_submit!= null) {
            view_btn_submit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    submit();
                }

            }
            );
        }
        // Runs last, so every field used in onAfterViews has already been assigned.
        onAfterViews();
    }

    /**
     * Builds the intent for this screen; the fragment constructor also records the fragment so
     * that results return to it.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<NoticeForeignExchangeAddActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, NoticeForeignExchangeAddActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // Uses the fragment's host activity as the context, so the fragment must already be
            // attached when the builder is created.
            super(fragment.getActivity(), NoticeForeignExchangeAddActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment receives the result in its own onActivityResult, and an activity context
            // starts it for result with any stored options. Any other context starts it plainly,
            // so requestCode is ignored there and no result comes back.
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
