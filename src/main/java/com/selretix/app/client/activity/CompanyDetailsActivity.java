/*
 * Shows one company's details from a ContactsCompany passed in the launching intent, and offers a
 * menu item that opens that company's records. After views are bound, onAfterViews sets up the
 * toolbar and initViews copies the entity's fields into text views, mapping the numeric status to
 * a label. The same entity, kept in rowsEntity, is used later by onOptionsItemSelected to choose
 * the records screen and pass the company id.
 */
package com.selretix.app.client.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.selretix.app.client.R;
import com.selretix.app.client.base.MySupportActivity;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.model.ContactsCompany;
import com.selretix.app.client.utils.ResourceUtil;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 我的公司详情
 */

@EActivity(R.layout.activity_my_company_details)
public class CompanyDetailsActivity extends MySupportActivity {
    @ViewById(R.id.toolbar)
    Toolbar mToolbar;
    @ViewById(R.id.tv_title)
    AppCompatTextView tv_title;
    @ViewById(R.id.progressbar)
    CircleProgressBar mProgressbar;
    private Context mContext;
    @ViewById(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;
    @ViewById(R.id.tv_nameCn)
    AppCompatTextView tv_nameCn; //客户名称
    @ViewById(R.id.tv_status)
    AppCompatTextView tv_status; // 状态
    @ViewById(R.id.tv_contactWay)
    AppCompatTextView tv_contactWay; // 电话
    @ViewById(R.id.tv_contactPerson)
    AppCompatTextView tv_contactPerson; //联系人
    @ViewById(R.id.tv_addressCn)
    AppCompatTextView tv_addressCn; //地址
    @ViewById(R.id.tv_remark)
    AppCompatTextView tv_remark;

    /**
     * Set once in initViews and read again when the records item is tapped.
     */
    private  ContactsCompany rowsEntity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setActivityMenuColor(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs after view binding, which initViews depends on for its text views.
     */
    @Override
    public void onAfterViews() {
        mContext = this;
        initToolbar();
        initViews();
    }

    public void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
    }


    private void initViews() {
        // The launching intent must carry a ContactsCompany under AppCommon.ROWS_ENTITY; the lines
        // below call its getters without a null check.
        rowsEntity = (ContactsCompany) getIntent().getSerializableExtra(AppCommon.ROWS_ENTITY);
        // The company name serves both as the toolbar title and in the name row.
        tv_title.setText(rowsEntity.getNameCn());
        tv_nameCn.setText(rowsEntity.getNameCn());
        // Codes 0, 1, 2 and -2 each show their own string resource; any other value, e.g. 3, shows
        // an empty status.
        switch (rowsEntity.getStatus()) {
            case 0:
                tv_status.setText(ResourceUtil.getStrings(mContext, R.string.brand_new));
                break;
            case 1:
                tv_status.setText(ResourceUtil.getStrings(mContext, R.string.wait_approve));
                break;
            case 2:
                tv_status.setText(ResourceUtil.getStrings(mContext, R.string.pass_approve));
                break;
            case -2:
                tv_status.setText(ResourceUtil.getStrings(mContext, R.string.nopass_approve));
                break;
            default:
                tv_status.setText("");
                break;
        }
        tv_contactPerson.setText(rowsEntity.getContactPerson());
        tv_contactWay.setText(rowsEntity.getContactWay());
        tv_addressCn.setText(rowsEntity.getAddressCn());
        tv_remark.setText(rowsEntity.getRemark());

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case Menu.NONE: // 往来记录：国内单位(type 0)或国外单位
                // Type 0 opens CompanyMoreInlandActivity_ and any other type, e.g. 1, opens
                // CompanyMoreForeignActivity_; both receive the company id under
                // AppCommon.REQUEST_ID.
                startActivity(new Intent(mContext, rowsEntity.getType() == 0 ? CompanyMoreInlandActivity_.class : CompanyMoreForeignActivity_.class).putExtra(AppCommon.REQUEST_ID, rowsEntity.getId()));
                return true;
        }
        // Items not handled above fall through to the parent.
        return super.onOptionsItemSelected(item);
    }

    public static void setActivityMenuColor(Activity activity) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // One item, id Menu.NONE, opens the company's records.
        menu.add("往来记录").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Returning true displays the menu; super is not called, so this method adds only the one
        // item.
        return true;
    }
}
