/*
 * Subclass of InvoiceInformationFragment that supplies its view setup. onCreate registers this
 * object as a listener on its own notifier. onCreateView inflates a fallback layout when the
 * parent returns no view, and onViewCreated then fires the notifier so onViewChanged binds the
 * refresh layout, list and empty-state text before calling onAfterViews. onBackgrounds moves the
 * parent's onBackgrounds onto BackgroundExecutor, and onDestroyView drops every view reference;
 * builder() creates instances carrying the collected arguments.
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

public final class InvoiceInformationFragment_
  extends InvoiceInformationFragment
  implements HasViews, OnViewChangedListener
{
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  
  public void onCreate(Bundle savedInstanceState)
  {
    // init_ registers this object on whichever notifier is current, so this fragment's notifier is
    // swapped in first and the previous one restored afterwards, keeping later objects from
    // registering here.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }
  
  public <T extends View> T internalFindViewById(int id)
  {
    // Before onCreateView or after onDestroyView there is no content view, so each lookup yields
    // null.
    if (this.contentView_ == null) {
      return null;
    }
    return (T)this.contentView_.findViewById(id);
  }
  
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (this.contentView_ == null) {
      // attachToRoot is false because the fragment's container adds the returned view itself.
      this.contentView_ = inflater.inflate(R.layout.swiperefreshlayout_recyclerview_tvnodata, container, false);
    }
    return this.contentView_;
  }
  
  public void onDestroyView()
  {
    super.onDestroyView();
    // Clearing the references after super lets the destroyed views be collected while the fragment
    // lives on; the next onViewChanged binds them again.
    this.contentView_ = null;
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
    onAfterViews();
  }
  
  public void onBackgrounds()
  {
    // The parent's onBackgrounds runs off the calling thread with no delay.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
    {
      public void execute()
      {
        try
        {
          InvoiceInformationFragment_.super.onBackgrounds();
        }
        catch (Throwable e)
        {
          // A throwable from the parent's work is passed to the default uncaught exception handler
          // rather than staying inside the executor.
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }
  
  public static class FragmentBuilder_
    extends FragmentBuilder<FragmentBuilder_, InvoiceInformationFragment>
  {
    public InvoiceInformationFragment build()
    {
      InvoiceInformationFragment_ fragment_ = new InvoiceInformationFragment_();
      fragment_.setArguments(this.args);
      return fragment_;
    }
  }
}
