/*
 * Shows a read-only detail screen for one export financing order, built from two serializable
 * objects and two strings in the fragment's arguments. The view fields are assigned by
 * OrderFormCreditFinancingFragment_.onViewChanged, which then calls onAfterViews. onAfterViews
 * does all the work in one synchronous pass. It sets up the time line and attachment lists and
 * copies each OrderExport field into its text view. It wires a button that opens a dialog listing
 * every payee. It flattens the order item's attachments into one row per file for
 * AttachmentsAdapter. mContext is set at the start of that pass and is reused by the layout
 * managers and adapters built after it.
 */
package com.selretix.app.client.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.selretix.app.client.R;
import com.selretix.app.client.adapter.AttachmentsAdapter;
import com.selretix.app.client.adapter.MyPayeeListAdapter;
import com.selretix.app.client.base.MySupportFragment;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.model.FileRecords;
import com.selretix.app.client.model.OrderAttachment;
import com.selretix.app.client.model.OrderExport;
import com.selretix.app.client.model.OrderFormAttachments;
import com.selretix.app.client.model.OrderItems;
import com.selretix.app.client.utils.ResourceUtil;
import com.selretix.app.client.utils.StringUtil;
import com.selretix.app.client.view.TimeLine.TimeLineAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * The layout named here is the one the subclass inflates in onCreateView, so every id looked up in
 * onViewChanged must exist in it. A missing id leaves its field null, and onAfterViews then fails
 * on that field.
 */
