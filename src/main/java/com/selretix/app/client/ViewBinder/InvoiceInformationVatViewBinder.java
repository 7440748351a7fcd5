/*
 * Binds InvoiceInformationVat commodity lines into a product-details layout of a multitype
 * RecyclerView list, one row per line. Each row shows name, amount, quantity with unit, price,
 * amount, VAT rate and VAT amount. onCreateViewHolder inflates the layout, the ViewHolder finds
 * its seven text views by matching ids, and onBindViewHolder writes formatted values into them.
 * Rows have no click handling.
 */
package com.selretix.app.client.ViewBinder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selretix.app.client.R;
import com.selretix.app.client.model.InvoiceInformationVat;
import com.selretix.app.client.utils.StringUtil;

import me.drakeet.multitype.ItemViewBinder;

public class InvoiceInformationVatViewBinder extends ItemViewBinder<InvoiceInformationVat, InvoiceInformationVatViewBinder.ViewHolder> {

    private Context mContext;

    /**
     * Leaves mContext null; onBindViewHolder never reads it, so rows bind the same through either
     * constructor.
     */
    public InvoiceInformationVatViewBinder() {
    }

    public InvoiceInformationVatViewBinder(Context context) {
        mContext = context;
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_invoice_information_products_details, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final InvoiceInformationVat entity) {
        holder.tv_orderCommodityName.setText(entity.getOrderCommodityName());
        // The field tv_orderCommodityUnit is given getOrderCommodityAmount formatted by
        // StringUtil.numberDecimal, and the unit text appears in the quantity field below.
        holder.tv_orderCommodityUnit.setText(StringUtil.numberDecimal(entity.getOrderCommodityAmount()));
        // Quantity and unit go into one + expression with no separator between them.
        holder.tv_orderCommodityQuantity.setText(entity.getOrderCommodityQuantity() + entity.getOrderCommodityUnit());
        holder.tv_orderCommodityPriceWov.setText(StringUtil.numberDecimal(entity.getOrderCommodityPriceWov()));
        holder.tv_orderCommodityAmountWov.setText(StringUtil.numberDecimal(entity.getOrderCommodityAmountWov()));
        // The rate column uses StringUtil.taxRateFormat on the VAT rate, while every money column
        // goes through numberDecimal.
        holder.tv_orderCommodityRebateRate.setText(StringUtil.taxRateFormat(entity.getOrderCommodityVatRate()));
        holder.tv_orderCommodityVatAmount.setText(StringUtil.numberDecimal(entity.getOrderCommodityVatAmount()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView tv_orderCommodityName, tv_orderCommodityUnit, tv_orderCommodityQuantity,
                tv_orderCommodityPriceWov, tv_orderCommodityAmountWov, tv_orderCommodityRebateRate,tv_orderCommodityVatAmount;

        /**
         * Unlike the four-field cards, each view is looked up by an id of its own name, so the
         * layout must define all seven ids.
         */
        ViewHolder(View view) {
            super(view);
            tv_orderCommodityName = view.findViewById(R.id.tv_orderCommodityName);
            tv_orderCommodityUnit = view.findViewById(R.id.tv_orderCommodityUnit);
            tv_orderCommodityQuantity = view.findViewById(R.id.tv_orderCommodityQuantity);
            tv_orderCommodityPriceWov = view.findViewById(R.id.tv_orderCommodityPriceWov);
            tv_orderCommodityAmountWov = view.findViewById(R.id.tv_orderCommodityAmountWov);
            tv_orderCommodityRebateRate = view.findViewById(R.id.tv_orderCommodityRebateRate);
            tv_orderCommodityVatAmount = view.findViewById(R.id.tv_orderCommodityVatAmount);
        }
    }
}
