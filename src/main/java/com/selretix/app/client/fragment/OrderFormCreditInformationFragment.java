/*
 * Shows the credit details of one order. It reads an OrderExport and an OrderItems from the
 * fragment arguments, fills six text views from the OrderExport's zx fields, and feeds the
 * OrderItems nodes to a timeline list. It also flattens the OrderItems attachments into
 * OrderFormAttachments rows for AttachmentsAdapter. All of this happens in onAfterViews, which
 * relies on the subclass OrderFormCreditInformationFragment_ to bind the @ViewById fields first
 * and then call it, which is why newInstance builds that subclass. When no uploaded attachment
 * yields a row, the attachment list is hidden and a "no attachments" text view is shown instead.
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
import com.selretix.app.client.view.TimeLine.TimeLineAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * description：征信信息详情
 */
@EFragment(R.layout.fragment_order_form_credit_information_details)
public class OrderFormCreditInformationFragment extends MySupportFragment {

    @ViewById(R.id.tv_sexport_zxCompanyName)
    AppCompatTextView sexport_zxCompanyName;
    @ViewById(R.id.tv_export_zxContactor)
    AppCompatTextView export_zxContactor;
    @ViewById(R.id.tv_export_zxContactWay)
    AppCompatTextView export_zxContactWay;
    @ViewById(R.id.tv_export_zxEmail)
    AppCompatTextView export_zxEmail;
    @ViewById(R.id.tv_export_zxAddress)
    AppCompatTextView export_zxAddress;
    @ViewById(R.id.tv_export_zxRemark)
    AppCompatTextView export_zxRemark;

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
     * Set from getActivity() at the start of onAfterViews; used for both layout managers, the
     * divider builder and both adapters.
     */
    private Context mContext;

    /**
     * Instantiates the subclass, not this class, because only the subclass binds the views and
     * calls onAfterViews. args must hold a serialized OrderExport under
     * AppCommon.ORDER_FORM_EXPORT and an OrderItems under AppCommon.ORDER_FORM_ITEM.
     */
    public static OrderFormCreditInformationFragment newInstance(Bundle args) {
            OrderFormCreditInformationFragment_ fragment = new OrderFormCreditInformationFragment_();
            fragment.setArguments(args);
            return fragment;
    }

    @Override
    public void onAfterViews() {

        mContext = getActivity();
        // The progress bar stays visible and the content hidden until the method has filled
        // everything in; both are switched back at the end.
        ResourceUtil.showView(mProgressBar);
        ResourceUtil.hideView(mNestedScrollView);
        //附件列表
        attachments_recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayout.VERTICAL, false));
        // Declares that adapter changes do not alter the RecyclerView's own size, so it can skip a
        // full relayout on updates.
        attachments_recycler.setHasFixedSize(true);
        attachments_recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).
                marginResId(R.dimen.divider_leftmargin, R.dimen.divider_rightmargin).
                build());

        // Neither value is null-checked. A missing key yields null and the first dereference,
        // orderItems.getNodes() or order.getZxCompanyName(), throws NullPointerException.
        OrderExport order = (OrderExport) getArguments().getSerializable(AppCommon.ORDER_FORM_EXPORT);
        OrderItems orderItems = (OrderItems) getArguments().getSerializable(AppCommon.ORDER_FORM_ITEM);
        //时间轴线
        TimeLineAdapter adapter = new TimeLineAdapter(orderItems.getNodes(),mContext);
        time_line_recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayout.VERTICAL, false));
        time_line_recycler.setAdapter(adapter);

        sexport_zxCompanyName.setText(order.getZxCompanyName());
        export_zxContactor.setText(order.getZxContactor());
        export_zxContactWay.setText(order.getZxContactWay());
        export_zxEmail.setText(order.getZxEmail());
        export_zxAddress.setText(order.getZxAddress());
        export_zxRemark.setText(order.getZxRemark());

        // Only attachments with isIsUpload() true produce rows. Example: A uploaded with two
        // FileRecords, B uploaded with null records and C not uploaded give three rows: two for A
        // sharing A's meta-data id and name, and one for B.
        List<OrderFormAttachments> createAttachments = new ArrayList<>();
        List<OrderAttachment> attachments = orderItems.getAttachments();
        if (attachments != null && attachments.size() != 0) {
            for (int i = 0; i < attachments.size(); i++) {
                if (attachments.get(i).isIsUpload()) {
                    List<FileRecords> records = attachments.get(i).getFileRecords();
                    // A non-null but empty records list adds no row, unlike a null list, which
                    // adds one row built from the attachment's own file fields.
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
            // Can still be empty when attachments exist but none is uploaded or every uploaded one
            // has an empty record list; the placeholder is shown then as well.
            if (createAttachments.size() != 0) {
                AttachmentsAdapter attachmentsAdapter = new AttachmentsAdapter(createAttachments, mContext);
                attachments_recycler.setAdapter(attachmentsAdapter);
            } else {
                ResourceUtil.hideView(attachments_recycler);
                ResourceUtil.showView(tv_no_attachments);
            }
        } else {
            // Covers a null or empty attachment list, with the same placeholder as the no-rows
            // case.
            ResourceUtil.hideView(attachments_recycler);
            ResourceUtil.showView(tv_no_attachments);
        }
        ResourceUtil.hideView(mProgressBar);
        ResourceUtil.showView(mNestedScrollView);
    }

}
