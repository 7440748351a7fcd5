/*
 * Shows one order's rebate details. It reads an OrderExport and an OrderItems from the fragment
 * arguments and fills eleven text views from the OrderExport's date, amount, creator-name and
 * remark fields. Dates go through StringUtil.YMDDtoYMD and amounts through
 * StringUtil.numberFormat. The OrderItems nodes feed a timeline list, and its attachments are
 * flattened into OrderFormAttachments rows for AttachmentsAdapter. Everything happens in
 * onAfterViews, which the subclass OrderFormExportRebatesFragment_ must call after binding the
 * @ViewById fields; newInstance therefore builds that subclass.
 */
package com.selretix.app.client.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.selretix.app.client.R;
import com.selretix.app.client.adapter.AttachmentsAdapter;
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
 * description：退税管理列表详情
 */
@EFragment(R.layout.fragment_order_form_export_rebates_details)
public class OrderFormExportRebatesFragment extends MySupportFragment {

    @ViewById(R.id.tv_orderExport_impExpDate)
    AppCompatTextView orderExport_impExpDate;
    @ViewById(R.id.tv_orderExport_tsMustActualAmount)
    AppCompatTextView orderExport_tsMustActualAmount;
    @ViewById(R.id.tv_orderExport_tsPaymentAmount)
    AppCompatTextView orderExport_tsPaymentAmount;
    @ViewById(R.id.tv_orderExport_tsFormalitiesCharges)
    AppCompatTextView orderExport_tsFormalitiesCharges;
    @ViewById(R.id.tv_orderExport_tsCustomRebateAmount)
    AppCompatTextView orderExport_tsCustomRebateAmount;
    @ViewById(R.id.tv_orderExport_tsRebateDeadline)
    AppCompatTextView orderExport_tsRebateDeadline;
    @ViewById(R.id.tv_orderExport_tsRebateReceiveDate)
    AppCompatTextView orderExport_tsRebateReceiveDate;
    @ViewById(R.id.tv_orderExport_tsRebateReceiveCreatorName)
    AppCompatTextView orderExport_tsRebateReceiveCreatorName;
    @ViewById(R.id.tv_orderExport_tsActualDate)
    AppCompatTextView orderExport_tsActualDate;
    @ViewById(R.id.tv_orderExport_tsActualAmount)
    AppCompatTextView orderExport_tsActualAmount;
    @ViewById(R.id.tv_orderExport_tsRemark)
    AppCompatTextView orderExport_tsRemark;

