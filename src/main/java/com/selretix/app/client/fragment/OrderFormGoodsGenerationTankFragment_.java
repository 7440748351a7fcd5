/*
 * Binds OrderFormGoodsGenerationTankFragment to the AndroidAnnotations view-lookup cycle. onCreate
 * registers the fragment on its own notifier. onCreateView inflates the tank-details layout when
 * the parent supplies no view. onViewCreated fires that notifier, which makes onViewChanged copy
 * each view by id into the parent's fields and then call onAfterViews. onDestroyView clears those
 * fields again. onBackgrounds moves the parent's work onto BackgroundExecutor, and builder()
 * creates instances carrying an argument bundle.
 */
package com.selretix.app.client.fragment;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.selretix.app.client.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderFormGoodsGenerationTankFragment_
  extends OrderFormGoodsGenerationTankFragment
  implements HasViews, OnViewChangedListener
{
  /**
   * Root view from onCreateView. It is null before creation and after onDestroyView, and every
   * internalFindViewById lookup goes through it.
   */
  private View contentView_;
  /**
   * Per-instance notifier. It holds the listeners registered during onCreate and is fired once per
   * onViewCreated.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  
  public void onCreate(Bundle savedInstanceState)
  {
    // registerOnViewChangedListener adds to whichever notifier is current. Swapping in this
    // fragment's own notifier before init_ makes the registration land here, and restoring the
    // previous one afterwards leaves the global state as it was found.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }
  
  /**
   * Returns null while no content view exists, otherwise searches inside it. The cast is
   * unchecked, so a view of the wrong type only fails as a ClassCastException at the caller's
   * assignment.
   */
  public <T extends View> T internalFindViewById(int id)
  {
    if (this.contentView_ == null) {
      return null;
    }
    return (T)this.contentView_.findViewById(id);
  }
  
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // A view from the parent takes precedence. attachToRoot is false because the fragment manager
    // itself adds the returned view to the container.
    this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (this.contentView_ == null) {
      this.contentView_ = inflater.inflate(R.layout.fragment_order_form_goods_generation_tank_details, container, false);
    }
    return this.contentView_;
  }
  
  public void onDestroyView()
  {
    super.onDestroyView();
    // Dropping the root and every bound view stops the fragment from holding a destroyed view
    // tree. The fields stay null until the next onViewChanged.
    this.contentView_ = null;
    this.mNestedScrollView = null;
    this.mProgressBar = null;
    this.hd_consignor = null;
    this.hd_consignee = null;
    this.hd_notifier = null;
    this.orderExport_exportPortEn1 = null;
    this.orderExport_transshippmentPortEn1 = null;
    this.orderExport_destinationPortEn1 = null;
    this.orderExport_etd = null;
    this.orderExport_modeOfTrade1 = null;
    this.orderExport_freightTerms = null;
    this.orderExport_payment1Desc1 = null;
    this.orderExport_blNo = null;
    this.orderExport_bookingSecurityNo = null;
    this.orderExport_vesselName = null;
    this.orderExport_voyageNo = null;
    this.orderExport_frontMark1 = null;
    this.ll_forwardingContainery = null;
    this.tv_no_forwardingContainer_information = null;
    this.btn_check_forwardingContainer_information = null;
    this.container_typeName = null;
    this.container_count = null;
    this.time_line_recycler = null;
    this.attachments_recycler = null;
    this.tv_no_attachments = null;
  }
  
  private void init_(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }
  
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    // Notifying only after super.onViewCreated means the view lookup below runs on a fully
    // attached hierarchy.
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
  
  public static FragmentBuilder_ builder()
  {
    return new FragmentBuilder_();
  }
  
  public void onViewChanged(HasViews hasViews)
  {
    // Each lookup returns null if the id is not in the inflated layout.
    this.mNestedScrollView = ((NestedScrollView)hasViews.internalFindViewById(R.id.nestedScrollView));
    this.mProgressBar = ((CircleProgressBar)hasViews.internalFindViewById(R.id.progressbar));
    this.hd_consignor = ((AppCompatTextView)hasViews.internalFindViewById(R.id.tv_hd_consignor));
    this.hd_consignee = ((AppCompatTextView)hasViews.internalFindViewById(R.id.tv_hd_consignee));
    this.hd_notifier = ((AppCompatTextView)hasViews.internalFindViewById(R.id.tv_hd_notifier));
    this.orderExport_exportPortEn1 = ((AppCompatTextView)hasViews.internalFindViewById(R.id.tv_orderExport_exportPortEn1));
    this.orderExport_transshippmentPortEn1 = ((AppCompatTextView)hasViews.internalFindViewById(R.id.tv_orderExport_transshippmentPortEn1));
    this.orderExport_destinationPortEn1 = ((AppCompatTextView)hasViews.internalFindViewById(R.id.tv_orderExport_destinationPortEn1));
    this.orderExport_etd = ((AppCompatTextView)hasViews.internalFindViewById(R.id.tv_orderExport_etd));
    this.orderExport_modeOfTrade1 = ((AppCompatTextView)hasViews.internalFindViewById(R.id.tv_orderExport_modeOfTrade1));
    this.orderExport_freightTerms = ((AppCompatTextView)hasViews.internalFindViewById(R.id.tv_orderExport_freightTerms));
    this.orderExport_payment1Desc1 = ((AppCompatTextView)hasViews.internalFindViewById(R.id.tv_orderExport_payment1Desc1));
    this.orderExport_blNo = ((AppCompatTextView)hasViews.internalFindViewById(R.id.tv_orderExport_blNo));
    this.orderExport_bookingSecurityNo = ((AppCompatTextView)hasViews.internalFindViewById(R.id.tv_orderExport_bookingSecurityNo));
    this.orderExport_vesselName = ((AppCompatTextView)hasViews.internalFindViewById(R.id.tv_orderExport_vesselName));
    this.orderExport_voyageNo = ((AppCompatTextView)hasViews.internalFindViewById(R.id.tv_orderExport_voyageNo));
    this.orderExport_frontMark1 = ((AppCompatTextView)hasViews.internalFindViewById(R.id.tv_orderExport_frontMark1));
    this.ll_forwardingContainery = ((LinearLayout)hasViews.internalFindViewById(R.id.ll_forwardingContainer));
    this.tv_no_forwardingContainer_information = ((AppCompatTextView)hasViews.internalFindViewById(R.id.tv_no_forwardingContainer_information));
    this.btn_check_forwardingContainer_information = ((AppCompatButton)hasViews.internalFindViewById(R.id.btn_check_forwardingContainer_information));
    this.container_typeName = ((AppCompatTextView)hasViews.internalFindViewById(R.id.tv_container_typeName));
    this.container_count = ((AppCompatTextView)hasViews.internalFindViewById(R.id.tv_container_count));
    this.time_line_recycler = ((RecyclerView)hasViews.internalFindViewById(R.id.time_line_recycler));
    this.attachments_recycler = ((RecyclerView)hasViews.internalFindViewById(R.id.attachments_recycler));
    this.tv_no_attachments = ((AppCompatTextView)hasViews.internalFindViewById(R.id.tv_no_attachments));
    // Called after all fields are assigned, so onAfterViews can use any of them.
    onAfterViews();
  }
  
  public void onBackgrounds()
  {
    // The parent's onBackgrounds runs on a BackgroundExecutor thread rather than the calling
    // thread.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
    {
      public void execute()
      {
        try
        {
          OrderFormGoodsGenerationTankFragment_.super.onBackgrounds();
        }
        catch (Throwable e)
        {
          // Any failure, including an Error, is handed to the process-wide default handler
          // together with the worker thread.
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }
  
  /**
   * Builder whose inherited args bundle collects the arguments. build() always returns this
   * subclass, typed as the parent class.
   */
  public static class FragmentBuilder_
    extends FragmentBuilder<FragmentBuilder_, OrderFormGoodsGenerationTankFragment>
  {
    public OrderFormGoodsGenerationTankFragment build()
    {
      OrderFormGoodsGenerationTankFragment_ fragment_ = new OrderFormGoodsGenerationTankFragment_();
      // The bundle is attached before the fragment is returned, so it is available through
      // getArguments() once onAfterViews runs.
      fragment_.setArguments(this.args);
      return fragment_;
    }
  }
}
