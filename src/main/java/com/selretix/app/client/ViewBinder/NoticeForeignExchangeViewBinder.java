/*
 * Binds NoticeForeignExchange items to rows showing the sale order, a currency-prefixed amount,
 * the receipt date, the receiving bank and a foreign name field. A status label and color are
 * chosen from the numeric status. Tapping the content area opens
 * NoticeForeignExchangeDetailsActivity_ with the bound item as an extra. The Context passed in
 * serves resource lookups and the activity launch.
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
import com.selretix.app.client.activity.NoticeForeignExchangeDetailsActivity_;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.model.NoticeForeignExchange;
import com.selretix.app.client.utils.ResourceUtil;
import com.selretix.app.client.utils.StringUtil;
import com.selretix.app.client.view.AlwaysMarqueeTextView;

import me.drakeet.multitype.ItemViewBinder;

public class NoticeForeignExchangeViewBinder extends ItemViewBinder<NoticeForeignExchange, NoticeForeignExchangeViewBinder.ViewHolder> {

    /**
     * Held for the binder's lifetime and used for every color and string lookup, as well as to
     * build the launch intent.
     */
    private Context mContext;

    /**
     * Four of the ids are the shared card's positional ones; tv_receiptBank and tv_foreignName are
     * specific to item_notice_foreign.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout ll_content;
        public AlwaysMarqueeTextView tv_saleOrder;
        public AlwaysMarqueeTextView tv_amount;
        public AppCompatTextView tv_status;
        public AppCompatTextView tv_receiptDate;
        public AppCompatTextView tv_receiptBank;
        public AppCompatTextView tv_foreignName;


        ViewHolder(View itemView) {
            super(itemView);
            ll_content = itemView.findViewById(R.id.ll_content);
            tv_saleOrder = itemView.findViewById(R.id.tv_top_left);
            tv_amount = itemView.findViewById(R.id.tv_down_left);
            tv_status = itemView.findViewById(R.id.tv_top_right);
            tv_receiptDate = itemView.findViewById(R.id.tv_down_right);
            tv_receiptBank = itemView.findViewById(R.id.tv_receiptBank);
            tv_foreignName = itemView.findViewById(R.id.tv_foreignName);
        }
    }

    public NoticeForeignExchangeViewBinder(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false so the RecyclerView can attach the row itself, while parent still
        // supplies the layout params.
        View root = inflater.inflate(R.layout.item_notice_foreign, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final NoticeForeignExchange entity) {
        holder.tv_saleOrder.setText(entity.getSaleOrder());
        // The currency and the formatted amount are joined by a single space; for example, a
        // currency of USD and a formatted amount of 100.00 give "USD 100.00".
        holder.tv_amount.setText(entity.getCurrency() + " " + StringUtil.numberFormat(entity.getAmount()));
        // The amount is always shown in red, whatever the status.
        holder.tv_amount.setTextColor(ResourceUtil.getColors(mContext, R.color.red));
        holder.tv_receiptDate.setText(StringUtil.YMDDtoYMD(entity.getReceiptDate()));
        holder.tv_receiptBank.setText(entity.getReceiptBank());
        holder.tv_foreignName.setText(entity.getForeignName());
        // Status 0 shows brand_new and status 1 shows pass_approve1, both in the PENDDING color.
        // Status 2 shows pass_approve2 in the SUCCESS color. Any other value skips both setters,
        // leaving the status view's text and color as they were before this bind.
        switch (entity.getStatus()) {
            case 0:
                holder.tv_status.setText(ResourceUtil.getStrings(mContext, R.string.brand_new));
                // 草稿
                holder.tv_status.setTextColor(ResourceUtil.getColors(mContext, R.color.PENDDING));
                break;
            case 1:
                holder.tv_status.setText(ResourceUtil.getStrings(mContext, R.string.pass_approve1));
                // 审核过一次
                holder.tv_status.setTextColor(ResourceUtil.getColors(mContext, R.color.PENDDING));
                break;
            case 2:

                holder.tv_status.setText(ResourceUtil.getStrings(mContext, R.string.pass_approve2));
                // 审核过两次
                holder.tv_status.setTextColor(ResourceUtil.getColors(mContext, R.color.SUCCESS));
                break;
            default:
                break;
        }
        // The listener is replaced on each bind so the row opens its current entity. It sends the
        // entity as the "RowsEntity" extra.
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NoticeForeignExchangeDetailsActivity_.intent(mContext).
                        extra(AppCommon.ROWS_ENTITY, entity).
                        start();
            }
        });
    }

}
