/*
 * Shows one invoice passed in the launching intent, with its header fields as labelled text and
 * its line items as a vertical list of InvoiceInformationVat rows.
 */
package com.selretix.app.client.activity;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.alibaba.fastjson.JSON;
import com.selretix.app.client.R;
import com.selretix.app.client.ViewBinder.InvoiceInformationVatViewBinder;
import com.selretix.app.client.base.MySupportActivity;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.model.InvoiceInformation;
import com.selretix.app.client.model.InvoiceInformationVat;
import com.selretix.app.client.utils.StringUtil;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 发票信息详情："RowsEntity" 中的发票及其商品明细
 */
@EActivity(R.layout.activity_invoice_information_details)
public class InvoiceInformationActivity extends MySupportActivity {
    @ViewById(R.id.toolbar)
    Toolbar mToolbar;
    @ViewById(R.id.tv_title)
    AppCompatTextView tv_title;
    @ViewById(R.id.tv_draweerName)
    AppCompatTextView tv_draweerName;
    @ViewById(R.id.tv_code)
    AppCompatTextView tv_code;
    @ViewById(R.id.tv_vatInvoiceCode)
    AppCompatTextView tv_vatInvoiceCode;
    @ViewById(R.id.tv_invoiceDate)
    AppCompatTextView tv_invoiceDate;
    @ViewById(R.id.tv_amount)
    AppCompatTextView tv_amount;
    @ViewById(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @Override
    public void onAfterViews() {
        // The toolbar title is blanked because tv_title carries it.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tv_title.setText(R.string.title_activity_invoice_information_details);
        // Callers must put an InvoiceInformation under AppCommon.ROWS_ENTITY; without it
        // rowsEntity is null and the next line throws NullPointerException.
        InvoiceInformation rowsEntity = (InvoiceInformation) getIntent().getSerializableExtra(AppCommon.ROWS_ENTITY);
        tv_draweerName.setText(rowsEntity.getDraweerName());
        tv_code.setText("编号：" + rowsEntity.getCode());
        tv_vatInvoiceCode.setText("发票号码：" + rowsEntity.getVatInvoiceCode());
        // The date and amount are reformatted by StringUtil; the name, code and invoice number are
        // shown as received.
        tv_invoiceDate.setText("开票日期：" + StringUtil.YMDDtoYMD(rowsEntity.getInvoiceDate()));
        tv_amount.setText("价税合计: ￥" + StringUtil.numberFormat(rowsEntity.getAmount()));
        // 明细随列表行一起返回（details）
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // The binder is registered before the items are set, so each InvoiceInformationVat row has
        // a binder to render it.
        adapter.register(InvoiceInformationVat.class, new InvoiceInformationVatViewBinder(this));
        // getDetails() is serialised to JSON and parsed back as InvoiceInformationVat, which
        // converts its elements by matching property names. An empty list leaves the list section
        // empty.
        adapter.setItems(new Items(JSON.parseArray(JSON.toJSONString(rowsEntity.getDetails()), InvoiceInformationVat.class)));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up finishes this screen, returning to whichever screen launched it.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
