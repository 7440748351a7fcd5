/*
 * Extends UserInfoActivity with view binding, off-thread work and an intent builder. During
 * onCreate it makes its own OnViewChangedNotifier the current one, so init_ can register this
 * activity as a listener, and restores the previous notifier after super.onCreate. Each
 * setContentView overload then fires that notifier, and onViewChanged looks up the views by id,
 * wires the icon click to pickUserIcon and calls onAfterViews. onBackgrounds hands the parent's
 * work to BackgroundExecutor, and IntentBuilder_ starts the activity from a Context or a support
 * Fragment.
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

import de.hdodenhof.circleimageview.CircleImageView;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserInfoActivity_
        extends UserInfoActivity
        implements HasViews, OnViewChangedListener
{

    /**
     * Owned by this activity; it holds the listeners registered while it was the current notifier
     * and is fired after every setContentView call.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap has to enclose init_ and super.onCreate, because registerOnViewChangedListener
        // adds to whichever notifier is current; without it this activity would never receive
        // onViewChanged.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after the previous notifier is back. The overridden
        // setContentView fires this activity's own notifier, so views are bound and onAfterViews
        // runs here, after super.onCreate has finished.
        setContentView(R.layout.activity_user_info);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // findViewById returns null when the id is not in the current layout. T is chosen by the
        // caller, so the cast is unchecked here.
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

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    /**
     * Each field is assigned from the layout that setContentView just installed.
     */
    public void onViewChanged(HasViews hasViews) {
        mToolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        tv_title = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_title));
        img_user_icon = ((CircleImageView) hasViews.internalFindViewById(R.id.img_user_icon));
        tv_loginName = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_loginName));
        tv_accountName = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_accountName));
        tv_email = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_email));
        tv_mobile = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_mobile));
        // The click listener is attached only when the icon view exists.
        if (img_user_icon!= null) {
            img_user_icon.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    UserInfoActivity_.this.pickUserIcon();
                }

            });
        }
        // Runs after every field above is assigned, so subclass code in onAfterViews can read
        // them.
        onAfterViews();
    }

    @Override
    public void onBackgrounds() {
        // Runs UserInfoActivity.onBackgrounds through BackgroundExecutor instead of on the calling
        // thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            public void execute() {
                try {
                    UserInfoActivity_.super.onBackgrounds();
                } catch (Throwable e) {
                    // Anything thrown by the background work goes to the default
                    // uncaught-exception handler, so it is reported like a crash and not lost
                    // inside the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<UserInfoActivity_.IntentBuilder_>
    {

        /**
         * Set only by the Fragment constructor. When it is non-null, startForResult sends the
         * result to that fragment.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, UserInfoActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The context comes from fragment.getActivity(), so the fragment must be attached when
            // the builder is made.
            super(fragment.getActivity(), UserInfoActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Tries the fragment first, then an Activity context, then a plain start.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    // A context that is not an Activity cannot get a result back, so requestCode
                    // and lastOptions are not used on this path.
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
