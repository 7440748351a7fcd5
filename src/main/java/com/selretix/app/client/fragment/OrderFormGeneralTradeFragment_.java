/*
 * Subclass of OrderFormGeneralTradeFragment that supplies the parent's view and fills its view
 * fields. onCreate registers this object with a notifier that is current only while init_ runs.
 * onCreateView keeps the parent's view, or inflates the details layout if there is none.
 * onViewCreated then fires that notifier, which calls onViewChanged: it looks up each field by id
 * and then calls onAfterViews. onDestroyView clears the stored view and every field so none
 * outlives the view tree, and the nested builder creates instances and attaches the argument
 * bundle.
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

public final class OrderFormGeneralTradeFragment_
    extends OrderFormGeneralTradeFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Owned by this instance: it collects the listener registered during onCreate and dispatches
     * to it once, from onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root view from onCreateView. internalFindViewById searches only inside it. It is null before
     * onCreateView and again after onDestroyView.
     */
    private View contentView_;

    /**
     * Static entry point for creating the fragment; arguments put on the builder are attached in
     * build().
     */
    public static OrderFormGeneralTradeFragment_.FragmentBuilder_ builder() {
        return new OrderFormGeneralTradeFragment_.FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this instance's notifier the current one, so the registerOnViewChangedListener
        // call inside init_ attaches this fragment to it rather than to whatever notifier was
        // current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Called before super.onCreate while the swap from the previous line is still in effect;
        // registering after the restore would attach the listener to the wrong notifier.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Puts the earlier notifier back so registrations made later by other objects do not land
        // on this fragment's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Gives null whenever no view is stored, so a lookup before onCreateView or after
        // onDestroyView yields null fields. The cast is unchecked, so a view of the wrong type
        // only fails at the assignment in onViewChanged.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view takes priority; the details layout is inflated only when the parent
        // returns null. attachToRoot is false because the fragment manager adds the returned view
        // to the container itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_order_form_general_trade_details, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // The parent's teardown runs first, while the fields still point at the old views.
        super.onDestroyView();
        // Dropping these references releases the destroyed view tree. The fields stay null until a
        // new view is created and onViewChanged assigns them again.
        contentView_ = null;
        mNestedScrollView = null;
        mProgressBar = null;
        ll_forwardingContainery = null;
        tv_no_forwardingContainer_information = null;
        btn_check_forwardingContainer_information = null;
        orderExport_invoicingCompanyName = null;
        consignor = null;
        consignee = null;
        orderExport_foreignName = null;
        notifier = null;
        orderExport_ckCustomsClearanceNo = null;
        orderExport_salesOrder = null;
        orderExport_modeOfTrade = null;
        orderExport_source = null;
        orderExport_finalDestCountry = null;
        orderExport_priceTerm = null;
        orderExport_currency = null;
        orderExport_amount = null;
        orderExport_invoiceAmount = null;
        orderExport_payment1Desc = null;
        orderExport_payment2Desc = null;
        orderExport_createDate = null;
        orderExport_impExpDate = null;
        orderExport_completeDeliveryDate = null;
        orderExport_matchTypeFormat = null;
        orderExport_remark = null;
        orderExport_modeOfTransportation = null;
        orderExport_exportPortEn = null;
        orderExport_destinationPortEn = null;
        orderExport_transshippmentPortEn = null;
        orderExport_shippmentDate = null;
        orderExport_shippingSchedule = null;
        orderExport_closingDate = null;
        orderExport_grossWeight = null;
        orderExport_netWeight = null;
        orderExport_vol = null;
        orderExport_frontMark = null;
        orderExport_sideMark = null;
        orderExport_forwarder = null;
        orderExport_forwardingContactor = null;
        orderExport_forwardingPhone = null;
        container_typeName = null;
        container_count = null;
        ll_goods_information = null;
        tv_no_goods_information = null;
        ll_btns = null;
        btn_pre_commbine = null;
        btn_back_commbine = null;
        detailList_hsCode = null;
        detailList_nameCn = null;
        detailList_quantity = null;
        time_line_recycler = null;
        attachments_recycler = null;
        tv_no_attachments = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Attaches to whichever notifier is current. It is only correct when called from onCreate,
        // where onViewChangedNotifier_ has been swapped in.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after the parent's onViewCreated, by which point contentView_ is already set by
        // onCreateView, so every lookup in onViewChanged searches the new view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onBackgrounds() {
        // Schedules the parent's onBackgrounds as a BackgroundExecutor task and returns at once
        // instead of running it on the calling thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    // The qualified super call reaches the parent's implementation. A plain
                    // onBackgrounds() here would call this override and keep scheduling new tasks.
                    OrderFormGeneralTradeFragment_.super.onBackgrounds();
                } catch (Throwable _e) {
                    // Any throwable from the task is passed to the thread's default
                    // uncaught-exception handler instead of being lost inside the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), _e);
                }
            }

        });
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each field is looked up through internalFindViewById in this fragment's view. An id
        // absent from the layout leaves that field null.
        mNestedScrollView = ((NestedScrollView) hasViews.internalFindViewById(R.id.nestedScrollView));
        mProgressBar = ((CircleProgressBar) hasViews.internalFindViewById(R.id.progressbar));
        // Field and id names differ in places: ll_forwardingContainery binds
        // ll_forwardingContainer, and ll_goods_information further down binds ll_detailList.
        ll_forwardingContainery = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_forwardingContainer));
        tv_no_forwardingContainer_information = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_no_forwardingContainer_information));
        btn_check_forwardingContainer_information = ((AppCompatButton) hasViews.internalFindViewById(R.id.btn_check_forwardingContainer_information));
        orderExport_invoicingCompanyName = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_invoicingCompanyName));
        consignor = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_consignor));
        consignee = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_consignee));
        orderExport_foreignName = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_foreignName));
        notifier = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_notifier));
        orderExport_ckCustomsClearanceNo = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_ckCustomsClearanceNo));
        orderExport_salesOrder = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_salesOrder));
        orderExport_modeOfTrade = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_modeOfTrade));
        orderExport_source = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_source));
        orderExport_finalDestCountry = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_finalDestCountry));
        orderExport_priceTerm = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_priceTerm));
        orderExport_currency = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_currency));
        orderExport_amount = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_amount));
        orderExport_invoiceAmount = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_invoiceAmount));
        orderExport_payment1Desc = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_payment1Desc));
        orderExport_payment2Desc = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_payment2Desc));
        orderExport_createDate = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_createDate));
        orderExport_impExpDate = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_impExpDate));
        orderExport_completeDeliveryDate = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_completeDeliveryDate));
        orderExport_matchTypeFormat = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_matchTypeFormat));
        orderExport_remark = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_remark));
        orderExport_modeOfTransportation = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_modeOfTransportation));
        orderExport_exportPortEn = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_exportPortEn));
        orderExport_destinationPortEn = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_destinationPortEn));
        orderExport_transshippmentPortEn = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_transshippmentPortEn));
        orderExport_shippmentDate = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_shippmentDate));
        orderExport_shippingSchedule = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_shippingSchedule));
        orderExport_closingDate = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_closingDate));
        orderExport_grossWeight = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_grossWeight));
        orderExport_netWeight = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_netWeight));
        orderExport_vol = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_vol));
        orderExport_frontMark = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_frontMark));
        orderExport_sideMark = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_sideMark));
        orderExport_forwarder = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_forwarder));
        orderExport_forwardingContactor = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_forwardingContactor));
        orderExport_forwardingPhone = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_orderExport_forwardingPhone));
        container_typeName = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_container_typeName));
        container_count = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_container_count));
        ll_goods_information = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_detailList));
        tv_no_goods_information = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_no_goods_information));
        ll_btns = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_btns));
        btn_pre_commbine = ((AppCompatButton) hasViews.internalFindViewById(R.id.btn_pre_commbine));
        btn_back_commbine = ((AppCompatButton) hasViews.internalFindViewById(R.id.btn_back_commbine));
        detailList_hsCode = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_detailList_hsCode));
        detailList_nameCn = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_detailList_nameCn));
        detailList_quantity = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_detailList_quantity));
        time_line_recycler = ((RecyclerView) hasViews.internalFindViewById(R.id.time_line_recycler));
        attachments_recycler = ((RecyclerView) hasViews.internalFindViewById(R.id.attachments_recycler));
        tv_no_attachments = ((AppCompatTextView) hasViews.internalFindViewById(R.id.tv_no_attachments));
        // Called only after every field above is assigned, so onAfterViews may use any of them.
        onAfterViews();
    }

    /**
     * Type parameters make builder methods return this builder type, while build() hands back the
     * parent type.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<OrderFormGeneralTradeFragment_.FragmentBuilder_, OrderFormGeneralTradeFragment>
    {


        @Override
        public OrderFormGeneralTradeFragment build() {
            // Creates this subclass rather than the parent, so the view lookup and field clearing
            // above apply to the instance. args is the bundle accumulated by FragmentBuilder.
            OrderFormGeneralTradeFragment_ fragment_ = new OrderFormGeneralTradeFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
