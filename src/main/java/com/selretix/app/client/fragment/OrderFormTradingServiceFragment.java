/*
 * Shows one trade-service order's export declaration details from two Serializable arguments. The
 * export record fills the header text views, and its goods lists feed a one-row preview plus two
 * dialog lists. The order item supplies the timeline nodes and the attachment list. All work
 * happens in onAfterViews, which the subclass OrderFormTradingServiceFragment_ calls once its view
 * fields are bound, so those fields are usable only from then until the view is destroyed.
 * MyDetailListAdapter renders each goods row inside the dialogs.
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

@EFragment(R.layout.fragment_order_form_trading_service_details)
public class OrderFormTradingServiceFragment extends MySupportFragment {

    public static OrderFormTradingServiceFragment newInstance(Bundle bundle) {
        OrderFormTradingServiceFragment_ fragment = new OrderFormTradingServiceFragment_();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The progress bar and scroll container swap visibility: onAfterViews shows the bar and hides
     * the content at its start, then reverses both at its end.
     */
    @ViewById(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;
    @ViewById(R.id.progressbar)
    CircleProgressBar mProgressBar;

    @ViewById(R.id.tv_orderExport_businessCompanyName)
    AppCompatTextView orderExport_businessCompanyName;
    @ViewById(R.id.tv_orderExport_ckCustomsClearanceNo)
    AppCompatTextView orderExport_ckCustomsClearanceNo;
    @ViewById(R.id.tv_orderExport_salesOrder)
    AppCompatTextView orderExport_salesOrder;
    @ViewById(R.id.tv_orderExport_modeOfTrade)
    AppCompatTextView orderExport_modeOfTrade;
    @ViewById(R.id.tv_orderExport_exportPortCn)
    AppCompatTextView orderExport_exportPortCn;
    @ViewById(R.id.tv_orderExport_payment1Desc)
    AppCompatTextView orderExport_payment1Desc;
    @ViewById(R.id.tv_orderExport_payment2Desc)
    AppCompatTextView orderExport_payment2Desc;
    @ViewById(R.id.tv_orderExport_impExpDate)
    AppCompatTextView orderExport_impExpDate;
    @ViewById(R.id.tv_orderDelivery_declareDate)
    AppCompatTextView orderDelivery_declareDate;
    @ViewById(R.id.tv_orderExport_currency)
    AppCompatTextView orderExport_currency;
    @ViewById(R.id.tv_orderExport_amount)
    AppCompatTextView orderExport_amount;

    /**
     * In the goods section, the inline layout shows only the first row of the detail list, while
     * the two buttons in ll_btns open dialogs that hold the full before-merge and after-merge
     * lists.
     */
    @ViewById(R.id.ll_detailList)
    LinearLayout ll_goods_information;
    @ViewById(R.id.tv_no_goods_information)
    AppCompatTextView tv_no_goods_information;
    @ViewById(R.id.ll_btns)
    LinearLayout ll_btns;
    @ViewById(R.id.btn_pre_commbine)
    AppCompatButton btn_pre_commbine;
    @ViewById(R.id.btn_back_commbine)
    AppCompatButton btn_back_commbine;
    @ViewById(R.id.tv_detailList_hsCode)
    AppCompatTextView detailList_hsCode;
    @ViewById(R.id.tv_detailList_nameCn)
    AppCompatTextView detailList_nameCn;
    @ViewById(R.id.tv_detailList_quantity)
    AppCompatTextView detailList_quantity;

    @ViewById(R.id.time_line_recycler)
    RecyclerView time_line_recycler;

    @ViewById(R.id.attachments_recycler)
    RecyclerView attachments_recycler;
    @ViewById(R.id.tv_no_attachments)
    AppCompatTextView tv_no_attachments;

    /**
     * Set from getActivity() at the top of onAfterViews and used by the adapters and layout
     * managers built there.
     */
    private Context mContext;

    /**
     * Runs on the main thread once the view fields are bound and fills every section in one
     * synchronous pass: header text, goods preview and dialog buttons, timeline, then attachments.
     * Both arguments are required, since each is cast and used directly.
     */
    @Override
    public void onAfterViews() {
        mContext = getActivity();
        ResourceUtil.showView(mProgressBar);
        ResourceUtil.hideView(mNestedScrollView);

        // The attachments list is vertical and not reversed; setHasFixedSize tells RecyclerView
        // that adapter content changes do not change the recycler's own size.
        attachments_recycler.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        attachments_recycler.setHasFixedSize(true);

        OrderExport orderExport = (OrderExport) getArguments().getSerializable(AppCommon.ORDER_FORM_EXPORT);
        OrderItems orderItems = (OrderItems) getArguments().getSerializable(AppCommon.ORDER_FORM_ITEM);
        // Timeline rows come straight from the order item's node list, passed to TimeLineAdapter
        // as is.
        TimeLineAdapter mAdapter = new TimeLineAdapter(orderItems.getNodes(), mContext);
        time_line_recycler.setLayoutManager(new LinearLayoutManager(mContext));
        time_line_recycler.setAdapter(mAdapter);


        orderExport_businessCompanyName.setText(orderExport.getBusinessCompanyName());
        orderExport_ckCustomsClearanceNo.setText(orderExport.getCkCustomsClearanceNo());
        orderExport_salesOrder.setText(orderExport.getSalesOrder());
        orderExport_modeOfTrade.setText(orderExport.getModeOfTrade());
        orderExport_exportPortCn.setText(orderExport.getExportPortCn());
        orderExport_payment1Desc.setText(orderExport.getPayment1Desc());
        orderExport_payment2Desc.setText(orderExport.getPayment2Desc());
        // Both dates go through StringUtil.YMDDtoYMD before display and the amount through
        // StringUtil.numberFormat; the other header fields are shown as stored.
        orderExport_impExpDate.setText(StringUtil.YMDDtoYMD(orderExport.getImpExpDate()));
        orderDelivery_declareDate.setText(StringUtil.YMDDtoYMD(orderExport.getActualCustomsClearanceDate()));
        orderExport_currency.setText(orderExport.getCurrency());
        orderExport_amount.setText(StringUtil.numberFormat(orderExport.getAmount()));

        // Declared final so the click listener below can capture it; the list must be non-null
        // because its size is read directly. An empty list hides both the preview and the button
        // row and shows the no-goods label instead.
        final List<CommoditylList> detailList = orderExport.getDetailList();
        if (detailList.size() == 0){
            ll_goods_information.setVisibility(View.GONE);
            ll_btns.setVisibility(View.GONE);
            tv_no_goods_information.setVisibility(View.VISIBLE);
        } else {
            // Only element 0 is previewed inline. For example, with three goods rows the page
            // shows the first one, and all three appear in the before-merge dialog.
            detailList_hsCode.setText(detailList.get(0).getHsCode());
            detailList_nameCn.setText(detailList.get(0).getNameCn());
            detailList_quantity.setText(detailList.get(0).getQuantity());

            // Each click builds a fresh dialog: a RecyclerView inflated from R.layout.recyclerview
            // with no parent, a divider inset by divider_25 and divider_5, and a
            // MyDetailListAdapter over the uncombined list. Its single negative button only
            // dismisses it.
            btn_pre_commbine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialogStyle);
                    RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(getActivity()).inflate(R.layout.recyclerview, null);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.addItemDecoration(
                            new HorizontalDividerItemDecoration.Builder(getActivity())
                                    .marginResId(R.dimen.divider_25, R.dimen.divider_5)
                                    .build());
                    recyclerView.setAdapter(new MyDetailListAdapter(detailList));
                    builder.setView(recyclerView);
                    builder.setTitle("合并前-商品信息")
                            .setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }).create().show();
                }
            });


            // Checked only when the detail list is non-empty. An empty combined list hides just
            // the after-merge button and leaves the before-merge one in place. Like detailList, it
            // is read without a null check.
            final List<CommoditylList> combineDetail = orderExport.getCombineDetailList();
            if (combineDetail.size() == 0){
                btn_back_commbine.setVisibility(View.GONE);
            } else {
                // Same dialog construction as the before-merge button, differing only in the title
                // and in using the combined list.
                btn_back_commbine.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialogStyle);
                        RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(getActivity()).inflate(R.layout.recyclerview, null);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.addItemDecoration(
                                new HorizontalDividerItemDecoration.Builder(getActivity())
                                        .marginResId(R.dimen.divider_25, R.dimen.divider_5)
                                        .build());
                        recyclerView.setAdapter(new MyDetailListAdapter(combineDetail));
                        builder.setView(recyclerView);
                        builder.setTitle("合并后-商品信息")
                                .setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }).create().show();
                    }
                });
            }

        }

        // Only entries whose isIsUpload flag is true produce display items; all others are
        // skipped. Each item copies the parent's meta-data id and name. Example: A uploaded with
        // two records, B uploaded with none, and C not uploaded gives three items, two from A and
        // one from B.
        List<OrderAttachment> attachments = orderItems.getAttachments();
        List<OrderFormAttachments> mAttachments = new ArrayList<>();
        // A null or empty attachment list shows the no-attachments label and leaves the recycler
        // without an adapter.
        if (attachments == null || attachments.size() == 0){
            ResourceUtil.hideView(attachments_recycler);
            ResourceUtil.showView(tv_no_attachments);
        }else {
            for (int i=0; i<attachments.size(); i++){
                if (attachments.get(i).isIsUpload()){
                    // 已上传的附件：fileRecords 不为空时其中每个文件各为一项，否则附件本身为一项
                    if (attachments.get(i).getFileRecords() != null){
                        List<FileRecords> fileRecords = attachments.get(i).getFileRecords();
                        for (FileRecords fileRecord : fileRecords){
                            OrderFormAttachments item = new OrderFormAttachments();
                            item.setAttachmentMetaDataId(attachments.get(i).getAttachmentMetaDataId());
                            item.setAttachmentName(attachments.get(i).getAttachmentName());
                            item.setFileId(fileRecord.getFileId());
                            item.setFileName(fileRecord.getFileName());
                            item.setFilePath(fileRecord.getFilePath());
                            item.setCreator(fileRecord.getCreator());
                            item.setCreateDate(fileRecord.getCreateDate());
                            mAttachments.add(item);
                        }
                    }
                    else {
                        OrderFormAttachments item = new OrderFormAttachments();
                        item.setAttachmentMetaDataId(attachments.get(i).getAttachmentMetaDataId());
                        item.setAttachmentName(attachments.get(i).getAttachmentName());
                        item.setFileId(attachments.get(i).getFileId());
                        item.setFileName(attachments.get(i).getFileName());
                        item.setFilePath(attachments.get(i).getFilePath());
                        item.setCreator(attachments.get(i).getCreator());
                        item.setCreateDate(attachments.get(i).getCreateDate());
                        mAttachments.add(item);
                    }
                }
            }

            // The source list can be non-empty yet yield no items, for example when no entry is
            // marked uploaded, so the empty check is repeated on the flattened result.
            if (mAttachments.size() == 0){
                ResourceUtil.hideView(attachments_recycler);
                ResourceUtil.showView(tv_no_attachments);
            }else{
                AttachmentsAdapter mAttachmentsAdapter = new AttachmentsAdapter(mAttachments, mContext);
                attachments_recycler.setAdapter(mAttachmentsAdapter);
            }
        }


        // Reached on every path, after all sections have been filled.
        ResourceUtil.hideView(mProgressBar);
        ResourceUtil.showView(mNestedScrollView);
    }

    /**
     * Backs the before-merge and after-merge dialogs. It holds the list it is given by reference
     * and shows one card per goods row.
     */
    private class MyDetailListAdapter extends RecyclerView.Adapter<MyDetailListAdapter.ViewHolder> {

        private List<CommoditylList> list;

        public MyDetailListAdapter(List<CommoditylList> list) {
            this.list = list;
        }

        @Override
        public int getItemCount() {
            return this.list.size();
        }

        /**
         * Inflates against parent with attachToRoot false, so RecyclerView attaches the row itself
         * while the row's layout params still come from parent.
         */
        @Override
        public MyDetailListAdapter.ViewHolder onCreateViewHolder
                (ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.item_orderform_details_general_trade_detaillist,parent,false);
            return new MyDetailListAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyDetailListAdapter.ViewHolder holder, final int position) {
            // The sale amount is the only field formatted through StringUtil.numberFormat; the
            // rest are set as returned. The heading counts from one, so position 0 shows "(1)".
            CommoditylList detailList = list.get(position);
            holder.tv_count.setText("商品 ("+(position + 1)+")");
            holder.tv_detailList_hsCode.setText(detailList.getHsCode());
            holder.tv_detailList_nameCn.setText(detailList.getNameCn());
            holder.tv_detailList_nameEn.setText(detailList.getNameEn());
            holder.tv_detailList_quantity.setText(detailList.getQuantity());
            holder.tv_detailList_unitCn.setText(detailList.getUnitCn());
            holder.tv_detailList_saleUnitPrice.setText(detailList.getSaleUnitPrice());
            holder.tv_detailList_saleAmount.setText(StringUtil.numberFormat(detailList.getSaleAmount()));
            holder.tv_detailList_packingAmount.setText(detailList.getPackingAmount());
            holder.tv_detailList_packingUnitInfo.setText(detailList.getPackingUnitInfo());
            holder.tv_detailList_unitNWeight.setText(detailList.getUnitNWeight());
            holder.tv_detailList_unitGWeight.setText(detailList.getUnitGWeight());
            holder.tv_detailList_vol.setText(detailList.getVol());
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public AppCompatTextView tv_count;
            public AppCompatTextView tv_detailList_hsCode;
            public AppCompatTextView tv_detailList_quantity;
            public AppCompatTextView tv_detailList_nameCn;
            public AppCompatTextView tv_detailList_nameEn;
            public AppCompatTextView tv_detailList_unitCn;
            public AppCompatTextView tv_detailList_saleUnitPrice;
            public AppCompatTextView tv_detailList_saleAmount;
            public AppCompatTextView tv_detailList_packingAmount;
            public AppCompatTextView tv_detailList_packingUnitInfo;
            public AppCompatTextView tv_detailList_unitNWeight;
            public AppCompatTextView tv_detailList_unitGWeight;
            public AppCompatTextView tv_detailList_vol;

            /**
             * Looks up every field once per holder, so onBindViewHolder only sets text when rows
             * are recycled.
             */
            public ViewHolder(final View itemView) {
                super(itemView);
                //初始化控件
                tv_count = itemView.findViewById(R.id.tv_count);

                tv_detailList_hsCode = itemView.findViewById(R.id.tv_detailList_hsCode);
                tv_detailList_nameCn = itemView.findViewById(R.id.tv_detailList_nameCn);
                tv_detailList_quantity = itemView.findViewById(R.id.tv_detailList_quantity);
                tv_detailList_nameEn = itemView.findViewById(R.id.tv_detailList_nameEn);
                tv_detailList_unitCn = itemView.findViewById(R.id.tv_detailList_unitCn);
                tv_detailList_saleUnitPrice = itemView.findViewById(R.id.tv_detailList_saleUnitPrice);
                tv_detailList_saleAmount = itemView.findViewById(R.id.tv_detailList_saleAmount);
                tv_detailList_packingAmount = itemView.findViewById(R.id.tv_detailList_packingAmount);
                tv_detailList_packingUnitInfo = itemView.findViewById(R.id.tv_detailList_packingUnitInfo);
                tv_detailList_unitNWeight = itemView.findViewById(R.id.tv_detailList_unitNWeight);
                tv_detailList_unitGWeight = itemView.findViewById(R.id.tv_detailList_unitGWeight);
                tv_detailList_vol = itemView.findViewById(R.id.tv_detailList_vol);


                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }
        }
    }
}
