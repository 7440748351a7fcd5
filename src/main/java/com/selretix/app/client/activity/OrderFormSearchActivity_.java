/*
 * Subclass of OrderFormSearchActivity that binds the search form's views, wires the search button
 * and launches the screen. onCreate registers this object on its own notifier before the parent's
 * onCreate, then inflates activity_order_form_search. That inflation fires onViewChanged, which
 * fills the five view fields, sets btn_search to call search() and ends with onAfterViews.
 * onBackgrounds is sent to BackgroundExecutor, and IntentBuilder_ starts the activity from a
 * Fragment, an Activity or a plain Context.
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

public final class OrderFormSearchActivity_ extends OrderFormSearchActivity implements HasViews, OnViewChangedListener {

    /**
     * Private notifier; it reaches only the listeners that registered while it was current.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes the private notifier current for init_ and the parent's onCreate, then puts the
        // earlier one back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Comes after registration because it triggers onViewChanged; every view field is null
        // until then.
        setContentView(R.layout.activity_order_form_search);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast; a wrong view class fails at the typed assignment below, not here.
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // All three overloads re-notify, so new content rebinds the fields and reruns
        // onAfterViews.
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

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        acct_sale_invoice = (AppCompatAutoCompleteClearTextView) hasViews.internalFindViewById(R.id.acct_sale_invoice);
        acct_start_date = (AppCompatAutoCompleteClearTextView) hasViews.internalFindViewById(R.id.acct_start_date);
        acct_end_date = (AppCompatAutoCompleteClearTextView) hasViews.internalFindViewById(R.id.acct_end_date);
        tv_title = (AppCompatTextView) hasViews.internalFindViewById(R.id.tv_title);
        mToolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        // With no btn_search in the layout no click handler is attached; the other lookups are
        // assigned without a check.
        View view_btn_search = hasViews.internalFindViewById(R.id.btn_search);
        if (view_btn_search != null) {
            view_btn_search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The qualified call targets the activity's search(), not a method of the
                    // anonymous listener.
                    OrderFormSearchActivity_.this.search();
                }
            });
        }
        // Runs after every field is bound, since onAfterViews sets listeners on the date fields.
        onAfterViews();
    }

    @Override
    public void onBackgrounds() {
        // Moves the inherited onBackgrounds onto a BackgroundExecutor thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                try {
                    OrderFormSearchActivity_.super.onBackgrounds();
                } catch (Throwable e) {
                    // Forwards any failure to the default uncaught-exception handler, so it is
                    // handled like an uncaught crash rather than dropped by the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<OrderFormSearchActivity_.IntentBuilder_> {

        /**
         * Non-null only for the Fragment constructor; it then receives the activity result.
         */
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, OrderFormSearchActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), OrderFormSearchActivity_.class);
            fragment_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragment_!= null) {
                fragment_.startActivityForResult(intent, requestCode);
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
