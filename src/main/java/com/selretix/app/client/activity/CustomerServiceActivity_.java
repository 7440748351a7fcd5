/*
 * Subclass that AndroidAnnotations expects to be started in place of CustomerServiceActivity,
 * doing at run time what the base class's annotations ask for. onCreate registers it for
 * view-change notices, and the layout set by setContentView triggers onViewChanged. That method
 * binds every annotated field, attaches the two click handlers and then calls onAfterViews. The
 * class also moves the base onBackgrounds onto a background executor and offers an intent builder
 * for starting the screen.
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

public final class CustomerServiceActivity_ extends CustomerServiceActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ =
            new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ registers with whichever notifier is current, so this activity's own notifier is
        // swapped in first and the previous one is restored once super.onCreate returns.
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating the layout fires notifyViewChanged, which leads to onViewChanged and so to
        // onAfterViews and the network request.
        setContentView(R.layout.activity_customer_service);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: the type of the field being assigned decides T, so a view of another
        // class fails with ClassCastException at the assignment.
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload re-notifies after inflating, so setting the content again rebinds the
        // fields and runs onAfterViews, and its request, once more.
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

    public static CustomerServiceActivity_.IntentBuilder_ intent(Context context) {
        return new CustomerServiceActivity_.IntentBuilder_(context);
    }

    public static CustomerServiceActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new CustomerServiceActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mCardView = hasViews.internalFindViewById(R.id.cardView);
        tv_clerkName = hasViews.internalFindViewById(R.id.tv_clerkName);
        tv_clerkMobile = hasViews.internalFindViewById(R.id.tv_clerkMobile);
        img_clerkTelephone = hasViews.internalFindViewById(R.id.tv_clerkTelephone);
        tv_clerkEmail = hasViews.internalFindViewById(R.id.tv_clerkEmail);
        img_Email = hasViews.internalFindViewById(R.id.tv_clerkEmailGo);
        mProgressbar = hasViews.internalFindViewById(R.id.progressbar);
        tv_title = hasViews.internalFindViewById(R.id.tv_title);
        mToolbar = hasViews.internalFindViewById(R.id.toolbar);
        noData = hasViews.internalFindViewById(R.id.tv_no_data);
        // The listener is attached only when the layout contains the view, because findViewById
        // returns null otherwise.
        if (img_clerkTelephone != null) {
            img_clerkTelephone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CustomerServiceActivity_.this.TelePhone();
                }
            });
        }
        if (img_Email != null) {
            img_Email.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CustomerServiceActivity_.this.EmailTo();
                }
            });
        }
        // Called last so that onAfterViews sees every field already bound.
        onAfterViews();
    }

    @Override
    public void onBackgrounds() {
        // The base onBackgrounds body runs on the executor with zero delay, so the URL is built
        // and the request queued off the calling thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    CustomerServiceActivity_.super.onBackgrounds();
                } catch (Throwable e) {
                    // Any throwable goes to the default uncaught-exception handler instead of
                    // being lost inside the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<CustomerServiceActivity_.IntentBuilder_> {

        private Fragment fragment;

        public IntentBuilder_(Context context) {
            super(context, CustomerServiceActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity becomes the context, and the fragment is kept so that a
            // result goes back to it.
            super(fragment.getActivity(), CustomerServiceActivity_.class);
            this.fragment = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Order of choice: the fragment, then an Activity context with any options, else a
            // plain startActivity, where requestCode is ignored and no result comes back.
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
