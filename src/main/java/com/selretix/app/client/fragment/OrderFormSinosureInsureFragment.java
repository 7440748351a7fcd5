/*
 * Shows one order's Sinosure insurance policy, its timeline of order events and its uploaded
 * attachments. Population happens in onAfterViews: the progress bar stays visible while the order
 * object (stored as a serializable under AppCommon.ORDER_FORM_ITEM) feeds the timeline and
 * attachment lists. In the same pass, every policy field is read from a separate keyed entry of
 * the same argument bundle. Only after this does the scroll view replace the progress bar. Callers
 * are expected to use newInstance, which creates the annotated subclass so that the @ViewById
 * fields are filled before onAfterViews.
 */
package com.selretix.app.client.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.selretix.app.client.R;
import com.selretix.app.client.adapter.AttachmentsAdapter;
import com.selretix.app.client.base.MySupportFragment;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.model.FileRecords;
import com.selretix.app.client.model.OrderAttachment;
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

@EFragment(R.layout.fragment_order_form_sinosure_insure_details)
public class OrderFormSinosureInsureFragment extends MySupportFragment {
    /**
     * Set from getActivity at the start of onAfterViews, and used for the layout managers, the
     * divider and both adapters.
     */
    private Context mContext;
    @ViewById(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;
    @ViewById(R.id.progressbar)
    CircleProgressBar mProgressBar;
    //订单动态
    @ViewById(R.id.time_line_recycler)
    RecyclerView time_line_recycler;
    //附件相关信息
    @ViewById(R.id.attachments_recycler)
    RecyclerView attachments_recycler;
    @ViewById(R.id.tv_no_attachments)
    AppCompatTextView tv_no_attachments;
    //中信信保保单--start
    @ViewById(R.id.tv_sinosurePolicy_policyNo)
    AppCompatTextView sinosurePolicy_policyNo;//保单编号
    @ViewById(R.id.tv_sinosurePolicy_employeeName)
    AppCompatTextView sinosurePolicy_employeeName;//业务员
    @ViewById(R.id.tv_sinosurePolicy_buyerEngName)
    AppCompatTextView sinosurePolicy_buyerEngName;//（英文）境外买家名称
    @ViewById(R.id.tv_sinosurePolicy_buyerEngAddr)
    AppCompatTextView sinosurePolicy_buyerEngAddr;//（英文）境外买家地址
    @ViewById(R.id.tv_sinosurePolicy_buyerNo)
    AppCompatTextView sinosurePolicy_buyerNo;// 买家编号
    @ViewById(R.id.tv_sinosurePolicy_corpBuyerNo)
    AppCompatTextView sinosurePolicy_corpBuyerNo;// 集团买家编号
    @ViewById(R.id.tv_sinosurePolicy_buyerCountryCode)
    AppCompatTextView sinosurePolicy_buyerCountryCode;//  买家国别（代码）
    @ViewById(R.id.tv_sinosurePolicy_bankNo)
    AppCompatTextView sinosurePolicy_bankNo;// 工行行号
    @ViewById(R.id.tv_sinosurePolicy_bankChnName)
    AppCompatTextView sinosurePolicy_bankChnName;// 工行中文名称
    @ViewById(R.id.tv_sinosurePolicy_bankAddr)
    AppCompatTextView sinosurePolicy_bankAddr;// 工行地址
    @ViewById(R.id.tv_sinosurePolicy_lcNo)
    AppCompatTextView sinosurePolicy_lcNo;//   LC编号
    @ViewById(R.id.tv_sinosurePolicy_invoiceNo)
    AppCompatTextView sinosurePolicy_invoiceNo;//   商业发票或形式发票编号
    @ViewById(R.id.tv_sinosurePolicy_goodsName)
    AppCompatTextView sinosurePolicy_goodsName;//   本次出口名称
    @ViewById(R.id.tv_sinosurePolicy_insureSum)
    AppCompatTextView sinosurePolicy_insureSum;//   实际投保金额
    @ViewById(R.id.tv_sinosurePolicy_premiumSettle)
    AppCompatTextView sinosurePolicy_premiumSettle;// 保费
    @ViewById(R.id.tv_sinosurePolicy_premiumRateSettle)
    AppCompatTextView sinosurePolicy_premiumRateSettle;// 保费率
    @ViewById(R.id.tv_sinosurePolicy_moneyId)
    AppCompatTextView sinosurePolicy_moneyId;// 承保币种（代码）
    @ViewById(R.id.tv_sinosurePolicy_payTerm)
    AppCompatTextView sinosurePolicy_payTerm;// 付款期限
    @ViewById(R.id.tv_sinosurePolicy_feePayModeCn)
    AppCompatTextView sinosurePolicy_feePayModeCn;// 保费缴费方式
    @ViewById(R.id.tv_sinosurePolicy_payMode)
    AppCompatTextView sinosurePolicy_payMode;// 付款方式
    @ViewById(R.id.tv_sinosurePolicy_trafficCodeCn)
    AppCompatTextView sinosurePolicy_trafficCodeCn;// 运输方式
    @ViewById(R.id.tv_sinosurePolicy_transportDate)
    AppCompatTextView sinosurePolicy_transportDate;// 预计发运日期
    @ViewById(R.id.tv_sinosurePolicy_customsBillNo)
    AppCompatTextView sinosurePolicy_customsBillNo;//   报关单号
    @ViewById(R.id.tv_sinosurePolicy_contractNo)
    AppCompatTextView sinosurePolicy_contractNo;// 合同号
    @ViewById(R.id.tv_sinosurePolicy_payerName)
    AppCompatTextView sinosurePolicy_payerName;// 投保单位名称
    //中信信保保单--end
    public OrderFormSinosureInsureFragment() {
    }

    /**
     * Instantiates the OrderFormSinosureInsureFragment_ subclass rather than this class. args must
     * hold the OrderItems under AppCommon.ORDER_FORM_ITEM and the order_sinosurePolicy_* entries
     * read in onAfterViews. Without the order item, onAfterViews fails when it calls getNodes.
     */
    public static OrderFormSinosureInsureFragment newInstance(Bundle args) {
        OrderFormSinosureInsureFragment fragment = new OrderFormSinosureInsureFragment_();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAfterViews() {
        mContext = this.getActivity();
        // Loading state comes first: the progress bar is shown and the content is hidden until
        // every field and list is filled, then the two are swapped back.
        ResourceUtil.showView(mProgressBar);
        ResourceUtil.hideView(mNestedScrollView);
        attachments_recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Attachment rows do not change the RecyclerView's own size, so it can skip re-measuring
        // itself when the adapter content changes.
        attachments_recycler.setHasFixedSize(true);
        HorizontalDividerItemDecoration dividerItemDecoration = new HorizontalDividerItemDecoration.Builder(mContext).marginResId(R.dimen.divider_leftmargin, R.dimen.divider_rightmargin).build();
        attachments_recycler.addItemDecoration(dividerItemDecoration);
        // The same bundle as getArguments() supplies both the order item and the policy strings. A
        // missing string key gives null to setText. A missing insureSum gives getDouble's default
        // of 0.0, so numberFormat receives 0.0 rather than failing.
        Bundle fragmentBundle = this.getArguments();
        //获取启动参数,订单实体类
        OrderItems orderFromItem = (OrderItems) getArguments().getSerializable(AppCommon.ORDER_FORM_ITEM);
        /**
         *订单动态
         */
        TimeLineAdapter timeLineAdapter = new TimeLineAdapter(orderFromItem.getNodes(), mContext);
        // The timeline list is vertical and non-reversed, so nodes appear in the order getNodes
        // returns them.
        time_line_recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        time_line_recycler.setAdapter(timeLineAdapter);
        //中信信保保单--start
        //保单编号
        sinosurePolicy_policyNo.setText(fragmentBundle.getString("order_sinosurePolicy_policyNo"));
        //业务员
        sinosurePolicy_employeeName.setText(fragmentBundle.getString("order_sinosurePolicy_employeeName"));
        //（英文）境外买家名称
        sinosurePolicy_buyerEngName.setText(fragmentBundle.getString("order_sinosurePolicy_buyerEngName"));
        //（英文）境外买家地址
        sinosurePolicy_buyerEngAddr.setText(fragmentBundle.getString("order_sinosurePolicy_buyerEngAddr"));
        // 买家编号
        sinosurePolicy_buyerNo.setText(fragmentBundle.getString("order_sinosurePolicy_buyerNo"));
        // 集团买家编号
        sinosurePolicy_corpBuyerNo.setText(fragmentBundle.getString("order_sinosurePolicy_corpBuyerNo"));
        //  买家国别（代码）
        sinosurePolicy_buyerCountryCode.setText(fragmentBundle.getString("order_sinosurePolicy_buyerCountryCode"));
        // 工行行号
        sinosurePolicy_bankNo.setText(fragmentBundle.getString("order_sinosurePolicy_bankNo"));
        // 工行中文名称
        sinosurePolicy_bankChnName.setText(fragmentBundle.getString("order_sinosurePolicy_bankChnName"));
        // 工行地址
        sinosurePolicy_bankAddr.setText(fragmentBundle.getString("order_sinosurePolicy_bankAddr"));
        //   LC编号
        sinosurePolicy_lcNo.setText(fragmentBundle.getString("order_sinosurePolicy_lcNo"));
        //   商业发票或形式发票编号
        sinosurePolicy_invoiceNo.setText(fragmentBundle.getString("order_sinosurePolicy_invoiceNo"));
        //   本次出口名称
        sinosurePolicy_goodsName.setText(fragmentBundle.getString("order_sinosurePolicy_goodsName"));
        //   实际投保金额
        sinosurePolicy_insureSum.setText(StringUtil.numberFormat(fragmentBundle.getDouble("order_sinosurePolicy_insureSum")));
        // 保费
        sinosurePolicy_premiumSettle.setText(fragmentBundle.getString("order_sinosurePolicy_premiumSettle"));
        // 保费率
        sinosurePolicy_premiumRateSettle.setText(fragmentBundle.getString("order_sinosurePolicy_premiumRateSettle"));
        // 承保币种（代码）
        sinosurePolicy_moneyId.setText(fragmentBundle.getString("order_sinosurePolicy_moneyId"));
        // 付款期限
        sinosurePolicy_payTerm.setText(fragmentBundle.getString("order_sinosurePolicy_payTerm"));
        // 保费缴费方式
        sinosurePolicy_feePayModeCn.setText(fragmentBundle.getString("order_sinosurePolicy_feePayModeCn"));
        // 付款方式
        sinosurePolicy_payMode.setText(fragmentBundle.getString("order_sinosurePolicy_payModeCn"));
        // 运输方式
        sinosurePolicy_trafficCodeCn.setText(fragmentBundle.getString("order_sinosurePolicy_trafficCodeCn"));
        // 预计发运日期
        sinosurePolicy_transportDate.setText(StringUtil.YMDDtoYMD(fragmentBundle.getString("order_sinosurePolicy_transportDate")));
        //   报关单号
        sinosurePolicy_customsBillNo.setText(fragmentBundle.getString("order_sinosurePolicy_customsBillNo"));
        // 合同号
        sinosurePolicy_contractNo.setText(fragmentBundle.getString("order_sinosurePolicy_contractNo"));
        // 投保单位名称
        sinosurePolicy_payerName.setText(fragmentBundle.getString("order_sinosurePolicy_payerName"));
        //中信信保保单--end
        List<OrderFormAttachments> list = new ArrayList<OrderFormAttachments>();
        // Flattens attachments into display rows. Example: A is uploaded with 2 file records, B is
        // not uploaded, and C is uploaded with null fileRecords. That gives 3 rows: two from A's
        // records, one from C's own fields, and none from B.
        List<OrderAttachment> attachments = orderFromItem.getAttachments();
        // A null or empty attachment list skips the loop and goes straight to the empty-state
        // branch at the bottom.
        if (attachments != null && attachments.size() != 0) {
            for (int j = 0; j < attachments.size(); j++) {
                // Only uploaded attachments produce rows; the rest are skipped entirely.
                if (attachments.get(j).isIsUpload()) {//已上传的流转到列表页面展示
                    List<FileRecords> fileRecords = attachments.get(j).getFileRecords();
                    // The null check alone picks the branch. An uploaded attachment with a
                    // non-null but empty record list therefore adds no row at all.
                    if (fileRecords != null) {//存在文件记录时逐条展示
                        for (FileRecords fileRecordsItem : fileRecords) {
                            OrderFormAttachments item = new OrderFormAttachments();
                            // Every row from one attachment shares that attachment's metadata id
                            // and name. The file id, name, path, creator and date come from each
                            // file record.
                            item.setAttachmentMetaDataId(attachments.get(j).getAttachmentMetaDataId());
                            item.setAttachmentName(attachments.get(j).getAttachmentName());
                            item.setFileId(fileRecordsItem.getFileId());
                            item.setFileName(fileRecordsItem.getFileName());
                            item.setFilePath(fileRecordsItem.getFilePath());
                            item.setCreator(fileRecordsItem.getCreator());
                            item.setCreateDate(fileRecordsItem.getCreateDate());
                            list.add(item);
                        }
                    } else {//无文件记录时使用附件自身信息
                        // Without file records, the file fields are taken from the attachment
                        // itself, giving exactly one row for it.
                        OrderFormAttachments item = new OrderFormAttachments();
                        item.setAttachmentMetaDataId(attachments.get(j).getAttachmentMetaDataId());
                        item.setAttachmentName(attachments.get(j).getAttachmentName());
                        item.setFileId(attachments.get(j).getFileId());
                        item.setFileName(attachments.get(j).getFileName());
                        item.setFilePath(attachments.get(j).getFilePath());
                        item.setCreator(attachments.get(j).getCreator());
                        item.setCreateDate(attachments.get(j).getCreateDate());
                        list.add(item);
                    }
                }
            }
            // Attachments existed but none produced a row, for example because all were not
            // uploaded. The same empty state as for a null list is shown.
            if (list.size() == 0) {
                ResourceUtil.hideView(attachments_recycler);
                ResourceUtil.showView(tv_no_attachments);
            } else {
                // An adapter is set only when there is at least one row. In the empty case the
                // recycler is hidden and keeps no adapter.
                AttachmentsAdapter attachmentsAdapter = new AttachmentsAdapter(list, mContext);
                attachments_recycler.setAdapter(attachmentsAdapter);
            }
        } else {
            ResourceUtil.hideView(attachments_recycler);
            ResourceUtil.showView(tv_no_attachments);
        }
        // Both lists and all policy fields are set by this point, so the content is revealed in
        // one step.
        ResourceUtil.hideView(mProgressBar);
        ResourceUtil.showView(mNestedScrollView);
        // The parent's onAfterViews runs only after this fragment has finished populating its
        // views.
        super.onAfterViews();
    }


    @Override
    public void onBackgrounds() {
        // Passes straight through to MySupportFragment with no extra work.
        super.onBackgrounds();
    }

    @Override
    public void onDestroyView() {
        // Adds nothing to the parent's teardown.
        super.onDestroyView();
    }

}
