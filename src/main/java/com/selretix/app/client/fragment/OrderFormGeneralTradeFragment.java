/*
 * Shows one general-trade export order as a read-only detail screen, filled from an OrderExport,
 * an OrderItems and a list of ForwardingContainer objects that arrive serialized in the fragment
 * arguments. onAfterViews does all the work in one pass: it hides the content behind a spinner,
 * copies scalar fields into text views, and shows the first container and first commodity inline.
 * Buttons open dialogs with the full lists. It also flattens the order's attachment groups into
 * one list for AttachmentsAdapter before revealing the content. The two inner adapters back those
 * dialogs and hold only the list they were given.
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
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.selretix.app.client.R;
import com.selretix.app.client.adapter.AttachmentsAdapter;
import com.selretix.app.client.base.MySupportFragment;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.model.CommoditylList;
import com.selretix.app.client.model.FileRecords;
import com.selretix.app.client.model.ForwardingContainer;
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

@EFragment(R.layout.fragment_order_form_general_trade_details)
public class OrderFormGeneralTradeFragment extends MySupportFragment {

    /**
     * Paired with mNestedScrollView: the spinner is visible while the content is hidden, and
     * onAfterViews swaps them back after every section has been filled.
     */
    @ViewById(R.id.progressbar)
    CircleProgressBar mProgressBar;
    @ViewById(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;

    @ViewById(R.id.tv_orderExport_invoicingCompanyName)
    AppCompatTextView orderExport_invoicingCompanyName;
    @ViewById(R.id.tv_consignor)
    AppCompatTextView consignor;
    @ViewById(R.id.tv_consignee)
    AppCompatTextView consignee;
    @ViewById(R.id.tv_orderExport_foreignName)
    AppCompatTextView orderExport_foreignName;
    @ViewById(R.id.tv_notifier)
    AppCompatTextView notifier;
    @ViewById(R.id.tv_orderExport_ckCustomsClearanceNo)
    AppCompatTextView orderExport_ckCustomsClearanceNo;
    @ViewById(R.id.tv_orderExport_salesOrder)
    AppCompatTextView orderExport_salesOrder;
    @ViewById(R.id.tv_orderExport_finalDestCountry)
    AppCompatTextView orderExport_finalDestCountry;
    @ViewById(R.id.tv_orderExport_priceTerm)
    AppCompatTextView orderExport_priceTerm;
    @ViewById(R.id.tv_orderExport_currency)
    AppCompatTextView orderExport_currency;
    @ViewById(R.id.tv_orderExport_amount)
    AppCompatTextView orderExport_amount;
    @ViewById(R.id.tv_orderExport_payment1Desc)
    AppCompatTextView orderExport_payment1Desc;
    @ViewById(R.id.tv_orderExport_payment2Desc)
    AppCompatTextView orderExport_payment2Desc;
    @ViewById(R.id.tv_orderExport_modeOfTrade)
    AppCompatTextView orderExport_modeOfTrade;
    @ViewById(R.id.tv_orderExport_source)
    AppCompatTextView orderExport_source;
    @ViewById(R.id.tv_orderExport_createDate)
    AppCompatTextView orderExport_createDate;
    @ViewById(R.id.tv_orderExport_impExpDate)
    AppCompatTextView orderExport_impExpDate;
    @ViewById(R.id.tv_orderExport_completeDeliveryDate)
    AppCompatTextView orderExport_completeDeliveryDate;
    @ViewById(R.id.tv_orderExport_invoiceAmount)
    AppCompatTextView orderExport_invoiceAmount;
    @ViewById(R.id.tv_orderExport_matchTypeFormat)
    AppCompatTextView orderExport_matchTypeFormat;
    @ViewById(R.id.tv_orderExport_remark)
    AppCompatTextView orderExport_remark;
    @ViewById(R.id.tv_orderExport_modeOfTransportation)
    AppCompatTextView orderExport_modeOfTransportation;
    @ViewById(R.id.tv_orderExport_exportPortEn)
    AppCompatTextView orderExport_exportPortEn;
    @ViewById(R.id.tv_orderExport_transshippmentPortEn)
    AppCompatTextView orderExport_transshippmentPortEn;
    @ViewById(R.id.tv_orderExport_destinationPortEn)
    AppCompatTextView orderExport_destinationPortEn;
    @ViewById(R.id.tv_orderExport_shippmentDate)
    AppCompatTextView orderExport_shippmentDate;
    @ViewById(R.id.tv_orderExport_shippingSchedule)
    AppCompatTextView orderExport_shippingSchedule;
    @ViewById(R.id.tv_orderExport_closingDate)
    AppCompatTextView orderExport_closingDate;
    @ViewById(R.id.tv_orderExport_grossWeight)
    AppCompatTextView orderExport_grossWeight;
    @ViewById(R.id.tv_orderExport_netWeight)
    AppCompatTextView orderExport_netWeight;
    @ViewById(R.id.tv_orderExport_vol)
    AppCompatTextView orderExport_vol;
    @ViewById(R.id.tv_orderExport_frontMark)
    AppCompatTextView orderExport_frontMark;
    @ViewById(R.id.tv_orderExport_sideMark)
    AppCompatTextView orderExport_sideMark;
    @ViewById(R.id.tv_orderExport_forwarder)
    AppCompatTextView orderExport_forwarder;
    @ViewById(R.id.tv_orderExport_forwardingContactor)
    AppCompatTextView orderExport_forwardingContactor;
    @ViewById(R.id.tv_orderExport_forwardingPhone)
    AppCompatTextView orderExport_forwardingPhone;
    /**
     * Row for the inline summary of the first container; it is hidden together with its button
     * when the container list is empty.
     */
    @ViewById(R.id.ll_forwardingContainer)
    LinearLayout ll_forwardingContainery;
    @ViewById(R.id.tv_container_typeName)
    AppCompatTextView container_typeName;
    @ViewById(R.id.tv_container_count)
    AppCompatTextView container_count;
    /**
     * Opens a dialog listing all containers; it gets a click listener only when at least one
     * container exists.
     */
    @ViewById(R.id.btn_check_forwardingContainer_information)
    AppCompatButton btn_check_forwardingContainer_information;
    @ViewById(R.id.tv_no_forwardingContainer_information)
    AppCompatTextView tv_no_forwardingContainer_information;
    /**
     * Row for the inline summary of the first commodity in the pre-combine detail list.
     */
    @ViewById(R.id.ll_detailList)
    LinearLayout ll_goods_information;
    @ViewById(R.id.btn_pre_commbine)
    AppCompatButton btn_pre_commbine;
    /**
     * Holds both commodity dialog buttons, so hiding it when the detail list is empty removes the
     * pre-combine and post-combine views together.
     */
    @ViewById(R.id.ll_btns)
    LinearLayout ll_btns;
    @ViewById(R.id.btn_back_commbine)
    AppCompatButton btn_back_commbine;
    @ViewById(R.id.tv_no_goods_information)
    AppCompatTextView tv_no_goods_information;
    @ViewById(R.id.tv_detailList_hsCode)
    AppCompatTextView detailList_hsCode;
    @ViewById(R.id.tv_detailList_nameCn)
    AppCompatTextView detailList_nameCn;
    @ViewById(R.id.tv_detailList_quantity)
    AppCompatTextView detailList_quantity;
    /**
     * Attachments list; it is swapped for tv_no_attachments when no uploaded attachment produces a
     * row.
     */
    @ViewById(R.id.attachments_recycler)
    RecyclerView attachments_recycler;
    @ViewById(R.id.tv_no_attachments)
    AppCompatTextView tv_no_attachments;

    /**
     * Shows the nodes of the OrderItems argument through TimeLineAdapter.
     */
    @ViewById(R.id.time_line_recycler)
    RecyclerView time_line_recycler;

    /**
     * Builds the AndroidAnnotations subclass rather than this class, so view binding and
     * onAfterViews take place. The bundle must hold the export, item and container entries under
     * the AppCommon keys, plus an "order_createDate" string.
     */
    public static OrderFormGeneralTradeFragment newInstance(Bundle param) {
        OrderFormGeneralTradeFragment_ fragment_ = new OrderFormGeneralTradeFragment_();
        fragment_.setArguments(param);
        return fragment_;
    }

    /**
     * Activity captured in onAfterViews and used for the layout managers and adapters created
     * there; the click handlers call getActivity() again when they run.
     */
    private Context mContext;

    /**
     * Uses the bound view fields directly, so it relies on view binding having finished. Every
     * section is filled synchronously before the spinner is hidden and the scroll view shown.
     */
    @Override
    public void onAfterViews() {
        mContext = getActivity();

        // 初始化progressBar
        ResourceUtil.showView(mProgressBar);
        // Content stays hidden until the final two calls of this method reverse these two.
        ResourceUtil.hideView(mNestedScrollView);

        // 附件列表
        attachments_recycler.setLayoutManager(new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false));
        // Lets the RecyclerView skip relayout of itself when the adapter's contents change; its
        // size comes from the layout, not from the item count.
        attachments_recycler.setHasFixedSize(true);

        // The three arguments are cast without checks. The containers entry must deserialize to a
        // List of ForwardingContainer, and orderItems must supply both timeline nodes and
        // attachments further down.
        final OrderExport orderExport = (OrderExport)getArguments().getSerializable(AppCommon.ORDER_FORM_EXPORT);
        final OrderItems orderItems = (OrderItems)getArguments().getSerializable(AppCommon.ORDER_FORM_ITEM);
        final List<ForwardingContainer> containers = (List<ForwardingContainer>)getArguments().getSerializable(AppCommon.ORDER_FORM_CONTAINER);

        // TimeLine
        TimeLineAdapter timeLineAdapter = new TimeLineAdapter(orderItems.getNodes(), mContext);
        // Uses a vertical, non-reversed layout, so timeline nodes appear top to bottom in list
        // order.
        time_line_recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        time_line_recycler.setAdapter(timeLineAdapter);

        orderExport_invoicingCompanyName.setText(orderExport.getInvoicingCompanyName());
        consignor.setText(orderExport.getConsignor());
        consignee.setText(orderExport.getConsignee());
        orderExport_foreignName.setText(orderExport.getForeignName());
        notifier.setText(orderExport.getNotifier());
        orderExport_ckCustomsClearanceNo.setText(orderExport.getCkCustomsClearanceNo());
        orderExport_salesOrder.setText(orderExport.getSalesOrder());
        orderExport_finalDestCountry.setText(orderExport.getFinalDestCountry());
        orderExport_priceTerm.setText(orderExport.getPriceTerm());
        orderExport_currency.setText(orderExport.getCurrency());
        // Money values go through StringUtil.numberFormat, and the same applies to the invoice
        // amount and each line's sale amount in the dialog. Weights, volume and quantities are set
        // as returned.
        orderExport_amount.setText(StringUtil.numberFormat(orderExport.getAmount()));
        orderExport_payment1Desc.setText(orderExport.getPayment1Desc());
        orderExport_payment2Desc.setText(orderExport.getPayment2Desc());
        orderExport_modeOfTrade.setText(orderExport.getModeOfTrade());
        orderExport_source.setText(orderExport.getSource());
        // 订单创建日期
        orderExport_createDate.setText(StringUtil.YMDDtoYMD(getArguments().getString("order_createDate")));
        // Dates from the export pass through StringUtil.YMDDtoYMD. The create date above is the
        // exception: it comes from the "order_createDate" argument string, not from the
        // OrderExport object.
        orderExport_impExpDate.setText(StringUtil.YMDDtoYMD(orderExport.getImpExpDate()));
        orderExport_completeDeliveryDate.setText(StringUtil.YMDDtoYMD(orderExport.getCompleteDeliveryDate()));
        orderExport_invoiceAmount.setText(StringUtil.numberFormat(orderExport.getInvoiceAmount()));
        orderExport_matchTypeFormat.setText(orderExport.getMatchTypeFormat());
        orderExport_remark.setText(orderExport.getRemark());
        orderExport_modeOfTransportation.setText(orderExport.getModeOfTransportation());
        orderExport_exportPortEn.setText(orderExport.getExportPortEn());
        orderExport_transshippmentPortEn.setText(orderExport.getTransshippmentPortEn());
        orderExport_destinationPortEn.setText(orderExport.getDestinationPortEn());
        orderExport_shippmentDate.setText(StringUtil.YMDDtoYMD(orderExport.getShippmentDate()));
        orderExport_shippingSchedule.setText(StringUtil.YMDDtoYMD(orderExport.getShippingSchedule()));
        orderExport_closingDate.setText(StringUtil.YMDDtoYMD(orderExport.getClosingDate()));
        // Gross weight, net weight and volume are passed straight to setText with no formatting,
        // unlike the amounts.
        orderExport_grossWeight.setText(orderExport.getGrossWeight());
        orderExport_netWeight.setText(orderExport.getNetWeight());
        orderExport_vol.setText(orderExport.getVol());
        orderExport_frontMark.setText(orderExport.getFrontMark());
        orderExport_sideMark.setText(orderExport.getSideMark());
        orderExport_forwarder.setText(orderExport.getForwarder());
        orderExport_forwardingContactor.setText(orderExport.getForwardingContactor());
        orderExport_forwardingPhone.setText(orderExport.getForwardingPhone());
        // With no containers, the inline row and its button are hidden and a placeholder text
        // shown; the button then keeps no listener.
        if(containers.size()==0){
            ll_forwardingContainery.setVisibility(View.GONE);
            btn_check_forwardingContainer_information.setVisibility(View.GONE);
            tv_no_forwardingContainer_information.setVisibility(View.VISIBLE);
        }else {
            // Only index 0 is shown inline; the rest are reachable only through the dialog.
            container_typeName.setText(containers.get(0).getTypeName());
            container_count.setText(containers.get(0).getCount());
            // The listener captures the final containers reference, so the dialog shows the list
            // as it stands at click time, not a copy.
            btn_check_forwardingContainer_information.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new builder, RecyclerView and adapter are made on each click, so repeated
                    // taps open independent dialogs.
                    AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialogStyle);

                    // Inflated with a null parent because the view is handed to the dialog through
                    // setView rather than attached here.
                    RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(getActivity()).inflate(R.layout
                            .recyclerview, null);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    // Dividers between rows use the divider_25 and divider_5 dimensions as left
                    // and right margins; the commodity dialogs repeat the same setup.
                    recyclerView.addItemDecoration(new HorizontalDividerItemDecoration
                            .Builder(getActivity()).marginResId(R.dimen.divider_25, R.dimen
                            .divider_5).build());
                    recyclerView.setAdapter(new MyAdapter(containers));
                    dialog.setView(recyclerView);

                    // Title reads "all container information"; the single negative button
                    // ("close") just dismisses, and no positive button exists.
                    dialog.setTitle("全部货柜信息")
                            .setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            })
                            .create().show();
                }
            });
        }
        // Uses size() directly, so the export must supply a non-null detail list.
        final List<CommoditylList> detailList = orderExport.getDetailList();
        // No commodities hides the inline row and the whole button bar, so the post-combine list
        // below is never consulted in that case.
        if(detailList.size()==0 ){
            ll_goods_information.setVisibility(View.GONE);
            ll_btns.setVisibility(View.GONE);
            tv_no_goods_information.setVisibility(View.VISIBLE);
        }else {
            // Inline summary shows only the first commodity's HS code, Chinese name and quantity;
            // the dialog shows every field.
            detailList_hsCode.setText(detailList.get(0).getHsCode());
            detailList_nameCn.setText(detailList.get(0).getNameCn());
            detailList_quantity.setText(detailList.get(0).getQuantity());

            // Opens the full pre-combine commodity list, titled "before merge - goods
            // information".
            btn_pre_commbine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialogStyle);

                    RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(getActivity()).inflate(R.layout
                            .recyclerview, null);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.addItemDecoration(new HorizontalDividerItemDecoration
                            .Builder(getActivity()).marginResId(R.dimen.divider_25, R.dimen
                            .divider_5).build());
                    recyclerView.setAdapter(new MyDetailListAdapter(detailList));
                    dialog.setView(recyclerView);
                    dialog.setTitle("合并前-商品信息")
                            .setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            })
                            .create().show();
                }
            });
            // Read only when the pre-combine list is non-empty. An empty combined list hides just
            // its own button and leaves the pre-combine button visible.
            final List<CommoditylList> combineDetail = orderExport.getCombineDetailList();
            if(combineDetail.size()==0){
                btn_back_commbine.setVisibility(View.GONE);
            }else {
                btn_back_commbine.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialogStyle);

                        RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(getActivity()).inflate(R.layout
                                .recyclerview, null);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration
                                .Builder(getActivity()).marginResId(R.dimen.divider_25, R.dimen
                                .divider_5).build());
                        // Same dialog as the pre-combine one, but backed by the combined list and
                        // titled "after merge - goods information".
                        recyclerView.setAdapter(new MyDetailListAdapter(combineDetail));
                        dialog.setView(recyclerView);

                        dialog.setTitle("合并后-商品信息")
                                .setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                })
                                .create().show();
                    }
                });
            }

        }

        // Flattens attachment groups into display rows. Only groups with isIsUpload true
        // contribute. Example: three groups where the first is uploaded with two file records, the
        // second is not uploaded, and the third is uploaded with null records yield three rows:
        // two from the first group and one from the third.
        List<OrderAttachment> fileRecordsList = orderItems.getAttachments();
        List<OrderFormAttachments> orderAttachmentsList = new ArrayList<>();
        if (fileRecordsList != null && fileRecordsList.size() != 0) {
            for (int i = 0; i < fileRecordsList.size(); i++) {
                // Groups not marked as uploaded are skipped entirely, even if they carry file
                // records.
                if (fileRecordsList.get(i).isIsUpload()) {
                    List<FileRecords> fileRecords = fileRecordsList.get(i).getFileRecords();
                    // With a records list, each record becomes its own row, carrying the group's
                    // metadata id and name and the record's own file fields. A non-null but empty
                    // records list adds no rows for that group.
                    if (fileRecords != null) {
                        for (FileRecords f : fileRecords) {
                            OrderFormAttachments orderAttachment = new OrderFormAttachments();
                            orderAttachment.setAttachmentMetaDataId(fileRecordsList.get(i).getAttachmentMetaDataId());
                            orderAttachment.setAttachmentName(fileRecordsList.get(i).getAttachmentName());
                            orderAttachment.setFileId(f.getFileId());
                            orderAttachment.setFileName(f.getFileName());
                            orderAttachment.setFilePath(f.getFilePath());
                            orderAttachment.setCreator(f.getCreator());
                            orderAttachment.setCreateDate(f.getCreateDate());
                            orderAttachmentsList.add(orderAttachment);
                        }
                    } else {
                        // With no records list, the group itself becomes one row, using the file
                        // fields stored on the OrderAttachment.
                        OrderFormAttachments orderAttachment = new OrderFormAttachments();
                        orderAttachment.setAttachmentMetaDataId(fileRecordsList.get(i).getAttachmentMetaDataId());
                        orderAttachment.setAttachmentName(fileRecordsList.get(i).getAttachmentName());
                        orderAttachment.setFileId(fileRecordsList.get(i).getFileId());
                        orderAttachment.setFileName(fileRecordsList.get(i).getFileName());
                        orderAttachment.setFilePath(fileRecordsList.get(i).getFilePath());
                        orderAttachment.setCreator(fileRecordsList.get(i).getCreator());
                        orderAttachment.setCreateDate(fileRecordsList.get(i).getCreateDate());
                        orderAttachmentsList.add(orderAttachment);
                    }
                }
            }
            // Groups can be present but produce no rows, for example when none are uploaded, so
            // emptiness is checked again on the flattened list.
            if (orderAttachmentsList.size() != 0) {
                AttachmentsAdapter attachmentsAdapter = new AttachmentsAdapter(orderAttachmentsList, mContext);
                attachments_recycler.setAdapter(attachmentsAdapter);
            } else {
                ResourceUtil.hideView(attachments_recycler);
                ResourceUtil.showView(tv_no_attachments);
            }
        } else {
            // A null or empty attachment list gets the same placeholder as a list that flattened
            // to nothing.
            ResourceUtil.hideView(attachments_recycler);
            ResourceUtil.showView(tv_no_attachments);
        }
        // Reveals the content only after every section above has been filled, reversing the
        // initial spinner state.
        ResourceUtil.hideView(mProgressBar);
        ResourceUtil.showView(mNestedScrollView);
    }


    // 货柜信息list
    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        /**
         * Holds the caller's list reference without copying; getItemCount and binding read it
         * directly.
         */
        private List<ForwardingContainer> list;

        public MyAdapter(List<ForwardingContainer> list) {
            this.list = list;
        }

        @Override
        public int getItemCount() {
            return this.list.size();
        }

        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with the parent but attachToRoot false, as RecyclerView requires, so the
            // parent's layout params apply to each row.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .item_orderform_details_general_trade_forwardingcontainer, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final ForwardingContainer containerList = this.list.get(position);
            // Row heading is "container (n)" with a 1-based number, so the first item shows 1 even
            // though it is position 0.
            holder.tv_count.setText("货柜 (" + (position + 1) + ")");
            holder.tv_container_typeName.setText(containerList.getTypeName());
            holder.tv_container_count.setText(containerList.getCount());
            holder.tv_container_remark.setText(containerList.getRemark());
            holder.tv_container_sealNo.setText(containerList.getSealNo());
        }

        /**
         * Caches the five text views of a container row so binding does not repeat findViewById
         * for recycled rows.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView tv_count;
            public AppCompatTextView tv_container_typeName;
            public AppCompatTextView tv_container_count;
            public AppCompatTextView tv_container_remark;
            public AppCompatTextView tv_container_sealNo;

            public ViewHolder(View view) {
                super(view);
                tv_count = view.findViewById(R.id
                        .tv_count);
                tv_container_typeName = view.findViewById(R.id
                        .tv_container_typeName);
                tv_container_count = view.findViewById(R.id
                        .tv_container_count);
                tv_container_remark = view.findViewById(R.id
                        .tv_container_remark);
                tv_container_sealNo = view.findViewById(R.id
                        .tv_container_sealNo);

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }
        }
    }

    // 合并商品信息list
    private class MyDetailListAdapter extends RecyclerView.Adapter<MyDetailListAdapter.ViewHolder> {
        /**
         * Shared by the pre-combine and post-combine dialogs; which list it holds decides what the
         * dialog shows.
         */
        private List<CommoditylList> list;

        public MyDetailListAdapter(List<CommoditylList> list) {
            this.list = list;
        }

        @Override
        public int getItemCount() {
            return this.list.size();
        }

        @Override
        public MyDetailListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .item_orderform_details_general_trade_detaillist, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final CommoditylList detailList = this.list.get(position);
            // Heading is "goods (n)", numbered from 1 like the container rows.
            holder.tv_count.setText("商品 (" + (position + 1) + ")");
            holder.tv_detailList_hsCode.setText(detailList.getHsCode());
            holder.tv_detailList_nameCn.setText(detailList.getNameCn());
            holder.tv_detailList_nameEn.setText(detailList.getNameEn());
            holder.tv_detailList_quantity.setText(detailList.getQuantity());
            holder.tv_detailList_unitCn.setText(detailList.getUnitCn());
            holder.tv_detailList_saleUnitPrice.setText(detailList.getSaleUnitPrice());
            // Sale amount is the only field in this row that goes through numberFormat; the unit
            // price and the other values are shown as returned.
            holder.tv_detailList_saleAmount.setText(StringUtil.numberFormat(detailList
                    .getSaleAmount()));
            holder.tv_detailList_packingAmount.setText(detailList.getPackingAmount());
            holder.tv_detailList_packingUnitInfo.setText(detailList.getPackingUnitInfo());
            holder.tv_detailList_unitNWeight.setText(detailList.getUnitNWeight());
            holder.tv_detailList_unitGWeight.setText(detailList.getUnitGWeight());
            holder.tv_detailList_vol.setText(detailList.getVol());

        }

        /**
         * Caches the thirteen text views of a commodity row; each id must exist in the detail-list
         * item layout, since onBindViewHolder sets text on all of them.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView tv_count;
            public AppCompatTextView tv_detailList_hsCode;
            public AppCompatTextView tv_detailList_nameCn;
            public AppCompatTextView tv_detailList_quantity;
            public AppCompatTextView tv_detailList_nameEn;
            public AppCompatTextView tv_detailList_unitCn;
            public AppCompatTextView tv_detailList_saleUnitPrice;
            public AppCompatTextView tv_detailList_saleAmount;
            public AppCompatTextView tv_detailList_packingAmount;
            public AppCompatTextView tv_detailList_packingUnitInfo;
            public AppCompatTextView tv_detailList_unitNWeight;
            public AppCompatTextView tv_detailList_unitGWeight;
            public AppCompatTextView tv_detailList_vol;

            public ViewHolder(View view) {
                super(view);
                tv_count = view.findViewById(R.id
                        .tv_count);
                tv_detailList_hsCode = view.findViewById(R.id
                        .tv_detailList_hsCode);
                tv_detailList_nameCn = view.findViewById(R.id
                        .tv_detailList_nameCn);
                tv_detailList_quantity = view.findViewById(R.id
                        .tv_detailList_quantity);
                tv_detailList_nameEn = view.findViewById(R.id
                        .tv_detailList_nameEn);
                tv_detailList_unitCn = view.findViewById(R.id
                        .tv_detailList_unitCn);
                tv_detailList_saleUnitPrice = view.findViewById(R.id
                        .tv_detailList_saleUnitPrice);
                tv_detailList_saleAmount = view.findViewById(R.id
                        .tv_detailList_saleAmount);
                tv_detailList_packingAmount = view.findViewById(R.id
                        .tv_detailList_packingAmount);
                tv_detailList_packingUnitInfo = view.findViewById(R.id
                        .tv_detailList_packingUnitInfo);
                tv_detailList_unitNWeight = view.findViewById(R.id
                        .tv_detailList_unitNWeight);
                tv_detailList_unitGWeight = view.findViewById(R.id
                        .tv_detailList_unitGWeight);
                tv_detailList_vol = view.findViewById(R.id
                        .tv_detailList_vol);

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            }
        }
    }
}