@EFragment(R.layout.fragment_order_form_credit_financing_details)
public class OrderFormCreditFinancingFragment extends MySupportFragment {
    /**
     * The progress bar and scroll view are toggled as a pair, so only one of them is visible at a
     * time.
     */
    @ViewById(R.id.progressbar)
    CircleProgressBar mProgressBar;
    @ViewById(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;
    @ViewById(R.id.tv_order_accountName)
    AppCompatTextView order_accountName;
    @ViewById(R.id.tv_order_accountCode)
    AppCompatTextView order_accountCode;
    @ViewById(R.id.tv_orderExport_currency1)
    AppCompatTextView orderExport_currency1;
    @ViewById(R.id.tv_orderExport_amount1)
    AppCompatTextView orderExport_amount1;
    @ViewById(R.id.tv_order_accountName1)
    AppCompatTextView order_accountName1;
    @ViewById(R.id.tv_order_accountCode1)
    AppCompatTextView order_accountCode1;
    @ViewById(R.id.tv_orderExport_sxPaymentType)
    AppCompatTextView orderExport_sxPaymentType;
    @ViewById(R.id.tv_orderExport_sxSinosureCurrency)
    AppCompatTextView orderExport_sxSinosureCurrency;
    @ViewById(R.id.tv_orderExport_sxSinosureAmount)
    AppCompatTextView orderExport_sxSinosureAmount;
    @ViewById(R.id.tv_orderExport_sxShipmentDate)
    AppCompatTextView orderExport_sxShipmentDate;
    @ViewById(R.id.tv_orderExport_sxFinacingDays)
    AppCompatTextView orderExport_sxFinacingDays;
    @ViewById(R.id.tv_orderExport_sxFinancionCreditLimit)
    AppCompatTextView orderExport_sxFinancionCreditLimit;
    @ViewById(R.id.tv_financeLoanAmount)
    AppCompatTextView financeLoanAmount;
    @ViewById(R.id.tv_orderExport_sxReservationRate)
    AppCompatTextView orderExport_sxReservationRate;
    @ViewById(R.id.tv_orderExport_sxFinancingProportion)
    AppCompatTextView orderExport_sxFinancingProportion;
    @ViewById(R.id.tv_orderExport_sxReservationInterest)
    AppCompatTextView orderExport_sxReservationInterest;
    @ViewById(R.id.tv_orderExport_sxSinosureCostRate)
    AppCompatTextView orderExport_sxSinosureCostRate;
    @ViewById(R.id.tv_orderExport_sxSinosureTtCost)
    AppCompatTextView orderExport_sxSinosureTtCost;
    @ViewById(R.id.tv_orderExport_sxSinosureCost)
    AppCompatTextView orderExport_sxSinosureCost;
    @ViewById(R.id.tv_orderExport_sxPaymentDate)
    AppCompatTextView orderExport_sxPaymentDate;
    @ViewById(R.id.tv_orderExport_sxEndDate)
    AppCompatTextView orderExport_sxEndDate;
    @ViewById(R.id.tv_orderExport_sxActualFkDate)
    AppCompatTextView orderExport_sxActualFkDate;
    /**
     * This view and the two below it repeat values already shown above: the shipment date, the
     * financing credit limit and the TT cost are read from the same getters a second time.
     */
    @ViewById(R.id.tv_orderExport_sxShipmentDate1)
    AppCompatTextView orderExport_sxShipmentDate1;
    @ViewById(R.id.tv_orderExport_sxFinancionCreditLimit1)
    AppCompatTextView orderExport_sxFinancionCreditLimit1;
    @ViewById(R.id.tv_orderExport_sxActualInterest)
    AppCompatTextView orderExport_sxActualInterest;
    @ViewById(R.id.tv_orderExport_sxActualPaymentAmount)
    AppCompatTextView orderExport_sxActualPaymentAmount;
    @ViewById(R.id.tv_orderExport_sxSinosureTtCost1)
    AppCompatTextView orderExport_sxSinosureTtCost1;
    @ViewById(R.id.tv_orderExport_sxUnPaymentAmount)
    AppCompatTextView orderExport_sxUnPaymentAmount;
    @ViewById(R.id.tv_orderExport_sxDifferenceAmount)
    AppCompatTextView orderExport_sxDifferenceAmount;
    /**
     * These two views show only the first payee and that payee's amount; check_PayeeName opens the
     * full list.
     */
    @ViewById(R.id.tv_orderExport_sxPayeeName)
    AppCompatTextView orderExport_sxPayeeName;
    @ViewById(R.id.tv_orderExport_sxFinanceAmount)
    AppCompatTextView orderExport_sxFinanceAmount;
    /**
     * This button is wired only when the order has a payee name; otherwise it is hidden.
     */
    @ViewById(R.id.btn_check_PayeeName)
    AppCompatButton check_PayeeName;
    @ViewById(R.id.time_line_recycler)
    RecyclerView time_line_recycler;
    @ViewById(R.id.attachments_recycler)
    RecyclerView attachments_recycler;
    /**
     * This text is shown in place of attachments_recycler whenever the flattening in onAfterViews
     * produces no rows.
     */
    @ViewById(R.id.tv_no_attachments)
    AppCompatTextView tv_no_attachments;



    /**
     * Assigned from getActivity() when onAfterViews begins. It is used by both
     * LinearLayoutManagers, TimeLineAdapter and AttachmentsAdapter.
     */
    private Context mContext;


    /**
     * Returns the view-binding subclass, so onAfterViews runs once the view exists. args must hold
     * an OrderExport under AppCommon.ORDER_FORM_EXPORT, an OrderItems under
     * AppCommon.ORDER_FORM_ITEM, and the strings "order_accountName" and "order_accountCode",
     * because onAfterViews reads all four.
     */
    public static OrderFormCreditFinancingFragment newInstance(Bundle args) {
        OrderFormCreditFinancingFragment_ fragment =new OrderFormCreditFinancingFragment_();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs once per view creation, right after every bound field is assigned. If the view is
     * recreated, it rebuilds everything against the new view instances.
     */
    @Override
    public void onAfterViews() {

        this.mContext = getActivity();
        // The spinner shows and the content hides until the end of this method. Everything in between runs
        // synchronously in this call.
        ResourceUtil.showView(mProgressBar);
        ResourceUtil.hideView(mNestedScrollView);

        // The attachment list is vertical, with inset dividers. setHasFixedSize tells RecyclerView
        // that adapter changes do not alter the list's own size.
        attachments_recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        attachments_recycler.setHasFixedSize(true);
        attachments_recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).marginResId(R.dimen.divider_leftmargin, R.dimen.divider_rightmargin).build());

        // The casts assume each key holds the named type; a different type throws
        // ClassCastException here.
        final Bundle args = getArguments();
        final OrderExport orderExport = (OrderExport) getArguments().getSerializable(AppCommon.ORDER_FORM_EXPORT);
        final OrderItems orderItems = (OrderItems) getArguments().getSerializable(AppCommon.ORDER_FORM_ITEM);


        // The time line receives the order item's nodes as they are, with no filtering or sorting.
        TimeLineAdapter adapter = new TimeLineAdapter(orderItems.getNodes(), mContext);

        time_line_recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        time_line_recycler.setAdapter(adapter);


        // The same account name and code are shown again in a second section below.
        order_accountName.setText(args.getString("order_accountName"));
        order_accountCode.setText(args.getString("order_accountCode"));

        // Amount fields go through StringUtil.numberFormat and date fields through
        // StringUtil.YMDDtoYMD. Rates, days, interest, TT cost and the difference amount are shown
        // exactly as returned.
        orderExport_currency1.setText(orderExport.getCurrency());

        orderExport_amount1.setText(StringUtil.numberFormat(orderExport.getAmount()));
        order_accountName1.setText(args.getString("order_accountName"));
        order_accountCode1.setText(args.getString("order_accountCode"));

        orderExport_sxPaymentType.setText(orderExport.getSxPaymentType());
        orderExport_sxSinosureCurrency.setText(orderExport.getSxSinosureCurrency());
        orderExport_sxSinosureAmount.setText(StringUtil.numberFormat(orderExport.getSxSinosureAmount()));
        orderExport_sxShipmentDate.setText(StringUtil.YMDDtoYMD(orderExport.getSxShipmentDate()));
        orderExport_sxFinacingDays.setText(orderExport.getSxFinacingDays());
        orderExport_sxFinancionCreditLimit.setText(StringUtil.numberFormat(orderExport.getSxFinancionCreditLimit()));
        financeLoanAmount.setText(StringUtil.numberFormat(orderExport.getSxFinanceAmount()));
        orderExport_sxReservationRate.setText(orderExport.getSxReservationRate());
        orderExport_sxFinancingProportion.setText(orderExport.getSxFinancingProportion());
        orderExport_sxReservationInterest.setText(orderExport.getSxReservationInterest());
        orderExport_sxSinosureCostRate.setText(orderExport.getSxSinosureCostRate());
        orderExport_sxSinosureTtCost.setText(orderExport.getSxSinosureTtCost());
        orderExport_sxSinosureCost.setText(StringUtil.numberFormat(orderExport.getSxSinosureCost()));
        orderExport_sxPaymentDate.setText(StringUtil.YMDDtoYMD(orderExport.getSxPaymentDate()));
        orderExport_sxEndDate.setText(StringUtil.YMDDtoYMD(orderExport.getSxEndDate()));
        orderExport_sxActualFkDate.setText(StringUtil.YMDDtoYMD(orderExport.getSxActualFkDate()));
        orderExport_sxShipmentDate1.setText(StringUtil.YMDDtoYMD(orderExport.getSxShipmentDate()));
        orderExport_sxFinancionCreditLimit1.setText(StringUtil.numberFormat(orderExport.getSxFinancionCreditLimit()));
        orderExport_sxActualInterest.setText(orderExport.getSxActualInterest());
        orderExport_sxActualPaymentAmount.setText(StringUtil.numberFormat(orderExport.getSxActualPaymentAmount()));
        orderExport_sxSinosureTtCost1.setText(orderExport.getSxSinosureTtCost());
        orderExport_sxUnPaymentAmount.setText(StringUtil.numberFormat(orderExport.getSxUnPaymentAmount()));
        orderExport_sxDifferenceAmount.setText(orderExport.getSxDifferenceAmount());

        // Whether a payee name is present decides whether the payee button is wired (this branch)
        // or hidden (the else branch).
        if (orderExport.getSxPayeeName() != null) {

            // StringUtil.StringSplit turns the four payee fields into parallel lists.
            // MyPayeeListAdapter receives all four together, so entry n of each list is read as
            // belonging to the same payee.
            final List<String> PayeeName = StringUtil.StringSplit(orderExport.getSxPayeeName());
            final List<String> FinanceAmount = StringUtil.StringSplit(String.valueOf(orderExport.getSxFinanceAmount()));
            final List<String> PayeeBank = StringUtil.StringSplit(orderExport.getSxPayeeBank());
            final List<String> PayeeBankNo = StringUtil.StringSplit(orderExport.getSxPayeeBankNo());


            // With an empty name list, both summary views keep whatever text the layout gives
            // them.
            if (PayeeName.size() != 0) {
                orderExport_sxPayeeName.setText(PayeeName.get(0));
                orderExport_sxFinanceAmount.setText(FinanceAmount.get(0));
            }

            // The listener captures the four final lists, so every click builds a fresh dialog
            // from the same data.
            check_PayeeName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialogStyle);
                    // The view is inflated with no parent because it becomes the dialog's content
                    // through builder.setView rather than part of this fragment's layout.
                    RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(getActivity()).inflate(R.layout.recyclerview, null);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                            .marginResId(R.dimen.divider_25, R.dimen.divider_5).build());
                    MyPayeeListAdapter adapter = new MyPayeeListAdapter(PayeeName, FinanceAmount, PayeeBank, PayeeBankNo);
                    recyclerView.setAdapter(adapter);
                    builder.setView(recyclerView);
                    // The only button closes the dialog; nothing is read back from it.
                    builder.setTitle("收款方信息").setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create().show();
                }
            });
        }else {
            ResourceUtil.hideView(check_PayeeName);
        }

        // Attachments collects the flattened rows, while attachments is the source list. An
        // attachment that is not uploaded adds nothing. An uploaded one adds one row per
        // FileRecords entry, each copying the attachment's metadata id and name plus that record's
        // file fields. If getFileRecords returns null, it adds a single row built from the
        // attachment's own file fields. Example: uploaded with 3 records gives 3 rows; uploaded
        // with an empty list gives 0; uploaded with null gives 1.
        List<OrderFormAttachments> Attachments = new ArrayList<>();
        List<OrderAttachment> attachments = orderItems.getAttachments();
        if (attachments != null && attachments.size() != 0) {
            for (int i = 0; i < attachments.size(); i++) {
                if (attachments.get(i).isIsUpload()) {
                    List<FileRecords> records = attachments.get(i).getFileRecords();
                    if (records != null) {
                        for (FileRecords record: records ) {
                            OrderFormAttachments attachment = new OrderFormAttachments();
                            attachment.setAttachmentMetaDataId(attachments.get(i).getAttachmentMetaDataId());
                            attachment.setAttachmentName(attachments.get(i).getAttachmentName());
                            attachment.setFileId(record.getFileId());
                            attachment.setFileName(record.getFileName());
                            attachment.setFilePath(record.getFilePath());
                            attachment.setCreator(record.getCreator());
                            attachment.setCreateDate(record.getCreateDate());
                            Attachments.add(attachment);
                        }
                    } else{
                        OrderFormAttachments attachment = new OrderFormAttachments();
                        attachment.setAttachmentMetaDataId(attachments.get(i).getAttachmentMetaDataId());
                        attachment.setAttachmentName(attachments.get(i).getAttachmentName());
                        attachment.setFileId(attachments.get(i).getFileId());
                        attachment.setFileName(attachments.get(i).getFileName());
                        attachment.setFilePath(attachments.get(i).getFilePath());
                        attachment.setCreator(attachments.get(i).getCreator());
                        attachment.setCreateDate(attachments.get(i).getCreateDate());
                        Attachments.add(attachment);
                    }
                }
            }

            // A non-empty source list can still produce no rows, for example when nothing is
            // uploaded, so the empty state is checked again here.
            if (Attachments.size() != 0) {
                AttachmentsAdapter attachmentsAdapter = new AttachmentsAdapter(Attachments, mContext);
                attachments_recycler.setAdapter(attachmentsAdapter);
            } else {
                ResourceUtil.hideView(attachments_recycler);
                ResourceUtil.showView(tv_no_attachments);
            }

        } else {
            // This branch covers a null or empty attachment list from the order item.
            ResourceUtil.hideView(attachments_recycler);
            ResourceUtil.showView(tv_no_attachments);
        }

        ResourceUtil.hideView(mProgressBar);
        ResourceUtil.showView(mNestedScrollView);

    }


}
