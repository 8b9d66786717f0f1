package com.lorlanex.android.tiku.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.base.AbstractBaseRecycleViewAdapter;
import com.lorlanex.android.tiku.model.GoodsComment;

public class CommentAdapter extends AbstractBaseRecycleViewAdapter<GoodsComment> {
    private View.OnClickListener itemClickListener;
    TranslateAnimation tipAnimation;
    public boolean viewMode;

    /**
     * Every row shares this one animation instance, so starting it on one unread icon restarts it
     * for all rows showing it.
     */
    public CommentAdapter(Context context) {
        super(context);
        // Moves only on Y, from +20% to -20% of the icon's own height. For a 50 px icon that is
        // +10 px to -10 px.
        tipAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0.2f,
                Animation.RELATIVE_TO_SELF, -0.2f);
        // -1 is Animation.INFINITE. With REVERSE it bobs back and forth for 1000 ms each way until
        // clearAnimation.
        tipAnimation.setRepeatCount(Animation.INFINITE);
        tipAnimation.setRepeatMode(Animation.REVERSE);
        tipAnimation.setDuration(1000);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_reply_comment_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;

        // The adapter position goes on the button's tag so the shared click listener can tell
        // which comment was tapped.
        holder.replyButton.setTag(i);
        holder.replyButton.setOnClickListener(itemClickListener);
        GoodsComment comment = getItem(i);
        // viewMode only takes effect on the next bind, since setViewMode does not refresh the
        // list.
        if (viewMode) {
            // Only an isRead value of 0 shows the bouncing tip. Any other value hides it and stops
            // it.
            if(comment.isRead == 0){
                holder.tipIcon.setVisibility(View.VISIBLE);
                holder.tipIcon.startAnimation(tipAnimation);
            } else {
                holder.tipIcon.setVisibility(View.INVISIBLE);
                holder.tipIcon.clearAnimation();
            }
            holder.replyButton.setText("查看评价");
        }else {
            holder.tipIcon.setVisibility(View.INVISIBLE);
            holder.replyButton.setText("评价");
        }
        holder.titleView.setText(comment.goodsName);
    }

    public void setViewMode(boolean viewMode) {
        this.viewMode = viewMode;
    }

    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView replyButton;
        TextView titleView;
        ImageView tipIcon;

        public ViewHolder(View itemView) {
            super(itemView);

            titleView = (TextView) itemView.findViewById(R.id.text_comment_title);
            replyButton = (TextView) itemView.findViewById(R.id.text_comment_btn);
            tipIcon = (ImageView) itemView.findViewById(R.id.icon_msg_tip);
            // The listener is also set here, but onBindViewHolder sets it again on every bind.
            // That picks up a listener given after the holder was created.
            replyButton.setOnClickListener(itemClickListener);
        }
    }
}
