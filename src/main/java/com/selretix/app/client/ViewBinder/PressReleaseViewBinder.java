/*
 * Binds a PressRelease to a list row that shows a tagged title and a send date. Tapping the row
 * opens the press release details screen, passing the release's id and title as extras.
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
import com.selretix.app.client.activity.PressReleaseDetailsActivity_;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.model.PressRelease;
import com.selretix.app.client.utils.StringUtil;

import me.drakeet.multitype.ItemViewBinder;

public class PressReleaseViewBinder extends ItemViewBinder<PressRelease, PressReleaseViewBinder.ViewHolder> {

    private Context mContext;

    public PressReleaseViewBinder(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.item_press_release_recyclerview, viewGroup, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PressRelease entity) {
        // Builds the text as "[tag] title". For example, tag "News" and title "Launch" give
        // "[News] Launch". String concatenation shows a null tag as "null".
        holder.tv_title.setText("[" + entity.getTagName() + "] " + entity.getTitle());
        holder.tv_sendDate.setText(StringUtil.YMDDtoYMD(entity.getCreateDate()));
        // ll is the row's root layout, so a tap anywhere on the row opens the details.
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The title travels with the id, so the details screen has both values in its
                // intent extras.
                PressReleaseDetailsActivity_.intent(mContext)
                        .extra(AppCommon.REQUEST_ID, entity.getId())
                        .extra(AppCommon.REQUEST_TITLE, entity.getTitle())
                        .start();

            }
        });
    }

    /**
     * Caches the root layout and the two text views once per inflated row. The click listener is
     * set on the root layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll;
        public AppCompatTextView tv_title;
        public AppCompatTextView tv_sendDate;


        ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.ll = itemView.findViewById(R.id.ll);
            this.tv_title    = itemView.findViewById(R.id.tv_title);
            this.tv_sendDate = itemView.findViewById(R.id.tv_sendDate);
        }
    }
}
