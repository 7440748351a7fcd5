/*
 * Subclass of PressReleaseActivity that binds its @ViewById fields and moves its network call off
 * the calling thread. onCreate registers this object with its own OnViewChangedNotifier.
 * setContentView then fires notifyViewChanged, which calls onViewChanged; that method looks up
 * each view by id and only then calls onAfterViews, so the parent's setup never sees unbound
 * fields. IntentBuilder_ starts this class from a Context or a support Fragment.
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

public final class PressReleaseActivity_ extends PressReleaseActivity
    implements HasViews, OnViewChangedListener {

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The static current notifier is swapped for this instance's own only while init_ and
    // super.onCreate run. That way the registration in init_ lands here, and the previous notifier
    // is put back afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Setting the layout is what starts view binding and then onAfterViews, so both happen after
    // super.onCreate returns.
    setContentView(R.layout.swiperefreshlayout_recyclerview_toolbar_tvnodata);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // The caller's target type decides T. A wrong pairing of id and type fails with
    // ClassCastException at the explicit cast in onViewChanged.
    return (T) findViewById(id);
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  /**
   * Each setContentView overload notifies listeners, so any new layout rebinds the fields and runs
   * onAfterViews again.
   */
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

  public static PressReleaseActivity_.IntentBuilder_ intent(Context context) {
    return new PressReleaseActivity_.IntentBuilder_(context);
  }

  public static PressReleaseActivity_.IntentBuilder_ intent(Fragment supportFragment) {
    return new PressReleaseActivity_.IntentBuilder_(supportFragment);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    mSmartRefresh = (SmartRefreshLayout) hasViews.internalFindViewById(R.id.smartLayout);
    mRecyclerView = (RecyclerView) hasViews.internalFindViewById(R.id.recyclerview);
    mToolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
    tv_title = (AppCompatTextView) hasViews.internalFindViewById(R.id.tv_title);
    tv_no_data = (AppCompatTextView) hasViews.internalFindViewById(R.id.tv_no_data);
    // Called only after all five fields are set, since onAfterViews and the response listener read
    // them.
    onAfterViews();
  }

  @Override
  public void onBackgrounds() {
    // The parent's request-building code runs as a BackgroundExecutor task, not on the thread that
    // called onBackgrounds.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          PressReleaseActivity_.super.onBackgrounds();
        } catch (Throwable e) {
          // Anything thrown inside the task goes to the default uncaught-exception handler.
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  public static class IntentBuilder_ extends ActivityIntentBuilder<PressReleaseActivity_.IntentBuilder_> {

    private Fragment fragmentSupport_;

    public IntentBuilder_(Context context) {
      super(context, PressReleaseActivity_.class);
    }

    public IntentBuilder_(Fragment fragment) {
      // The fragment's host activity becomes the builder's context, and the fragment is kept so a
      // result can go back to it.
      super(fragment.getActivity(), PressReleaseActivity_.class);
      fragmentSupport_ = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // When a fragment starts it, the result goes to that fragment. Otherwise an Activity context
      // starts it for a result, and any other context simply starts it, dropping requestCode.
      if (fragmentSupport_ != null) {
        fragmentSupport_.startActivityForResult(intent, requestCode);
      } else {
        if (context instanceof Activity) {
          ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
        } else {
          context.startActivity(intent);
        }
      }
      return new PostActivityStarter(context);
    }
  }
}
