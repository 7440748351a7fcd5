/*
 * Binds InvoiceNotice items to a simple four-field card showing the code, the status text supplied
 * by the item, the formatted amount and the creation date. Only the status color is decided here,
 * from the numeric status. Tapping anywhere on the row opens InvoiceNoticeActivity_ carrying the
 * bound item.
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
import com.selretix.app.client.activity.InvoiceNoticeActivity_;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.model.InvoiceNotice;
import com.selretix.app.client.utils.ResourceUtil;
import com.selretix.app.client.utils.StringUtil;

import me.drakeet.multitype.ItemViewBinder;

public class InvoiceNoticeViewBinder extends ItemViewBinder<InvoiceNotice, InvoiceNoticeViewBinder.ViewHolder> {

    private Context mContext;

    /**
     * The shared layout's positional ids map to code top-left, status top-right, amount
     * bottom-left and date bottom-right.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView tv_code;
        public AppCompatTextView tv_status;
        public AppCompatTextView tv_amount;
        public AppCompatTextView tv_adviceDate;
        public LinearLayout ll_content;

        ViewHolder(View itemView) {
            super(itemView);

            tv_code = itemView.findViewById(R.id.tv_top_left);
            tv_status = itemView.findViewById(R.id.tv_top_right);
            tv_amount = itemView.findViewById(R.id.tv_down_left);
            tv_adviceDate = itemView.findViewById(R.id.tv_down_right);
            ll_content = itemView.findViewById(R.id.ll_content);

        }
    }

    public InvoiceNoticeViewBinder(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_four_field_cardview_simple_list, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final InvoiceNotice entity) {
        holder.tv_code.setText(entity.getCode());
        // The label comes from getStatusDes, so only the color chosen below depends on the status
        // code.
        holder.tv_status.setText(entity.getStatusDes());
        // Statuses 2 and 4 show in the ERROR color and 3 in SUCCESS. Every other value, including
        // unknown ones, shows in PENDDING.
        switch (entity.getStatus()){
            case 2:
            case 4:
                holder.tv_status.setTextColor(ResourceUtil.getColors(mContext,R.color.ERROR));
                break;
            case 3:
                holder.tv_status.setTextColor(ResourceUtil.getColors(mContext,R.color.SUCCESS));
                break;
            default:
                holder.tv_status.setTextColor(ResourceUtil.getColors(mContext,R.color.PENDDING));
                break;
        }
        // The date shown is the notice's creation date, formatted by StringUtil.YMDDtoYMD.
        holder.tv_adviceDate.setText(StringUtil.YMDDtoYMD( entity.getCreateDate()));
        holder.tv_amount.setText(StringUtil.numberDecimal( entity.getAmount()));
        // The amount color is fixed and does not vary with status.
        holder.tv_amount.setTextColor(ResourceUtil.getColors(mContext,R.color.red_400));
        // The listener sits on the whole itemView rather than a content layout. It is reset on
        // each bind so a reused row opens its current item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InvoiceNoticeActivity_.intent(mContext).
                        extra(AppCommon.ROWS_ENTITY, entity).
                        start();
            }
        });
    }

}
