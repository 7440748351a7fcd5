/*
 * Binds the detail lines of an InvoiceNoticeDetails as list rows. Each DetailsBean fills seven
 * text views with the commodity name, amount, quantity with unit, net price, net amount, rate and
 * VAT amount, with numbers formatted by StringUtil. The rows are display only and have no click
 * handling.
 */
package com.selretix.app.client.ViewBinder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selretix.app.client.R;
import com.selretix.app.client.model.InvoiceNoticeDetails;
import com.selretix.app.client.utils.StringUtil;

import me.drakeet.multitype.ItemViewBinder;

public class InvoiceNoticeVatViewBinder extends ItemViewBinder<InvoiceNoticeDetails.DetailsBean, InvoiceNoticeVatViewBinder.ViewHolder> {

    /**
     * Set only by the one-argument constructor. onBindViewHolder never reads it, so either
     * constructor gives a working binder.
     */
    private Context mContext;


    /**
     * Caches the seven text views, found once per inflated row, so that binding does not search
     * the view tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_orderCommodityName;//商品
        public TextView tv_orderCommodityUnit;
        public TextView tv_orderCommodityQuantity;
        public TextView tv_orderCommodityPriceWov;
        public TextView tv_orderCommodityAmountWov;
        public TextView tv_orderCommodityRebateRate;
        public TextView tv_orderCommodityVatAmount;


        ViewHolder(View itemView) {
            super(itemView);
            tv_orderCommodityName = itemView.findViewById(R.id.tv_orderCommodityName);
            tv_orderCommodityUnit = itemView.findViewById(R.id.tv_orderCommodityUnit);
            tv_orderCommodityQuantity = itemView.findViewById(R.id.tv_orderCommodityQuantity);
            tv_orderCommodityPriceWov = itemView.findViewById(R.id.tv_orderCommodityPriceWov);
            tv_orderCommodityAmountWov = itemView.findViewById(R.id.tv_orderCommodityAmountWov);
            tv_orderCommodityRebateRate = itemView.findViewById(R.id.tv_orderCommodityRebateRate);
            tv_orderCommodityVatAmount = itemView.findViewById(R.id.tv_orderCommodityVatAmount);

        }

    }

    /**
     * Leaves mContext null, which binding tolerates because no resource lookup happens in this
     * binder.
     */
    public InvoiceNoticeVatViewBinder() {

    }

    public InvoiceNoticeVatViewBinder(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_invoice_information_products_details, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final InvoiceNoticeDetails.DetailsBean entity) {
        holder.tv_orderCommodityName.setText(entity.getOrderCommodityName());
        // The view named tv_orderCommodityUnit shows the formatted commodity amount; the unit is
        // appended to the quantity on the next line instead.
        holder.tv_orderCommodityUnit.setText(StringUtil.numberDecimal(entity.getOrderCommodityAmount()));
        // The quantity is followed directly by the unit, with no separator between them.
        holder.tv_orderCommodityQuantity.setText(entity.getOrderCommodityQuantity()+entity.getOrderCommodityUnit());
        holder.tv_orderCommodityPriceWov.setText(StringUtil.numberDecimal(entity.getOrderCommodityPriceWov()));
        holder.tv_orderCommodityAmountWov.setText(StringUtil.numberDecimal(entity.getOrderCommodityAmountWov()));
        // The rebate rate goes through taxRateFormat rather than numberDecimal, so it is presented
        // as a rate and not as a plain number.
        holder.tv_orderCommodityRebateRate.setText(StringUtil.taxRateFormat(entity.getOrderCommodityRebateRate()));
        holder.tv_orderCommodityVatAmount.setText(StringUtil.numberDecimal(entity.getOrderCommodityVatAmount()));
    }

}