    /**
     * Shared layout parts: a scroll container and a progress bar that swap visibility around the
     * setup, the timeline list, and the attachment list with its "no attachments" placeholder.
     */
    @ViewById(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;
    @ViewById(R.id.progressbar)
    CircleProgressBar mProgressBar;
    @ViewById(R.id.time_line_recycler)
    RecyclerView time_line_recycler;
    @ViewById(R.id.attachments_recycler)
    RecyclerView attachments_recycler;
    @ViewById(R.id.tv_no_attachments)
    AppCompatTextView tv_no_attachments;

    /**
     * Taken from getActivity() when onAfterViews begins and reused for layout managers, the
     * divider and both adapters.
     */
    private Context mContext;

    /**
     * Builds the subclass, since only it binds the views and invokes onAfterViews. args must carry
     * a serialized OrderExport under AppCommon.ORDER_FORM_EXPORT and an OrderItems under
     * AppCommon.ORDER_FORM_ITEM.
     */
    public static OrderFormExportRebatesFragment newInstance(Bundle args) {
            OrderFormExportRebatesFragment_ fragment = new OrderFormExportRebatesFragment_();
            fragment.setArguments(args);
            return fragment;
    }

    @Override
    public void onAfterViews() {

        mContext = getActivity();
        // The content stays hidden behind the progress bar until every view is filled; the last
        // two statements reverse this.
        ResourceUtil.showView(mProgressBar);
        ResourceUtil.hideView(mNestedScrollView);
        //附件列表
        attachments_recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayout.VERTICAL, false));
        // The list's own size does not depend on its adapter's contents, so RecyclerView may skip
        // a relayout when items change.
        attachments_recycler.setHasFixedSize(true);
        // Each attachment row is separated by a horizontal divider inset by the divider_leftmargin
        // and divider_rightmargin dimensions.
        attachments_recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).
                marginResId(R.dimen.divider_leftmargin, R.dimen.divider_rightmargin).
                build());

        // Both arguments are cast without a null check. A missing key makes orderItems.getNodes()
        // or the first orderExport getter throw NullPointerException.
        OrderExport orderExport = (OrderExport) getArguments().getSerializable(AppCommon.ORDER_FORM_EXPORT);
        OrderItems orderItems = (OrderItems) getArguments().getSerializable(AppCommon.ORDER_FORM_ITEM);

        //时间轴线
        TimeLineAdapter adapter = new TimeLineAdapter(orderItems.getNodes(),mContext);
        time_line_recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayout.VERTICAL, false));
        time_line_recycler.setAdapter(adapter);

        // Date fields, this one and the deadline, receive and actual dates, are passed through
        // StringUtil.YMDDtoYMD before display.
        orderExport_impExpDate.setText(StringUtil.YMDDtoYMD(orderExport.getImpExpDate()));
        // Amount fields, this one and the payment, formalities, custom rebate and actual amounts,
        // are passed through StringUtil.numberFormat before display.
        orderExport_tsMustActualAmount.setText(StringUtil.numberFormat(orderExport.getTsMustActualAmount()));
        orderExport_tsPaymentAmount.setText(StringUtil.numberFormat(orderExport.getTsPaymentAmount()));
        orderExport_tsFormalitiesCharges.setText(StringUtil.numberFormat(orderExport.getTsFormalitiesCharges()));
        orderExport_tsCustomRebateAmount.setText(StringUtil.numberFormat(orderExport.getTsCustomRebateAmount()));
        orderExport_tsRebateDeadline.setText(StringUtil.YMDDtoYMD(orderExport.getTsRebateDeadline()));
        orderExport_tsRebateReceiveDate.setText(StringUtil.YMDDtoYMD(orderExport.getTsRebateReceiveDate()));
        // The creator name and the remark are shown exactly as stored, with no formatting call.
        orderExport_tsRebateReceiveCreatorName.setText(orderExport.getTsRebateReceiveCreatorName());
        orderExport_tsActualDate.setText(StringUtil.YMDDtoYMD(orderExport.getTsActualDate()));
        orderExport_tsActualAmount.setText(StringUtil.numberFormat(orderExport.getTsActualAmount()));
        orderExport_tsRemark.setText(orderExport.getTsRemark());

        // Rows are built only for attachments whose isIsUpload() is true. Example: A uploaded with
        // two FileRecords, B uploaded with null records and C not uploaded yield three rows: two
        // for A carrying A's meta-data id and name, and one for B.
        List<OrderFormAttachments> createAttachments = new ArrayList<>();
        List<OrderAttachment> attachments = orderItems.getAttachments();
        if (attachments != null && attachments.size() != 0) {
            for (int i = 0; i < attachments.size(); i++) {
                if (attachments.get(i).isIsUpload()) {
                    List<FileRecords> records = attachments.get(i).getFileRecords();
                    // With records present, each record supplies file id, name, path, creator and
                    // date while the attachment supplies id and name. A non-null empty list
                    // contributes no row.
                    if (records != null) {
                        for (FileRecords fileRecord : records) {
                            OrderFormAttachments createAttachment = new OrderFormAttachments();
                            createAttachment.setAttachmentMetaDataId(attachments.get(i).getAttachmentMetaDataId());
                            createAttachment.setAttachmentName(attachments.get(i).getAttachmentName());
                            createAttachment.setFileId(fileRecord.getFileId());
                            createAttachment.setFileName(fileRecord.getFileName());
                            createAttachment.setFilePath(fileRecord.getFilePath());
                            createAttachment.setCreator(fileRecord.getCreator());
                            createAttachment.setCreateDate(fileRecord.getCreateDate());
                            createAttachments.add(createAttachment);
                        }
                    } else {
                        OrderFormAttachments createAttachment = new OrderFormAttachments();
                        createAttachment.setAttachmentMetaDataId(attachments.get(i).getAttachmentMetaDataId());
                        createAttachment.setAttachmentName(attachments.get(i).getAttachmentName());
                        createAttachment.setFileId(attachments.get(i).getFileId());
                        createAttachment.setFileName(attachments.get(i).getFileName());
                        createAttachment.setFilePath(attachments.get(i).getFilePath());
                        createAttachment.setCreator(attachments.get(i).getCreator());
                        createAttachment.setCreateDate(attachments.get(i).getCreateDate());
                        createAttachments.add(createAttachment);
                    }
                }
            }
            // Empty when every attachment is not uploaded or has only empty record lists; the
            // placeholder text then replaces the list.
            if (createAttachments.size() != 0) {
                AttachmentsAdapter attachmentsAdapter = new AttachmentsAdapter(createAttachments, mContext);
                attachments_recycler.setAdapter(attachmentsAdapter);
            } else {
                ResourceUtil.hideView(attachments_recycler);
                ResourceUtil.showView(tv_no_attachments);
            }
        } else {
            // A null or empty attachment list shows the same placeholder.
            ResourceUtil.hideView(attachments_recycler);
            ResourceUtil.showView(tv_no_attachments);
        }
        // Reached on every path, so the content becomes visible whether or not attachments were
        // found.
        ResourceUtil.hideView(mProgressBar);
        ResourceUtil.showView(mNestedScrollView);
    }

}
