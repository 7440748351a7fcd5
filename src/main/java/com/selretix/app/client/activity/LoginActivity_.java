/*
 * Subclass of LoginActivity that binds the logo, the two input fields and the login button, wires
 * their clicks, runs the parent's onBackgrounds on a worker thread, and supplies intent builders
 * that launch this subclass. onCreate installs this instance's notifier around the parent's
 * onCreate and then sets the layout. Each setContentView overload fires onViewChanged, which fills
 * the fields, sets the click listeners and calls onAfterViews. The HTTP request built in the
 * parent's onBackgrounds is therefore created on the executor thread, while the listener callbacks
 * come through HttpCallServer.
 */
package com.selretix.app.client.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selretix.app.client.R;
import com.selretix.app.client.view.AppCompatAutoCompleteClearTextView;
import com.selretix.app.client.view.AppCompatClearEditText;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginActivity_ extends LoginActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registrations made in init_ and super.onCreate go to this instance's notifier; the
        // previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here is what binds the fields and runs onAfterViews, after the
        // parent's onCreate.
        setContentView(R.layout.activity_login_qst);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null for an id missing from the layout; a type mismatch surfaces only at the caller's
        // cast.
        return (T) findViewById(id);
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

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Lookups give null for ids missing from the layout. Only the button and the logo are
        // checked before listeners are attached.
        ll_logo = (LinearLayout) hasViews.internalFindViewById(R.id.logo);
        et_user_name = (AppCompatAutoCompleteClearTextView) hasViews.internalFindViewById(R.id.et_user_name);
        et_password = (AppCompatClearEditText) hasViews.internalFindViewById(R.id.et_password);
        btn_login = (AppCompatButton) hasViews.internalFindViewById(R.id.btn_login);
        // A tap runs login, which checks the input and may start the request.
        if (btn_login != null) {
            btn_login.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LoginActivity_.this.login();
                }
            });
        }
        // A tap on the logo runs logo, which hides the keyboard.
        if (ll_logo != null) {
            ll_logo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LoginActivity_.this.logo();
                }
            });
        }
        // Runs after all four fields are assigned, so onAfterViews can use them.
        onAfterViews();
    }

    @Override
    public void onBackgrounds() {
        // The parent's onBackgrounds builds and queues the login request on the worker thread
        // instead of the calling one.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                try {
                    // The qualified super reaches LoginActivity's method rather than the anonymous
                    // Task's parent.
                    LoginActivity_.super.onBackgrounds();
                } catch (Throwable e) {
                    // Throwables go to the default uncaught-exception handler instead of being
                    // dropped on the worker thread.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<LoginActivity_.IntentBuilder_> {

        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, LoginActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity becomes the context; the stored fragment makes a result
            // return to it.
            super(fragment.getActivity(), LoginActivity_.class);
            fragment_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Fragment first, then an Activity context with options, otherwise a plain start where
            // requestCode is dropped.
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
