/*
 * Wires the invoice-information search screen to its layout and runs its background work on
 * another thread. onCreate makes this instance's view notifier the current one, registers this
 * object as its listener, lets the superclass create, then restores the previous notifier before
 * inflating activity_information_search. Each setContentView overload then notifies, which makes
 * onViewChanged look up the fields, attach the search button's click handler and call
 * onAfterViews. onBackgrounds hands the superclass version to the background executor, and
 * IntentBuilder_ starts the screen from a context or a support fragment.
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

public final class InvoiceInformationSearchActivity_
    extends InvoiceInformationSearchActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This notifier must be the current one while init_ registers the listener, otherwise the
        // later setContentView call would have no listener to notify.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating here fires the notification in the overridden setContentView, so the view
        // fields are bound only after super.onCreate has finished.
        setContentView(R.layout.activity_information_search);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked: the caller's expected type decides T, so a wrong view type shows
        // up as a ClassCastException at the assignment.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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

    public static InvoiceInformationSearchActivity_.IntentBuilder_ intent(Context context) {
        return new InvoiceInformationSearchActivity_.IntentBuilder_(context);
    }

    public static InvoiceInformationSearchActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new InvoiceInformationSearchActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        acct_code = ((AppCompatAutoCompleteClearTextView) hasViews.internalFindViewById(R.id.acct_code));
        acct_sale_invoice = ((AppCompatAutoCompleteClearTextView) hasViews.internalFindViewById(R.id.acct_sale_invoice));
        acct_start_date = ((AppCompatAutoCompleteClearTextView) hasViews.internalFindViewById(R.id.acct_start_date));
        acct_end_date = ((AppCompatAutoCompleteClearTextView) hasViews.internalFindViewById(R.id.acct_end_date));
        tv_title = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_title));
        mToolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        {
            View view = hasViews.internalFindViewById(R.id.btn_search);
            // The button may be absent from the layout; then no click handler is set and search()
            // cannot be reached from here.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        InvoiceInformationSearchActivity_.this.search();
                    }

                }
                );
            }
        }
        // Called last so that every field assigned above is set before the superclass's setup code
        // reads it.
        onAfterViews();
    }

    @Override
    public void onBackgrounds() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    InvoiceInformationSearchActivity_.super.onBackgrounds();
                } catch (Throwable e) {
                    // Anything thrown by the task goes to the process-wide default handler instead
                    // of being dropped by the executor thread.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<InvoiceInformationSearchActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, InvoiceInformationSearchActivity_.class);
        }

        public IntentBuilder_(Fragment fragmentSupport) {
            // The fragment's host activity serves as the context for building the intent, so the
            // fragment has to be attached when this constructor runs.
            super(fragmentSupport.getActivity(), InvoiceInformationSearchActivity_.class);
            fragmentSupport_ = fragmentSupport;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Starting through the fragment routes the result to that fragment. An Activity
            // context starts the screen with any stored options. Any other context cannot receive
            // a result, so it only starts the screen and requestCode is not used.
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
