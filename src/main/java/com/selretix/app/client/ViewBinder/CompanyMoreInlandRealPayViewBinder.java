/*
 * Binds CompanyMoreInlandRealPay items into the simple four-field card of a multitype RecyclerView
 * list, with sale orders and status name on the left and amount and creation date on the right. No
 * click handler is set, so rows only display data, and the constructor's Context is used only for
 * the colour lookup.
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
import com.selretix.app.client.model.CompanyMoreInlandRealPay;
import com.selretix.app.client.utils.ResourceUtil;
import com.selretix.app.client.utils.StringUtil;

import me.drakeet.multitype.ItemViewBinder;

public class CompanyMoreInlandRealPayViewBinder extends ItemViewBinder<CompanyMoreInlandRealPay, CompanyMoreInlandRealPayViewBinder.ViewHolder> {

    private Context mContext;

    public CompanyMoreInlandRealPayViewBinder(Context context) {
        mContext = context;
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_four_field_cardview_simple_list, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final CompanyMoreInlandRealPay entity) {
        // Each bind overwrites all four texts, so a recycled row shows nothing from its previous
        // item.
        holder.tv_saleOrder.setText(entity.getSaleOrders());
        holder.tv_statusName.setText(entity.getStatusName());
        holder.tv_createDate.setText(StringUtil.YMDDtoYMD(entity.getCreateDate()));
        // The amount is formatted with StringUtil.numberFormat and has no currency prefix, unlike
        // the foreign receipt rows. Its colour is fixed regardless of sign.
        holder.tv_rmbAmount.setText(StringUtil.numberFormat(entity.getRmbAmount()));
        holder.tv_rmbAmount.setTextColor(ResourceUtil.getColors(mContext, R.color.green_300));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView tv_saleOrder, tv_statusName, tv_rmbAmount, tv_createDate;
        public LinearLayout ll_content;

        /**
         * Sale orders go top left, status bottom left, amount top right and creation date bottom
         * right.
         */
        ViewHolder(View view) {
            super(view);
            tv_saleOrder = view.findViewById(R.id.tv_top_left);
            tv_statusName = view.findViewById(R.id.tv_down_left);
            tv_rmbAmount = view.findViewById(R.id.tv_top_right);
            tv_createDate = view.findViewById(R.id.tv_down_right);
            ll_content = view.findViewById(R.id.ll_content);
        }
    }
}
