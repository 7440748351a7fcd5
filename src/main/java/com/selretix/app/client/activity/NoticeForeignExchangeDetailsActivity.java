/*
 * Read-only screen that shows one foreign-exchange notice, passed as a serializable
 * NoticeForeignExchange extra under AppCommon.ROWS_ENTITY. After the toolbar is set up, each field
 * of the notice is written into a labelled text view. Without that extra the text views keep what
 * the layout gives them.
 */
package com.selretix.app.client.activity;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.selretix.app.client.R;
import com.selretix.app.client.base.MySupportActivity;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.model.NoticeForeignExchange;
import com.selretix.app.client.utils.ResourceUtil;
import com.selretix.app.client.utils.StringUtil;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 对外汇通知详情：显示"RowsEntity"中的通知
 */
@EActivity(R.layout.activity_notice_foreign_details)
public class NoticeForeignExchangeDetailsActivity extends MySupportActivity {

    @ViewById(R.id.toolbar)
    Toolbar mToolbar;
    @ViewById(R.id.tv_title)
    AppCompatTextView tv_title;
    @ViewById(R.id.tv_saleOrder)
    AppCompatTextView tv_saleOrder;
    @ViewById(R.id.tv_status)
    AppCompatTextView tv_status;
    @ViewById(R.id.tv_amount)
    AppCompatTextView tv_amount;
    @ViewById(R.id.tv_foreignName)
    AppCompatTextView tv_foreignName;
    @ViewById(R.id.tv_receiptBank)
    AppCompatTextView tv_receiptBank;
    @ViewById(R.id.tv_receiptDate)
    AppCompatTextView tv_receiptDate;
    @ViewById(R.id.tv_remark)
    AppCompatTextView tv_remark;

    @Override
    public void onAfterViews() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        tv_title.setText(R.string.title_activity_notice_foreign_details);

        // The extra is cast directly, so an object of another type under this key throws
        // ClassCastException.
        NoticeForeignExchange entity = (NoticeForeignExchange) getIntent().getSerializableExtra(AppCommon.ROWS_ENTITY);
        if (entity != null) {
            tv_saleOrder.setText("销售合同号：" + entity.getSaleOrder());
            // 状态与列表相同：0 新建，1 一审通过，2 二审通过
            int[] statuses = {R.string.brand_new, R.string.pass_approve1, R.string.pass_approve2};
            // The bounds check keeps an unknown status from throwing; a status of 3 or -1 leaves
            // tv_status as the layout left it.
            if (entity.getStatus() >= 0 && entity.getStatus() < statuses.length) {
                tv_status.setText(ResourceUtil.getStrings(this, statuses[entity.getStatus()]));
            }
            // Currency and formatted amount are joined with one space after the label.
            tv_amount.setText("金额：" + entity.getCurrency() + " " + StringUtil.numberFormat(entity.getAmount()));
            tv_foreignName.setText("外商名称：" + entity.getForeignName());
            tv_receiptBank.setText("收汇银行：" + entity.getReceiptBank());
            tv_receiptDate.setText("收汇日期：" + StringUtil.YMDDtoYMD(entity.getReceiptDate()));
            // Plain concatenation would show the text "null" for a missing remark, so null is
            // replaced with an empty string.
            tv_remark.setText("备注：" + (entity.getRemark() == null ? "" : entity.getRemark()));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
