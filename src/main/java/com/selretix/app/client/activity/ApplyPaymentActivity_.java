/*
 * Subclass that binds the views and moves request building onto a background thread for
 * ApplyPaymentActivity. onCreate installs its own notifier around super.onCreate so that init_
 * registers this activity as a listener, then sets the layout. Every setContentView variant
 * notifies that listener, and onViewChanged looks up the five views into the parent's fields and
 * then calls onAfterViews. onBackgrounds runs the parent's request code inside a
 * BackgroundExecutor task. IntentBuilder_ starts this activity from a Context or a Fragment.
 */
package com.selretix.app.client.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.selretix.app.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ApplyPaymentActivity_
  extends ApplyPaymentActivity
  implements HasViews, OnViewChangedListener
{

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Registrations made during init_ go to this activity's notifier; the previous notifier is
    // restored once super.onCreate returns.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Setting the layout triggers onViewChanged, so the view fields are filled before onAfterViews
    // uses them.
    setContentView(R.layout.swiperefreshlayout_recyclerview_toolbar_tvnodata);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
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

  public static ApplyPaymentActivity_.IntentBuilder_ intent(Context context) {
    return new ApplyPaymentActivity_.IntentBuilder_(context);
  }

  public static ApplyPaymentActivity_.IntentBuilder_ intent(Fragment fragment) {
    return new ApplyPaymentActivity_.IntentBuilder_(fragment);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Every field must be assigned before onAfterViews, which uses the toolbar, title, recycler
    // and refresh layout straight away.
    mSmartRefresh = ((SmartRefreshLayout) hasViews.internalFindViewById(R.id.smartLayout));
    mRecyclerView = ((RecyclerView) hasViews.internalFindViewById(R.id.recyclerview));
    mToolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
    tv_title = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_title));
    tv_no_data = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_no_data));
    onAfterViews();
  }

  @Override
  public void onBackgrounds() {
    // The parent's onBackgrounds, which builds and queues the request, runs on the executor's
    // thread instead of the caller's, which may be the refresh or load-more callback.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


      @Override
      public void execute() {
        try {
          ApplyPaymentActivity_.super.onBackgrounds();
        } catch (Throwable e) {
          // An exception is handed to the default uncaught-exception handler instead of ending
          // only the task.
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }

    });
  }


  public static class IntentBuilder_
      extends ActivityIntentBuilder<ApplyPaymentActivity_.IntentBuilder_> {

    private Fragment fragment;

    public IntentBuilder_(Context context) {
      super(context, ApplyPaymentActivity_.class);
    }

    /**
     * Uses the fragment's activity as the context, and keeps the fragment so that startForResult
     * can route the result back to it.
     */
    public IntentBuilder_(Fragment fragment) {
      super(fragment.getActivity(), ApplyPaymentActivity_.class);
      this.fragment = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // A fragment receives the result; otherwise an Activity context starts the screen for a
      // result, and any other context starts it plainly.
      if (fragment!= null) {
        fragment.startActivityForResult(intent, requestCode);
      } else {
        if (context instanceof Activity) {
          ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
        } else {
          // A context that is not an Activity cannot receive a result, so requestCode is not used
          // here.
          context.startActivity(intent);
        }
      }
      return new PostActivityStarter(context);
    }

  }

}
