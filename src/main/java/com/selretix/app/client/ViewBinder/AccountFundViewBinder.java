/*
 * Binds AccountFund items to rows of a multitype RecyclerView list. onCreateViewHolder inflates a
 * four-field card for each new holder, the ViewHolder caches its text views, and onBindViewHolder
 * fills them for each item and attaches a tap handler. The Context given to the constructor serves
 * both the colour lookups and the launch of the details screen for the tapped fund.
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
import com.selretix.app.client.activity.AccountFundDetailsActivity_;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.model.AccountFund;
import com.selretix.app.client.utils.ResourceUtil;
import com.selretix.app.client.utils.StringUtil;

import me.drakeet.multitype.ItemViewBinder;

public class AccountFundViewBinder extends ItemViewBinder<AccountFund, AccountFundViewBinder.ViewHolder> {

    /**
     * Used both to resolve colours and to start the details screen, so it must stay valid while
     * rows can be bound or tapped.
     */
    private Context mContext;

    public AccountFundViewBinder(Context context) {
        mContext = context;
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_four_field_cardview_simple_list, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final AccountFund entity) {
        holder.tv_relatedCompanyName.setText(entity.getRelatedCompanyName());
        holder.tv_fundName.setText(entity.getFundName());
        double amount = entity.getAmountRmb();
        // Zero is grouped with the negatives: an amount of 0 gets the negative colour and 0.01 the
        // positive one. Both branches set the colour, so a recycled row never keeps the colour of
        // the fund it showed before.
        if (amount <= 0){
            holder.tv_amountRmb.setText(StringUtil.numberDecimal(amount));
            holder.tv_amountRmb.setTextColor(ResourceUtil.getColors(mContext,R.color.fund_negative_number_color));
        }else{
            holder.tv_amountRmb.setText(StringUtil.numberDecimal(amount));
            holder.tv_amountRmb.setTextColor(ResourceUtil.getColors(mContext,R.color.fund_positive_number_color));
        }
        holder.tv_createDate.setText(StringUtil.YMDDtoYMD(entity.getCreateDate()));
        // A new listener is set on every bind and captures this entity, so a recycled row opens
        // the fund it currently shows rather than an earlier one.
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            AccountFundDetailsActivity_.intent(mContext).extra(AppCommon.ROWS_ENTITY, entity).start();
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView tv_relatedCompanyName, tv_fundName, tv_amountRmb, tv_createDate;
        public LinearLayout ll_content;

        /**
         * Field names follow the data while the ids are layout positions: company top left, fund
         * name bottom left, amount top right, date bottom right.
         */
        ViewHolder(View view) {
            super(view);
            tv_relatedCompanyName = view.findViewById(R.id.tv_top_left);
            tv_fundName = view.findViewById(R.id.tv_down_left);
            tv_amountRmb = view.findViewById(R.id.tv_top_right);
            tv_createDate = view.findViewById(R.id.tv_down_right);
            ll_content = view.findViewById(R.id.ll_content);
        }
    }
}
