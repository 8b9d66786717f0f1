/*
 * Shows practice papers in a RecyclerView, one row per PaperInfo. Each row has the paper title,
 * difficulty stars, a lock icon, a continue label for the paper last recorded for this user, and
 * an optional upcoming-release note. setItems supplies the list and setActive sets the lock icon
 * style. Neither call refreshes the view, so the caller must notify the adapter afterwards. Every
 * row shares one click listener, and each bound row carries its PaperInfo in the view tag.
 */
package com.lorlanex.android.tiku.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.model.PaperInfo;
import com.lorlanex.android.tiku.storage.sp.EduPrefStore;

import java.util.List;

public class HistoryRealAdapter extends RecyclerView.Adapter<HistoryRealAdapter.ViewHolder> {
    private List<PaperInfo> items;
    private LayoutInflater inflater;
    private boolean active;
    private long userId;
    private View.OnClickListener clickListener;

    public HistoryRealAdapter(Context context, boolean active, long userId, View.OnClickListener onClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.active = active;
        this.userId = userId;
        this.clickListener = onClickListener;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public int getItemCount() {
        // Until setItems is called the list is null, and the adapter reports no rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so an id follows the slot, not the paper, if the list
        // order changes.
        return position;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PaperInfo item = items.get(position);
        holder.ttxTextName.setText(item.title);
        // One is added to level, so a level of 0 shows a rating of 1.
        holder.ratingBar.setRating(item.level + 1);
        // An is_lock of 0 hides the icon. Any other value shows it, in the active or inactive
        // style.
        if(item.is_lock == 0){
            holder.imgStatus.setVisibility(View.GONE);
        }else{
            holder.imgStatus.setVisibility(View.VISIBLE);
            if(active){
                holder.imgStatus.setImageResource(R.mipmap.menu_active);
            }else{
                holder.imgStatus.setImageResource(R.mipmap.menu_inactive);
            }
        }

        // The last recorded paper id is stored per user and per paper type.
        long recordId = EduPrefStore.getLastPaperId(holder.itemView.getContext(), userId, item.type);
        // item.id is a string and must parse as a long, or binding throws NumberFormatException.
        if(Long.parseLong(item.id) == recordId) {
            holder.tvContinue.setVisibility(View.VISIBLE);
        } else {
            holder.tvContinue.setVisibility(View.GONE);
        }

        PaperInfo.ProductInfo onlineInfo = item.product_info;
        // The note shows only when on_line_time, in milliseconds, is still in the future and there
        // is description text. Both branches set visibility because rows are reused.
        if(onlineInfo != null && onlineInfo.on_line_time > System.currentTimeMillis() && !TextUtils.isEmpty(item.product_info.on_line_desc)) {
            holder.productInfoPanel.setVisibility(View.VISIBLE);
            holder.tvOnlineDesc.setText(item.product_info.on_line_desc);
        } else {
            holder.productInfoPanel.setVisibility(View.GONE);
        }

        // Stores the paper on the row view, which is the view the shared click listener receives.
        holder.itemView.setTag(item);
    }

    @Override
    public HistoryRealAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets RecyclerView add the row itself.
        return new ViewHolder(inflater.inflate(R.layout.item_history_practice, parent, false), clickListener);
    }

    public void setItems(List<PaperInfo> items) {
        this.items = items;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_status)
        ImageView imgStatus;

        @BindView(R.id.rb_difficult)
        RatingBar ratingBar;

        @BindView(R.id.tv_exercise_name)
        TextView ttxTextName;

        @BindView(R.id.tv_quenum)
        TextView ttxCount;

        @BindView(R.id.tv_continue)
        TextView tvContinue;

        @BindView(R.id.product_info_panel)
        View productInfoPanel;

        @BindView(R.id.tv_online_desc)
        TextView tvOnlineDesc;

        ViewHolder(View itemView, View.OnClickListener clickListener) {
            super(itemView);
            // Fills the @BindView fields before the listener is attached.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(clickListener);
        }
    }
}
