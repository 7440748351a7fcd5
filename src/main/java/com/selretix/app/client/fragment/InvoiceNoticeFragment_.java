/*
 * Subclass of InvoiceNoticeFragment that binds its views and runs its request off the calling
 * thread. onCreate registers this object on its own notifier, and onViewCreated fires it so
 * onViewChanged assigns the refresh layout, list and empty-state text and then calls onAfterViews,
 * which sets up the receiver and list. onBackgrounds builds and queues the invoice notice request
 * on BackgroundExecutor, and onDestroyView clears the view references that the response listener
 * checks.
 */
package com.selretix.app.client.fragment;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selretix.app.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InvoiceNoticeFragment_
  extends InvoiceNoticeFragment
  implements HasViews, OnViewChangedListener
{
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  
  public void onCreate(Bundle savedInstanceState)
  {
    // The own notifier is current only while init_ and super.onCreate run; the old one is restored
    // so later registrations go elsewhere.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }
  
  public <T extends View> T internalFindViewById(int id)
  {
    // Null content view means no view exists yet or it was destroyed, so lookups return null.
    if (this.contentView_ == null) {
      return null;
    }
    return (T)this.contentView_.findViewById(id);
  }
  
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (this.contentView_ == null) {
      // Used only when the parent supplies no view; attachToRoot is false since the container adds
      // it.
      this.contentView_ = inflater.inflate(R.layout.swiperefreshlayout_recyclerview_tvnodata, container, false);
    }
    return this.contentView_;
  }
  
  public void onDestroyView()
  {
    super.onDestroyView();
    this.contentView_ = null;
    // After these are null the response listener's null checks drop late results and skip
    // finishing the refresh.
    this.mSmartRefresh = null;
    this.mRecyclerView = null;
    this.tv_no_data = null;
  }
  
  private void init_(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }
  
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
  
  public static FragmentBuilder_ builder()
  {
    return new FragmentBuilder_();
  }
  
  public void onViewChanged(HasViews hasViews)
  {
    this.mSmartRefresh = ((SmartRefreshLayout)hasViews.internalFindViewById(R.id.smartLayout));
    this.mRecyclerView = ((RecyclerView)hasViews.internalFindViewById(R.id.recyclerview));
    this.tv_no_data = ((AppCompatTextView)hasViews.internalFindViewById(R.id.tv_no_data));
    // onAfterViews needs all three fields, so it runs only after they are assigned.
    onAfterViews();
  }
  
  public void onBackgrounds()
  {
    // Each call queues a separate task with no delay, so the URL reads pageIndex and the filter as
    // they stand when the task runs.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
    {
      public void execute()
      {
        try
        {
          InvoiceNoticeFragment_.super.onBackgrounds();
        }
        catch (Throwable e)
        {
          // Failures are sent to the default uncaught exception handler instead of being lost in
          // the executor.
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }
  
  public static class FragmentBuilder_
    extends FragmentBuilder<FragmentBuilder_, InvoiceNoticeFragment>
  {
    public InvoiceNoticeFragment build()
    {
      InvoiceNoticeFragment_ fragment_ = new InvoiceNoticeFragment_();
      fragment_.setArguments(this.args);
      return fragment_;
    }
  }
}
