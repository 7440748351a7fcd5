/*
 * A subclass of CompanyDetailsActivity that binds its layout's views into the parent's fields and
 * moves the parent's background work onto another thread. In onCreate it makes its own notifier
 * the current one, registers itself with it, runs the parent's onCreate, puts the previous
 * notifier back, and then sets the layout. Each setContentView overload fires the notifier, which
 * calls onViewChanged; that method looks up every view by id and then calls onAfterViews.
 * IntentBuilder_ builds the intent for this activity and starts it from a Context or a support
 * Fragment.
 */
package com.selretix.app.client.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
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

public final class CompanyDetailsActivity_
    extends CompanyDetailsActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this activity's notifier the static current one, so the
        // registration done in init_ lands on it; the old notifier is kept so it can be put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Must run while onViewChangedNotifier_ is current and before super.onCreate, or
        // setContentView would notify no listener.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after the parent's onCreate has returned, so the view fields are
        // still null inside that onCreate and are bound from here on.
        setContentView(R.layout.activity_my_company_details);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Serves the HasViews lookups made in onViewChanged from this activity's own view tree.
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after every content change rebinds all view fields and runs onAfterViews
        // again.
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

    public static CompanyDetailsActivity_.IntentBuilder_ intent(Context context) {
        return new CompanyDetailsActivity_.IntentBuilder_(context);
    }

    public static CompanyDetailsActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new CompanyDetailsActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // All fields are assigned before onAfterViews is called, so it can use any of them; an id
        // missing from the layout leaves its field null.
        mProgressbar = ((CircleProgressBar) hasViews.internalFindViewById(R.id.progressbar));
        tv_title = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_title));
        mToolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        mNestedScrollView = ((NestedScrollView) hasViews.internalFindViewById(R.id.nestedScrollView));
        tv_nameCn = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_nameCn));
        tv_status = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_status));
        tv_contactPerson = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_contactPerson));
        tv_contactWay = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_contactWay));
        tv_addressCn = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_addressCn));
        tv_remark = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_remark));
        onAfterViews();
    }

    @Override
    public void onBackgrounds() {
        // The parent's onBackgrounds is queued on BackgroundExecutor and does not run on the
        // calling thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    CompanyDetailsActivity_.super.onBackgrounds();
                } catch (final Throwable e) {
                    // A throwable from the parent's work is passed to the default
                    // uncaught-exception handler, so it is reported rather than lost inside the
                    // executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<CompanyDetailsActivity_.IntentBuilder_>
    {

        /**
         * Set only by the Fragment constructor; when it is non-null, startForResult starts the
         * activity through the fragment.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, CompanyDetailsActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's host activity becomes the context of the builder.
            super(fragment.getActivity(), CompanyDetailsActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // There are three paths. A fragment gets the result in its own callback. An Activity
            // context starts for a result and passes lastOptions. Any other context starts the
            // activity plainly, with no request code.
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
