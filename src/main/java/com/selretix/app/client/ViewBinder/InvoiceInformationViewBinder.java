/*
 * Binds InvoiceInformation items into RecyclerView rows through the MultiType ItemViewBinder
 * contract. onCreateViewHolder inflates a shared four-field card layout, and the ViewHolder caches
 * its views. onBindViewHolder then fills those views for each item. A numeric status is mapped to
 * a label and a color, and tapping the row's content area opens InvoiceInformationActivity_ with
 * the bound item as an extra. The Context given at construction is kept for resource lookups and
 * for starting that activity.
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
import com.selretix.app.client.activity.InvoiceInformationActivity_;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.model.InvoiceInformation;
import com.selretix.app.client.utils.ResourceUtil;
import com.selretix.app.client.utils.StringUtil;
import com.selretix.app.client.view.AlwaysMarqueeTextView;

import me.drakeet.multitype.ItemViewBinder;

public class InvoiceInformationViewBinder extends ItemViewBinder<InvoiceInformation, InvoiceInformationViewBinder.ViewHolder> {

    /**
     * Context used for color and string lookups and for launching the detail screen; it is held
     * for as long as the binder lives.
     */
    private Context mContext;

    static class ViewHolder extends RecyclerView.ViewHolder {

        public AlwaysMarqueeTextView tv_draweerName;
        public AlwaysMarqueeTextView tv_invoice_code;
        public AppCompatTextView tv_status;
        public AppCompatTextView tv_invoice_amount;
        public AppCompatTextView tv_invoiceDate;
        public LinearLayout ll_content;

        /**
         * Maps the shared layout's positional ids to invoice fields: drawer name top-left, code
         * bottom-left, status top-right, amount bottom-right and invoice date on tv_button_right.
         */
        ViewHolder(View itemView) {
            super(itemView);
            tv_draweerName = itemView.findViewById(R.id.tv_top_left);
            tv_invoice_code = itemView.findViewById(R.id.tv_down_left);
            tv_status = itemView.findViewById(R.id.tv_top_right);
            tv_invoice_amount = itemView.findViewById(R.id.tv_down_right);
            tv_invoiceDate = itemView.findViewById(R.id.tv_button_right);
            ll_content = itemView.findViewById(R.id.ll_content);
        }
    }

    public InvoiceInformationViewBinder(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is still
        // passed so the root's layout params are resolved against it.
        View root = inflater.inflate(R.layout.item_four_field_cardview_list, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final InvoiceInformation entity) {
        holder.tv_draweerName.setText(entity.getDraweerName());
        holder.tv_invoice_code.setText(entity.getCode());
        // The amount goes through StringUtil.numberFormat and is prefixed with a fixed label and a
        // currency sign.
        holder.tv_invoice_amount.setText("价税合计: ￥" + StringUtil.numberFormat(entity.getAmount()));
        holder.tv_invoiceDate.setText("开票日期："+StringUtil.YMDDtoYMD(entity.getInvoiceDate()));
        holder.tv_status.setTextColor(ResourceUtil.getColors(mContext, R.color.fund_positive_number_color));
        // Statuses 0 and 1 use the PENDDING color, 2 and 3 use SUCCESS, and 4 uses ERROR. For
        // example, status 4 shows send_back in the ERROR color. An unknown code such as 7 shows an
        // empty label in the ERROR color.
        switch (entity.getStatus()) {
            case 0:
                holder.tv_status.setText(ResourceUtil.getStrings(mContext, R.string.brand_new));
                holder.tv_status.setTextColor(ResourceUtil.getColors(mContext, R.color.PENDDING));
                break;
            case 1:
                holder.tv_status.setText(ResourceUtil.getStrings(mContext, R.string.commit));
                holder.tv_status.setTextColor(ResourceUtil.getColors(mContext, R.color.PENDDING));
                break;
            case 2:
                holder.tv_status.setText(ResourceUtil.getStrings(mContext, R.string.accepted));
                holder.tv_status.setTextColor(ResourceUtil.getColors(mContext, R.color.SUCCESS));
                break;
            case 3:
                holder.tv_status.setText(ResourceUtil.getStrings(mContext, R.string.take_effect));
                holder.tv_status.setTextColor(ResourceUtil.getColors(mContext, R.color.SUCCESS));
                break;
            case 4:
                holder.tv_status.setText(ResourceUtil.getStrings(mContext, R.string.send_back));
                holder.tv_status.setTextColor(ResourceUtil.getColors(mContext, R.color.ERROR));
                break;
            default:
                holder.tv_status.setText("");
                holder.tv_status.setTextColor(ResourceUtil.getColors(mContext, R.color.ERROR));
                break;
        }
        // A new listener is set on every bind, capturing the final entity parameter, so a recycled
        // row opens the item it currently shows.
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InvoiceInformationActivity_.intent(mContext).
                        extra(AppCommon.ROWS_ENTITY, entity).
                        start();
            }
        });
    }

}
