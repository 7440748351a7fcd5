/*
 * Subclass that supplies view binding, background threading and launch intents for the notice list
 * screen. During onCreate it registers itself for view-change notices. setContentView then binds
 * the five views in onViewChanged and only afterwards calls onAfterViews. onBackgrounds is routed
 * through BackgroundExecutor, so the request is built off the main thread. IntentBuilder_ starts
 * this screen from either a Context or a Fragment.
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

public final class NoticeForeignExchangeActivity_
  extends NoticeForeignExchangeActivity
  implements HasViews, OnViewChangedListener
{

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Swaps in this activity's notifier only while init_ and the parent onCreate run, then
    // restores the previous one, so the listener registration lands on this instance's notifier.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Setting the layout fires the notifier, which binds the views and calls onAfterViews; this is
    // why every view field is non-null by the time the parent's setup code runs.
    setContentView(R.layout.swiperefreshlayout_recyclerview_toolbar_tvnodata);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return this.findViewById(id);
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  /**
   * Each setContentView variant notifies after the parent call, so calling any of them again
   * rebinds the views and reruns onAfterViews.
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

  public static IntentBuilder_ intent(Context context) {
    return new IntentBuilder_(context);
  }

  public static IntentBuilder_ intent(Fragment fragment) {
    return new IntentBuilder_(fragment);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    mSmartRefresh = ((SmartRefreshLayout) hasViews.internalFindViewById(R.id.smartLayout));
    mRecyclerView = ((RecyclerView) hasViews.internalFindViewById(R.id.recyclerview));
    mToolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
    tv_title = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_title));
    tv_no_data = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_no_data));
    onAfterViews();
  }

  @Override
  public void onBackgrounds() {
    // An outer task schedules an inner one that runs the parent's request-building code; a
    // Throwable at either level goes to the default uncaught handler instead of being lost in the
    // executor.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


      @Override
      public void execute() {
        try {
          BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
              try {
                NoticeForeignExchangeActivity_.super.onBackgrounds();
              } catch (Throwable e) {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
              }
            }

          });
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }

    });
  }

  public static class IntentBuilder_
      extends ActivityIntentBuilder<IntentBuilder_> {

    private Fragment fragmentSupport_;

    public IntentBuilder_(Context context) {
      super(context, NoticeForeignExchangeActivity_.class);
    }

    public IntentBuilder_(Fragment fragment) {
      super(fragment.getActivity(), NoticeForeignExchangeActivity_.class);
      fragmentSupport_ = fragment;
    }

    /**
     * With a fragment, the result returns to that fragment; with an Activity context it goes to
     * the activity along with any stored options; any other context can only start the screen, so
     * requestCode is dropped.
     */
    @Override
    public PostActivityStarter startForResult(int requestCode) {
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
