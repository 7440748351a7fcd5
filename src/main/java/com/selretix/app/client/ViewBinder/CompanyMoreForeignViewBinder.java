/*
 * Binds CompanyMoreForeign receipt items into the simple four-field card of a multitype
 * RecyclerView list, showing account, receipt type, amount with currency and receipt date. Rows
 * only display data: no click handler is attached, and the constructor's Context is used only to
 * look up the amount colour.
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
import com.selretix.app.client.model.CompanyMoreForeign;
import com.selretix.app.client.utils.ResourceUtil;
import com.selretix.app.client.utils.StringUtil;

import me.drakeet.multitype.ItemViewBinder;

public class CompanyMoreForeignViewBinder extends ItemViewBinder<CompanyMoreForeign, CompanyMoreForeignViewBinder.ViewHolder> {

    private Context mContext;

    public CompanyMoreForeignViewBinder(Context context) {
        mContext = context;
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_four_field_cardview_simple_list, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final CompanyMoreForeign entity) {
        holder.tv_accountName.setText(entity.getAccountName());
        holder.tv_receiptTypeCn.setText(entity.getReceiptTypeCn());
        // The receipt date goes through StringUtil.dateRemoveT, not the YMDDtoYMD conversion the
        // other binders here apply to their dates.
        holder.tv_receiptDate.setText(StringUtil.dateRemoveT(entity.getReceiptDate()));
        // Currency and formatted amount are joined by a single space, and the amount keeps one
        // fixed colour whatever its sign.
        holder.tv_receiptAmount.setText(entity.getCurrency() + " " + StringUtil.numberFormat(entity.getReceiptAmount()));
        holder.tv_receiptAmount.setTextColor(ResourceUtil.getColors(mContext, R.color.green_300));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView tv_accountName, tv_receiptTypeCn, tv_receiptDate, tv_receiptAmount;
        public LinearLayout ll_content;

        /**
         * Account name sits top left, receipt type bottom left, amount top right and date bottom
         * right.
         */
        ViewHolder(View view) {
            super(view);
            tv_accountName = view.findViewById(R.id.tv_top_left);
            tv_receiptTypeCn = view.findViewById(R.id.tv_down_left);
            tv_receiptAmount = view.findViewById(R.id.tv_top_right);
            tv_receiptDate = view.findViewById(R.id.tv_down_right);
            ll_content = view.findViewById(R.id.ll_content);
        }
    }
}
