/*
 * Subclass that wires up LoginSourceActivity's annotations. During onCreate it registers itself
 * for view-change notices. Each setContentView variant then calls onViewChanged, which looks up
 * the annotated views, attaches the three click handlers and calls onAfterViews. onBackgrounds is
 * moved onto BackgroundExecutor, and IntentBuilder_ starts this activity from a Context or a
 * Fragment.
 */
package com.selretix.app.client.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selretix.app.client.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginSourceActivity_
        extends LoginSourceActivity
        implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps this instance's notifier in while init_ and super.onCreate run, so the listener
        // registration in init_ goes to it. The previous notifier is then restored so later code
        // is not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Called after the notifier is restored. The override below then fires notifyViewChanged,
        // so views are bound before onAfterViews runs.
        setContentView(R.layout.activity_login_source);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so T is decided by the caller's assignment, and a view of the
        // wrong type fails there with ClassCastException.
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

    public static LoginSourceActivity_.IntentBuilder_ intent(Context context) {
        return new LoginSourceActivity_.IntentBuilder_(context);
    }

    public static LoginSourceActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new LoginSourceActivity_.IntentBuilder_(fragment);
    }

    /**
     * Fields are assigned before the listeners are attached and before onAfterViews, so
     * onAfterViews sees every view present in the layout.
     */
    public void onViewChanged(HasViews hasViews) {
        ll_logo = ((LinearLayout) hasViews.internalFindViewById(R.id.logo));
        et_user_name = ((MaterialEditText) hasViews.internalFindViewById(R.id.login_name));
        et_password = ((MaterialEditText) hasViews.internalFindViewById(R.id.login_pass));
        btn_login = ((AppCompatButton) hasViews.internalFindViewById(R.id.login_btn));
        hideImage = ((AppCompatImageView) hasViews.internalFindViewById(R.id.login_image_pass));
        {
            View view = hasViews.internalFindViewById(R.id.login_image_pass);
            // If the layout lacks this id, no listener is attached, and the field assigned above
            // stays null.
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        LoginSourceActivity_.this.EditTextImage();
                    }
                });
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.login_btn);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        LoginSourceActivity_.this.login();
                    }
                });
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.logo);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        LoginSourceActivity_.this.logo();
                    }
                });
            }
        }
        // Runs once per setContentView call, so setting the content again repeats onAfterViews.
        onAfterViews();
    }

    @Override
    public void onBackgrounds() {
        // Runs the superclass body on the executor instead of the calling thread, so the request
        // is built and queued off the UI thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            public void execute() {
                try {
                    LoginSourceActivity_.super.onBackgrounds();
                } catch (Throwable e) {
                    // Throwables from the task go to the default uncaught handler for the worker
                    // thread instead of being dropped by the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<LoginSourceActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, LoginSourceActivity_.class);
        }

        /**
         * Opens the activity on the fragment's host activity and keeps the fragment so a result
         * can be sent back to it.
         */
        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), LoginSourceActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment source gets the result through the fragment. An Activity context starts
            // with ActivityCompat and the builder's options. Any other context uses a plain
            // startActivity, where requestCode has no effect.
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
