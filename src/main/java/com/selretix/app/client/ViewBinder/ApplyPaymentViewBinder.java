/*
 * Binds ApplyPayment items into a six-field card of a multitype RecyclerView list.
 * onBindViewHolder writes drawee, code, status, amount, type and date into views cached by layout
 * position. It colours the status by its code and makes the card open the details screen for that
 * payment, using the constructor's Context for both.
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
import com.selretix.app.client.activity.ApplyPaymentDetailsActivity_;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.model.ApplyPayment;
import com.selretix.app.client.utils.ResourceUtil;
import com.selretix.app.client.utils.StringUtil;
import com.selretix.app.client.view.AlwaysMarqueeTextView;

import me.drakeet.multitype.ItemViewBinder;

public class ApplyPaymentViewBinder extends ItemViewBinder<ApplyPayment, ApplyPaymentViewBinder.ViewHolder> {

    private Context mContext;

    public ApplyPaymentViewBinder(Context context) {
        mContext = context;
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_four_field_cardview_list, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final ApplyPayment entity) {
        holder.tv_accountName.setText(entity.getDraweeName());
        holder.tv_code.setText(entity.getCode());
        holder.tv_status.setText(entity.getStatusName());
        // Currency and formatted amount are joined by one space, so a currency of USD gives USD, a
        // space, then the StringUtil.numberFormat text.
        holder.tv_rmbAmount.setText(entity.getCurrency() + " " + StringUtil.numberFormat(entity.getApplyPaymentAmount()));
        holder.tv_createDate.setText(StringUtil.YMDDtoYMD(entity.getCreateDate()));
        // Payment type and cost name are shown on one line with two hyphens between them.
        holder.tv_Type.setText(entity.getPaymentTypeCn() + "--" + entity.getCostName());
        // Codes 2, 3 and 4 take the success colour, and -1, -2, -11 and -12 the error colour. Any
        // other code, such as 0 or 1, falls to the pending colour. Every branch sets a colour, so
        // a recycled row never keeps a stale one.
        switch (entity.getStatus()) {
            case 2:
            case 3:
            case 4:
                holder.tv_status.setTextColor(ResourceUtil.getColors(mContext, R.color.SUCCESS));
                break;
            case -1:
            case -2:
            case -11:
            case -12:
                holder.tv_status.setTextColor(ResourceUtil.getColors(mContext, R.color.ERROR));
                break;
            default:
                holder.tv_status.setTextColor(ResourceUtil.getColors(mContext, R.color.PENDDING));
                break;
        }

        // The amount gets the same colour whatever the status.
        holder.tv_rmbAmount.setTextColor(ResourceUtil.getColors(mContext, R.color.red_400));
        // The listener is replaced on each bind and captures this entity, so a recycled card opens
        // the payment it now shows.
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bound entity is sent as the "RowsEntity" extra.
                ApplyPaymentDetailsActivity_.intent(mContext).extra(AppCommon.ROWS_ENTITY, entity).start();
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public AlwaysMarqueeTextView tv_Type,tv_accountName, tv_code;
        public AppCompatTextView tv_createDate, tv_rmbAmount, tv_status;
        public LinearLayout ll_content;

        /**
         * Drawee goes top left, code bottom left, status top right and amount bottom right. Type
         * and date go on the button row, left and right.
         */
        ViewHolder(View view) {
            super(view);
            tv_accountName = view.findViewById(R.id.tv_top_left);
            tv_code = view.findViewById(R.id.tv_down_left);
            tv_status = view.findViewById(R.id.tv_top_right);
            tv_rmbAmount = view.findViewById(R.id.tv_down_right);
            tv_Type=view.findViewById(R.id.tv_button_left);
            tv_createDate = view.findViewById(R.id.tv_button_right);
            ll_content = view.findViewById(R.id.ll_content);
        }
    }
}
