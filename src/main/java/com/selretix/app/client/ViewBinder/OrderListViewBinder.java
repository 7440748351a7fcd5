/*
 * Binds an OrderList entity to one row of a multitype RecyclerView list. onCreateViewHolder
 * inflates the row and the ViewHolder looks up its text views once. onBindViewHolder then fills
 * them on every bind: order number, colour-coded status, amount, date, foreign name and item name.
 * Tapping the row opens the order details screen for that entity's id.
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
import com.selretix.app.client.activity.OrderFormDetailsActivity_;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.model.OrderList;
import com.selretix.app.client.utils.ResourceUtil;
import com.selretix.app.client.utils.StringUtil;

import me.drakeet.multitype.ItemViewBinder;

public class OrderListViewBinder extends ItemViewBinder<OrderList, OrderListViewBinder.ViewHolder> {

    /**
     * Used both to resolve colours during binding and to start the details activity from the click
     * listener.
     */
    private Context mContext;

    public OrderListViewBinder(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Passing false leaves attaching the row to the RecyclerView, which adds it itself.
        View root = layoutInflater.inflate(R.layout.item_orderform_recyclerview, viewGroup, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull OrderList entity) {
        holder.tv_salesorder.setText(entity.getSalesOrder());
        holder.tv_statusFormatCn.setText(entity.getStatusFormatCn());
        // Status 1 or 2 gets the pending colour and 3 or 4 the success colour. Every other value,
        // including 0, 5 or a negative number, falls to the error colour.
        switch (entity.getStatus()) {
            case 1:
            case 2:
                holder.tv_statusFormatCn.setTextColor(ResourceUtil.getColors(mContext, R.color.PENDDING));
                break;
            case 3:
            case 4:
                holder.tv_statusFormatCn.setTextColor(ResourceUtil.getColors(mContext, R.color.SUCCESS));
                break;
            default:
                holder.tv_statusFormatCn.setTextColor(ResourceUtil.getColors(mContext, R.color.ERROR));
                break;
        }
        // Currency code, one space, then the amount as formatted by StringUtil.numberFormat.
        holder.tv_orderform_amount.setText(entity.getCurrency() + " " + StringUtil.numberFormat(entity.getAmount()));
        holder.tv_orderform_amount.setTextColor(ResourceUtil.getColors(mContext, R.color.red_400));
        holder.tv_orderform_createDate.setText(StringUtil.YMDDtoYMD(entity.getCreateDate()));
        String foreignName = entity.getForeignName();
        // The null case sets an empty string so a recycled holder does not keep the previous row's
        // foreign name.
        if (foreignName != null) {
            holder.tv_orderform_foreignName.setText(foreignName);
        } else {
            holder.tv_orderform_foreignName.setText("");
        }

        holder.tv_orderItemName.setText(entity.getOrderItemName());


        // A new listener is set on every bind so the click uses the entity currently shown, not
        // one from an earlier bind of this recycled holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                OrderFormDetailsActivity_.intent(mContext).extra(AppCommon.REQUEST_ID, entity.getId()).start();

            }
        });
    }

    /**
     * Holds the row's views so findViewById runs once per inflated row rather than on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView tv_salesorder;
        private AppCompatTextView tv_statusFormatCn;
        private AppCompatTextView tv_orderform_amount;
        private AppCompatTextView tv_orderform_createDate;
        private AppCompatTextView tv_orderform_foreignName;
        private AppCompatTextView tv_orderItemName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.tv_salesorder        = itemView.findViewById(R.id.tv_salesorder);
            this.tv_statusFormatCn    = itemView.findViewById(R.id.tv_statusFormatCn);
            this.tv_orderform_amount  = itemView.findViewById(R.id.tv_orderform_amount);
            this.tv_orderform_createDate = itemView.findViewById(R.id.tv_orderform_createDate);
            this.tv_orderform_foreignName= itemView.findViewById(R.id.tv_orderform_foreignName);
            this.tv_orderItemName= itemView.findViewById(R.id.tv_orderItemName);
        }
    }
}
