/*
 * Binds ContactsCompany items into the simple four-field card of a multitype RecyclerView list and
 * makes each card open the company details screen. onBindViewHolder fills company name, contact
 * person and date, and maps the numeric status to a string resource and colour through
 * ResourceUtil. It also sets a click listener that passes the bound entity on, using the
 * constructor's Context for both the lookups and the launch.
 */
package com.selretix.app.client.ViewBinder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selretix.app.client.R;
import com.selretix.app.client.activity.CompanyDetailsActivity_;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.model.ContactsCompany;
import com.selretix.app.client.utils.ResourceUtil;
import com.selretix.app.client.utils.StringUtil;

import me.drakeet.multitype.ItemViewBinder;

public class ContactsCompanyViewBinder extends ItemViewBinder<ContactsCompany, ContactsCompanyViewBinder.ViewHolder> {

    private Context mContext;

    public ContactsCompanyViewBinder(Context context) {
        mContext = context;
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_four_field_cardview_simple_list, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final ContactsCompany entity) {
        holder.tv_down_left.setText(entity.getContactPerson());
        holder.tv_nameCn.setText(entity.getNameCn());
        holder.tv_createDate.setText(StringUtil.YMDDtoYMD(entity.getCreateDate()));
        // Codes -2, 0, 1 and 2 each pick their own string resource and colour; for example, 2
        // shows R.string.pass_approve in green_300.
        switch (entity.getStatus()) {
            case -2:
                holder.tv_status.setText(ResourceUtil.getStrings(mContext, R.string.nopass_approve));
                holder.tv_status.setTextColor(ResourceUtil.getColors(mContext, R.color.red_500));
                break;
            case 0:
                holder.tv_status.setText(ResourceUtil.getStrings(mContext, R.string.brand_new));
                holder.tv_status.setTextColor(ResourceUtil.getColors(mContext, R.color.orange_500));
                break;
            case 1:
                holder.tv_status.setText(ResourceUtil.getStrings(mContext, R.string.wait_approve));
                holder.tv_status.setTextColor(ResourceUtil.getColors(mContext, R.color.color_theme_light));
                break;
            case 2:
                holder.tv_status.setText(ResourceUtil.getStrings(mContext, R.string.pass_approve));
                holder.tv_status.setTextColor(ResourceUtil.getColors(mContext, R.color.green_300));
                break;
            // Any other code blanks the label but sets no colour, so a recycled holder keeps the
            // colour left from its previous company.
            default:
                holder.tv_status.setText("");
                break;
        }

        // The listener is replaced on each bind and captures this entity, so a tap opens the
        // company currently shown and hands it over under AppCommon.ROWS_ENTITY.
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CompanyDetailsActivity_.intent(mContext).extra(AppCommon.ROWS_ENTITY, entity).start();
            }
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView tv_nameCn, tv_down_left, tv_createDate, tv_status;
        public LinearLayout ll_content;

        /**
         * Company name goes top left, contact person bottom left, status top right and creation
         * date bottom right.
         */
        ViewHolder(View view) {
            super(view);
            tv_nameCn = view.findViewById(R.id.tv_top_left);
            tv_down_left = view.findViewById(R.id.tv_down_left);
            tv_createDate = view.findViewById(R.id.tv_down_right);
            tv_status = view.findViewById(R.id.tv_top_right);
            ll_content = view.findViewById(R.id.ll_content);
        }
    }
}
