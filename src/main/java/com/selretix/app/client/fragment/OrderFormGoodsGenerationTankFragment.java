/*
 * Fragment that shows an export order's shipping details, its container list, a timeline and the
 * attachments, all read from serialized arguments. onAfterViews does all the work in one pass: it
 * shows the progress bar and reads three argument entries. It then fills the text fields and the
 * timeline, and sets up the container summary with a click-to-open dialog. Attachment items are
 * flattened into display rows, and the progress bar is then swapped for the scroll view. The
 * nested adapter backs the dialog's list of every container. newInstance creates the
 * OrderFormGoodsGenerationTankFragment_ subclass, not this class.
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

@EFragment(R.layout.fragment_order_form_goods_generation_tank_details)
public class OrderFormGoodsGenerationTankFragment extends MySupportFragment {

    @ViewById(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;
    @ViewById(R.id.progressbar)
    CircleProgressBar mProgressBar;

    /**
     * The field name ll_forwardingContainery does not match its id, ll_forwardingContainer.
     */
    @ViewById(R.id.ll_forwardingContainer)
    LinearLayout ll_forwardingContainery;
    @ViewById(R.id.tv_container_typeName)
    AppCompatTextView container_typeName;
    @ViewById(R.id.tv_container_count)
    AppCompatTextView container_count;
    @ViewById(R.id.tv_no_forwardingContainer_information)
    AppCompatTextView tv_no_forwardingContainer_information;
    @ViewById(R.id.btn_check_forwardingContainer_information)
    AppCompatButton btn_check_forwardingContainer_information;

    @ViewById(R.id.tv_orderExport_modeOfTrade1)
    AppCompatTextView orderExport_modeOfTrade1;
    @ViewById(R.id.tv_hd_consignor)
    AppCompatTextView hd_consignor;
    @ViewById(R.id.tv_hd_consignee)
    AppCompatTextView hd_consignee;
    @ViewById(R.id.tv_hd_notifier)
    AppCompatTextView hd_notifier;
    @ViewById(R.id.tv_orderExport_payment1Desc1)
    AppCompatTextView orderExport_payment1Desc1;
    @ViewById(R.id.tv_orderExport_exportPortEn1)
    AppCompatTextView orderExport_exportPortEn1;
    @ViewById(R.id.tv_orderExport_transshippmentPortEn1)
    AppCompatTextView orderExport_transshippmentPortEn1;
    @ViewById(R.id.tv_orderExport_destinationPortEn1)
    AppCompatTextView orderExport_destinationPortEn1;
    @ViewById(R.id.tv_orderExport_etd)
    AppCompatTextView orderExport_etd;
    @ViewById(R.id.tv_orderExport_frontMark1)
    AppCompatTextView orderExport_frontMark1;
    @ViewById(R.id.tv_orderExport_blNo)
    AppCompatTextView orderExport_blNo;
    @ViewById(R.id.tv_orderExport_bookingSecurityNo)
    AppCompatTextView orderExport_bookingSecurityNo;
    @ViewById(R.id.tv_orderExport_vesselName)
    AppCompatTextView orderExport_vesselName;
    @ViewById(R.id.tv_orderExport_voyageNo)
    AppCompatTextView orderExport_voyageNo;
    @ViewById(R.id.tv_orderExport_freightTerms)
    AppCompatTextView orderExport_freightTerms;

    @ViewById(R.id.time_line_recycler)
    RecyclerView time_line_recycler;
    @ViewById(R.id.attachments_recycler)
    RecyclerView attachments_recycler;
    @ViewById(R.id.tv_no_attachments)
    AppCompatTextView tv_no_attachments;


    /**
     * The bundle must carry the export, items and container entries read in onAfterViews. Each is
     * dereferenced there without a null check, so a missing one fails at its first use.
     */
    public static OrderFormGoodsGenerationTankFragment newInstance(Bundle bundle) {
        OrderFormGoodsGenerationTankFragment fragment = new OrderFormGoodsGenerationTankFragment_();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Taken from getActivity() at the start of onAfterViews and used for the layout managers,
     * divider decorations and adapters built there.
     */
    private Context mContext;

    @Override
    public void onAfterViews() {


        mContext = getActivity();
        // Progress is shown and content hidden while fields are filled. Everything runs
        // synchronously in this one call, so the reverse swap at the end happens within the same
        // call.
        ResourceUtil.showView(mProgressBar);
        ResourceUtil.hideView(mNestedScrollView);

        // The attachments list is vertical with a divider between rows. Fixed size is set because
        // adding rows does not change the RecyclerView's own size.
        attachments_recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        attachments_recycler.setHasFixedSize(true);
        attachments_recycler.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(mContext)
                        .marginResId(R.dimen.divider_leftmargin, R.dimen.divider_rightmargin)
                        .build());


        // Unchecked casts of the argument bundle entries. The serialized types must match,
        // otherwise a ClassCastException is thrown here.
        OrderExport orderExport_data = (OrderExport) getArguments().getSerializable(AppCommon.ORDER_FORM_EXPORT);
        OrderItems orderItems_data = (OrderItems) getArguments().getSerializable(AppCommon.ORDER_FORM_ITEM);
        List<ForwardingContainer> container_data = (List<ForwardingContainer>) getArguments().getSerializable(AppCommon.ORDER_FORM_CONTAINER);


        //时间轴
        TimeLineAdapter adapter = new TimeLineAdapter(orderItems_data.getNodes(), mContext);
        // Timeline rows come from the order items' nodes and are rendered by TimeLineAdapter in a
        // vertical list.
        time_line_recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        time_line_recycler.setAdapter(adapter);

        hd_consignor.setText(orderExport_data.getConsignor());
        hd_consignee.setText(orderExport_data.getConsignee());
        hd_notifier.setText(orderExport_data.getNotifier());

        orderExport_exportPortEn1.setText(orderExport_data.getExportPortEn());
        orderExport_transshippmentPortEn1.setText(orderExport_data.getTransshippmentPortEn());
        orderExport_destinationPortEn1.setText(orderExport_data.getDestinationPortEn());
        // The ETD value goes through StringUtil.YMDDtoYMD before display; the other fields in this
        // block are shown as returned by their getters.
        orderExport_etd.setText(StringUtil.YMDDtoYMD(orderExport_data.getEtd()));
        orderExport_modeOfTrade1.setText(orderExport_data.getModeOfTrade());
        orderExport_freightTerms.setText(orderExport_data.getFreightTerms());

        orderExport_payment1Desc1.setText(orderExport_data.getPayment1Desc());
        orderExport_blNo.setText(orderExport_data.getBlNo());
        orderExport_bookingSecurityNo.setText(orderExport_data.getBookingSecurityNo());
        orderExport_vesselName.setText(orderExport_data.getVesselName());
        orderExport_voyageNo.setText(orderExport_data.getVoyageNo());
        orderExport_frontMark1.setText(orderExport_data.getFrontMark());




        // With no containers, the summary row and the dialog button are hidden and the placeholder
        // text is shown. Otherwise the summary shows only the first container, and the button
        // opens the full list.
        if (container_data.size() == 0) {
            ll_forwardingContainery.setVisibility(View.GONE);
            btn_check_forwardingContainer_information.setVisibility(View.GONE);
            tv_no_forwardingContainer_information.setVisibility(View.VISIBLE);
        } else {

            // Example: with three containers, the summary shows the first one's type name and
            // count, while the dialog lists all three.
            container_typeName.setText(container_data.get(0).getTypeName());
            container_count.setText(container_data.get(0).getCount());

            //点击弹窗
            btn_check_forwardingContainer_information.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new dialog and list are built on every click, so repeated taps each show a
                    // fresh copy.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialogStyle);
                    // Inflated with no parent because the dialog adopts the view through setView.
                    RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(getActivity()).inflate(R.layout.recyclerview, null);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.addItemDecoration(
                            new HorizontalDividerItemDecoration.Builder(getActivity())
                                    .marginResId(R.dimen.divider_25, R.dimen.divider_5)
                                    .build());
                    // The adapter receives the same list taken from the arguments; the dialog
                    // therefore shows every container, including the first one already in the
                    // summary.
                    recyclerView.setAdapter(new MyAdapter(container_data));
                    builder.setView(recyclerView);
                    // Single close button; dismissing is all it does.
                    builder.setTitle("全部货柜信息").
                            setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                }
            });


        }


        // Flattens attachment items into display rows. A non-uploaded item is skipped. An uploaded
        // item gives one row per file record, or one row built from its own file fields when its
        // record list is null. Example: A uploaded with 2 records, B uploaded with null records
        // and C not uploaded give rows A, A, B. An uploaded item with an empty, non-null record
        // list gives no rows.
        List<OrderFormAttachments> attachments = new ArrayList<>();
        List<OrderAttachment> items = orderItems_data.getAttachments();

        // A null or empty item list goes straight to the placeholder.
        if (items != null && items.size() != 0) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).isIsUpload()) {
                    List<FileRecords> fileRecords_data = items.get(i).getFileRecords();
                    if (fileRecords_data != null) {
                        for (FileRecords data : fileRecords_data) {
                            OrderFormAttachments attachments_data = new OrderFormAttachments();
                            // Each row repeats its item's metadata id and name, so the rows from
                            // one item share them and differ only in their file fields.
                            attachments_data.setAttachmentMetaDataId(items.get(i).getAttachmentMetaDataId());
                            attachments_data.setAttachmentName(items.get(i).getAttachmentName());

                            attachments_data.setFileId(data.getFileId());
                            attachments_data.setFileName(data.getFileName());
                            attachments_data.setFilePath(data.getFilePath());
                            attachments_data.setCreator(data.getCreator());
                            attachments_data.setCreateDate(data.getCreateDate());
                            attachments.add(attachments_data);
                        }
                    } else {
                        // Fallback when the item has no record list: the item's own file id, name,
                        // path, creator and date fill a single row.
                        OrderFormAttachments attachments_data = new OrderFormAttachments();
                        attachments_data.setAttachmentMetaDataId(items.get(i).getAttachmentMetaDataId());
                        attachments_data.setAttachmentName(items.get(i).getAttachmentName());

                        attachments_data.setFileId(items.get(i).getFileId());
                        attachments_data.setFileName(items.get(i).getFileName());
                        attachments_data.setFilePath(items.get(i).getFilePath());
                        attachments_data.setCreator(items.get(i).getCreator());
                        attachments_data.setCreateDate(items.get(i).getCreateDate());
                        attachments.add(attachments_data);

                    }
                }
            }
            // Items can exist yet give no rows, for example when none is uploaded; that case shows
            // the same placeholder as having no items.
            if (attachments.size() != 0) {
                AttachmentsAdapter attachmentsAdapter = new AttachmentsAdapter(attachments, mContext);
                attachments_recycler.setAdapter(attachmentsAdapter);
            } else {
                ResourceUtil.hideView(attachments_recycler);
                ResourceUtil.showView(tv_no_attachments);
            }
        } else {
            ResourceUtil.hideView(attachments_recycler);
            ResourceUtil.showView(tv_no_attachments);
        }


        // Restores the content view once every part above is filled.
        ResourceUtil.hideView(mProgressBar);
        ResourceUtil.showView(mNestedScrollView);


    }

    /**
     * Backs the dialog list. It keeps the list reference it is given and reads it at bind time.
     */
    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private List<ForwardingContainer> list;

        public MyAdapter(List<ForwardingContainer> list) {
            this.list = list;
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_orderform_details_general_trade_forwardingcontainer, parent, false);
            return new MyAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyAdapter.ViewHolder holder, int position) {
            final ForwardingContainer data = list.get(position);
            // The header number is 1-based: position 0 shows 货柜（1), and position 2 shows 货柜（3).
            holder.tv_count.setText("货柜（" + (position + 1) + ")");
            holder.tv_container_typeName.setText(data.getTypeName());
            holder.tv_container_count.setText(data.getCount());
            holder.tv_container_remark.setText(data.getRemark());
            holder.tv_container_sealNo.setText(data.getSealNo());

        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView tv_count;
            public AppCompatTextView tv_container_typeName;
            public AppCompatTextView tv_container_count;
            public AppCompatTextView tv_container_remark;
            public AppCompatTextView tv_container_sealNo;

            /**
             * The five text views are looked up once per inflated row, so onBindViewHolder only
             * sets their text.
             */
            public ViewHolder(View view) {
                super(view);
                tv_count = view.findViewById(R.id.tv_count);
                tv_container_typeName = view.findViewById(R.id.tv_container_typeName);
                tv_container_count = view.findViewById(R.id.tv_container_count);
                tv_container_remark = view.findViewById(R.id.tv_container_remark);
                tv_container_sealNo = view.findViewById(R.id.tv_container_sealNo);
            }
        }
    }
}
