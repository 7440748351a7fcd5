/*
 * Shows an order form's payees in a RecyclerView built from four parallel string lists: row i
 * takes the name, amount, bank and account number at index i of each list. The row count comes
 * from the name list, so the other three must have at least as many entries or binding throws
 * IndexOutOfBoundsException.
 */
package com.selretix.app.client.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selretix.app.client.R;

import java.util.List;

public class MyPayeeListAdapter extends RecyclerView.Adapter<MyPayeeListAdapter.ViewHolder> {
    /**
     * Item数据
     */
    List<String> FinanceAmount;
    /**
     * Parallel to PayeeName, so index i of every list describes the same payee.
     */
    List<String> PayeeBankNo;
    List<String> PayeeBank;
    private List<String> PayeeName;


    public MyPayeeListAdapter(List<String> payeeName, List<String> financeAmount, List<String> payeeBank, List<String> payeeBankNo) {
        this.PayeeName = payeeName;
        this.FinanceAmount = financeAmount;
        this.PayeeBank = payeeBank;
        this.PayeeBankNo = payeeBankNo;
    }

    // 创建ViewHolder
    // 将加载的布局传进去
    @Override
    public MyPayeeListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_orderform_details_payee, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * The heading counts from one, so position 0 shows (1) and position 2 shows (3).
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        // 绑定 ：
        // 将数据与控件绑定
        holder.tv_count.setText("收款方 (" + (i + 1) + ")");

        holder.tv_payeeName.setText(PayeeName.get(i));
        holder.tv_payeeAmount.setText(FinanceAmount.get(i));
        holder.tv_payeeBank.setText(PayeeBank.get(i));
        holder.tv_payeeBankNo.setText(PayeeBankNo.get(i));

    }

    // 具体的数量
    @Override
    public int getItemCount() {
        // Only PayeeName sets the count; entries past its size in the other lists are never shown.
        return PayeeName.size();
    }

    // 继承RecyclerView.ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView tv_payeeName;
        private AppCompatTextView tv_payeeBank;
        private AppCompatTextView tv_payeeBankNo;
        private AppCompatTextView tv_payeeAmount;

        private AppCompatTextView tv_count;

        // 捕获到具体View
        public ViewHolder(View view) {
            super(view);
            // These ids come from item_orderform_details_payee, inflated in onCreateViewHolder.
            tv_count = view.findViewById(R.id.tv_count);

            tv_payeeName = view.findViewById(R.id.tv_detailList_payeeName);
            tv_payeeBank = view.findViewById(R.id.tv_detailList_payeeBank);
            tv_payeeBankNo = view.findViewById(R.id.tv_detailList_payeeBankNo);
            tv_payeeAmount = view.findViewById(R.id.tv_detailList_payeeAmount);


        }
    }

}
