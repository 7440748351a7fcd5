/*
 * Binds CompanyMoreInlandShouldPay items into the simple four-field card of a multitype
 * RecyclerView list, with sale order and commodity name on the left and amount and creation date
 * on the right. Rows carry no click handler, and the Context passed to the constructor is used
 * only to resolve the amount colour.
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
import com.selretix.app.client.model.CompanyMoreInlandShouldPay;
import com.selretix.app.client.utils.ResourceUtil;
import com.selretix.app.client.utils.StringUtil;

import me.drakeet.multitype.ItemViewBinder;

public class CompanyMoreInlandShouldPayViewBinder extends ItemViewBinder<CompanyMoreInlandShouldPay, CompanyMoreInlandShouldPayViewBinder.ViewHolder> {

    private Context mContext;

    public CompanyMoreInlandShouldPayViewBinder(Context context) {
        mContext = context;
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_four_field_cardview_simple_list, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final CompanyMoreInlandShouldPay entity) {
        // All four texts are rewritten on each bind, so recycled rows keep nothing from the
        // previous item.
        holder.tv_saleOrder.setText(entity.getSaleOrder());
        holder.tv_orderCommodityName.setText(entity.getOrderCommodityName());
        holder.tv_createDate.setText(StringUtil.YMDDtoYMD(entity.getCreateDate()));
        // The amount shown is getOrderCommodityAmountWov run through StringUtil.numberFormat, with
        // no currency text and a fixed colour.
        holder.tv_orderCommodityAmount.setText(StringUtil.numberFormat(entity.getOrderCommodityAmountWov()));
        holder.tv_orderCommodityAmount.setTextColor(ResourceUtil.getColors(mContext, R.color.green_300));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView tv_saleOrder, tv_orderCommodityName, tv_orderCommodityAmount, tv_createDate;
        public LinearLayout ll_content;

        /**
         * Sale order goes top left, commodity name bottom left, amount top right and creation date
         * bottom right.
         */
        ViewHolder(View view) {
            super(view);
            tv_saleOrder = view.findViewById(R.id.tv_top_left);
            tv_orderCommodityName = view.findViewById(R.id.tv_down_left);
            tv_orderCommodityAmount = view.findViewById(R.id.tv_top_right);
            tv_createDate = view.findViewById(R.id.tv_down_right);
            ll_content = view.findViewById(R.id.ll_content);
        }
    }
}
