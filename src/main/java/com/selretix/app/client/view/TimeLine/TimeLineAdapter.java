/*
 * Adapts a list of OrderNodes to RecyclerView rows, one per node. Each row shows a colored dot
 * picked by nodeStatus, a label built from name, position and action, the creation date string and
 * a description. The list is held by reference, so changes to it appear only after the owner calls
 * a notify method.
 */
package com.selretix.app.client.view.TimeLine;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selretix.app.client.R;
import com.selretix.app.client.model.OrderNodes;
import com.selretix.app.client.utils.ResourceUtil;

import java.util.List;

/**
 * 订单动态时间轴：每个节点一行，圆点颜色按 nodeStatus（2 已完成，1 处理中，其他未开始）
 */
public class TimeLineAdapter extends RecyclerView.Adapter<TimeLineAdapter.ViewHolder> {

    private List<OrderNodes> list;
    private Context mContext;

    public TimeLineAdapter(List<OrderNodes> list, Context context) {
        this.list = list;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time_line, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderNodes node = list.get(position);
        // Status 2 gives SUCCESS, 1 gives PENDDING, and 0 or any other value gives readed_gray.
        int color = node.getNodeStatus() == 2 ? R.color.SUCCESS : node.getNodeStatus() == 1 ? R.color.PENDDING : R.color.readed_gray;
        holder.v_dot.setBackgroundColor(ResourceUtil.getColors(mContext, color));
        // Joins name, two spaces, position name, one space, then action name.
        holder.tv_name.setText(node.getName() + "  " + node.getPositionName() + " " + node.getActionName());
        holder.tv_date.setText(node.getCreateDateStr());
        holder.tv_description.setText(node.getDescription());
    }

    /**
     * Looks the four views up once per inflated row, so rebinding skips repeated findViewById
     * calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View v_dot;
        AppCompatTextView tv_name, tv_date, tv_description;

        ViewHolder(View itemView) {
            super(itemView);
            v_dot = itemView.findViewById(R.id.v_dot);
            tv_name = itemView.findViewById(R.id.tv_time_line_name);
            tv_date = itemView.findViewById(R.id.tv_time_line_date);
            tv_description = itemView.findViewById(R.id.tv_time_line_description);
        }
    }
}
