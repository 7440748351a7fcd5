/*
 * Shows the details of one AccountFund record. The record arrives as a serializable intent extra
 * under AppCommon.ROWS_ENTITY. The generated subclass injects the @ViewById fields and then calls
 * onAfterViews. That method sets up the toolbar and copies the entity's values into the text
 * views, choosing earning or expenditure by the sign of the RMB amount. If the extra is missing,
 * the views keep their layout defaults.
 */
package com.selretix.app.client.activity;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.apkfuns.logutils.LogUtils;
import com.selretix.app.client.R;
import com.selretix.app.client.base.MySupportActivity;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.model.AccountFund;
import com.selretix.app.client.utils.ResourceUtil;
import com.selretix.app.client.utils.StringUtil;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_account_fund_details)
public class AccountFundDetailsActivity extends MySupportActivity {
    /**
     * Assigned in onAfterViews. Before that call it is null.
     */
    private Context mContext;

    @ViewById(R.id.toolbar)
    Toolbar mToolbar;

    @ViewById(R.id.tv_title)
    AppCompatTextView tv_title;


    @ViewById(R.id.tv_earning_or_expenditure)
    AppCompatTextView tv_earning_or_expenditure;

    @ViewById(R.id.tv_amountRmb)
    AppCompatTextView tv_amountRmb;

    @ViewById(R.id.tv_createDate)
    AppCompatTextView tv_createDate;

    @ViewById(R.id.tv_fund_name)
    AppCompatTextView tv_fund_name;

    @ViewById(R.id.tv_export_invoice_number)
    AppCompatTextView tv_export_invoice_number;

    @ViewById(R.id.tv_original_currency)
    AppCompatTextView tv_original_currency;

    @ViewById(R.id.tv_exchange_rate)
    AppCompatTextView tv_exchange_rate;

    @ViewById(R.id.tv_companyname)
    AppCompatTextView tv_companyname;

    @ViewById(R.id.tv_desc)
    AppCompatTextView tv_desc;


    private void initToolbar() {
        // The toolbar's own title is cleared so only the custom tv_title shows the screen name.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        tv_title.setText(R.string.title_activity_account_fund_details);

    }

    @Override
    public void onAfterViews() {
        mContext = this;
        initToolbar();

        // getSerializableExtra returns null when the extra is absent, and then no field below is
        // filled.
        AccountFund entity = (AccountFund)getIntent().getSerializableExtra(AppCommon.ROWS_ENTITY);
        // Logs the entity at error level. A null entity is logged as "null".
        LogUtils.e(String.valueOf(entity));
        if (entity != null) {

            double amountRmb = entity.getAmountRmb();
            // Zero counts as expenditure. For example, 0.0 shows expenditure with the negative
            // colour, and 12.5 shows earning with the positive colour.
            if (amountRmb <= 0) {
                tv_earning_or_expenditure.setText(ResourceUtil.getStrings(mContext, R.string.expenditure));
                tv_amountRmb.setText(StringUtil.numberDecimal(amountRmb));
                tv_amountRmb.setTextColor(ResourceUtil.getColors(mContext, R.color.fund_negative_number_color));
            } else {
                tv_earning_or_expenditure.setText(ResourceUtil.getStrings(mContext, R.string.earning));
                tv_amountRmb.setText(StringUtil.numberDecimal(amountRmb));
                tv_amountRmb.setTextColor(ResourceUtil.getColors(mContext, R.color.fund_positive_number_color));
            }

            tv_companyname.setText(entity.getRelatedCompanyName());
            tv_createDate.setText(StringUtil.YMDDtoYMD(entity.getOccurDate()));
            tv_fund_name.setText(entity.getItemType());
            tv_export_invoice_number.setText(entity.getOrderCode());
            // Original currency code, one space, then the original amount formatted by
            // StringUtil.numberFormat.
            tv_original_currency.setText(entity.getOriginalCurrency() + " " + StringUtil.numberFormat(entity.getAmount()));
            // Appending "" turns the exchange rate into text through string concatenation.
            tv_exchange_rate.setText(entity.getOriginalRmbRate() + "");
            tv_desc.setText(entity.getDesc());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's home button behaves like the back button. Other items go to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }



}
