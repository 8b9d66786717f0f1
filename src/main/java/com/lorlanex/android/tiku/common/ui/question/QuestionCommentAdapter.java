/*
 * Binds question comments to list rows. Each row shows a masked or plain user name, the like icon
 * and count, the creation date, a Glide-loaded avatar, an optional reply block, and day or night
 * colors read from ThemePlugin on each bind. Recycled rows reuse a ViewHolder kept in the view's
 * tag. Each setData/addData override calls the base method and then sorts mDatas, so positions in
 * getView follow QuestionComment's natural ordering. A tap on a row's like area passes the comment
 * stored in that view's tag to the listener given to setItemEventListener.
 */
package com.lorlanex.android.tiku.common.ui.question;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.lorlanex.android.tiku.common.base.AbstractBaseAdapter;
import com.lorlanex.android.tiku.model.QuestionComment;
import com.lorlanex.android.tiku.theme.ThemePlugin;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

public class QuestionCommentAdapter extends AbstractBaseAdapter<QuestionComment> {
    /**
     * Shared by all rows and used only from getView, which turns create_date into a year/month/day
     * string.
     */
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
    /**
     * One listener serves every row; it finds the clicked comment through the tag set on view_like
     * during binding. With no ItemEventListener set, the tap is still tracked but nothing else
     * happens.
     */
    private View.OnClickListener mLikeClickListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            QuestionComment comment = (QuestionComment) v.getTag();
            if (mItemEventListener != null) {
                mItemEventListener.OnCommentLike(comment);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
    private QuestionCommentPanel.ItemEventListener mItemEventListener;
    /**
     * Used with matches(), so the whole name must be "hq_" followed only by digits, in any letter
     * case.
     */
    private Pattern mPattern = Pattern.compile("(hq_)(\\d+)",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    public QuestionCommentAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_question_comment_item, null);
            holder = new ViewHolder();
            holder.user_avatar = (ImageView) convertView.findViewById(R.id.user_avatar);
            holder.user_name = (TextView) convertView.findViewById(R.id.user_name);
            holder.text_like = (TextView) convertView.findViewById(R.id.text_like);
            holder.text_content = (TextView) convertView.findViewById(R.id.text_content);
            holder.text_comment_time = (TextView) convertView.findViewById(R.id.text_comment_time);
            holder.icon_like = (ImageView) convertView.findViewById(R.id.icon_like);
            holder.view_reply = convertView.findViewById(R.id.view_reply);
            holder.view_like = convertView.findViewById(R.id.view_like);
            holder.text_comment_reply_title = (TextView) convertView.findViewById(R.id.text_comment_reply_title);
            holder.text_question_content = (TextView) convertView.findViewById(R.id.text_question_content);
            // Stores the holder so recycled rows skip the findViewById lookups.
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        QuestionComment item = getItem(position);
        String name = item.name;
        if (!TextUtils.isEmpty(name)) {
            // default user names are masked down to their last three digits
            if (mPattern.matcher(name).matches()) {
                // Drops the three-character prefix and keeps at most the last three digits:
                // "hq_1234567" gives "567" and shows "hq_***567", while "hq_12" shows "hq_***12".
                // A matching "HQ_" prefix is shown in lower case.
                String user_no = name.substring(3);
                if (user_no.length() > 3) {
                    user_no = user_no.substring(user_no.length() - 3);
                }
                name = "hq_***" +  user_no;
            }
        } else {
            // With no name, the uid is masked the same way: uid 98765 shows as "hq_***765".
            String uid = String.valueOf(item.uid);
            if (uid.length() > 3) {
                uid = uid.substring(uid.length() - 3);
            }
            name = "hq_***" + uid;
        }

        holder.user_name.setText(name != null ? name :"");

        if (item.isLike()) {
            holder.icon_like.setImageResource(R.mipmap.icon_comment_like);
        } else {
            holder.icon_like.setImageResource(R.mipmap.icon_comment_no_like);
        }
        // Concatenating with an empty string passes the count to setText as text, not as a number.
        holder.text_like.setText(item.thumb_up_num + "");
        holder.text_content.setText(item.content);
        // Date treats create_date as milliseconds since the epoch.
        holder.text_comment_time.setText(mSimpleDateFormat.format(new Date(item.create_date)));
        // The default avatar is shown while loading and after a failed load. Each bind starts a
        // new request into the recycled ImageView.
        DrawableRequestBuilder<String> builder = Glide.with(mContext).load(item.faceUrl);
        builder.error(R.mipmap.icon_brush_rank_user_default_img);
        builder.placeholder(R.mipmap.icon_brush_rank_user_default_img);
        builder.into(holder.user_avatar);
        // The tag is set again on each bind, so a recycled row's like area reports the item it now
        // shows, not an earlier one.
        holder.view_like.setTag(item);
        holder.view_like.setOnClickListener(mLikeClickListener);

        // Visibility is set in both branches because a recycled row may still show the reply block
        // from its earlier item.
        if (TextUtils.isEmpty(item.reply_content)) {
            holder.view_reply.setVisibility(View.GONE);
        } else {
            holder.view_reply.setVisibility(View.VISIBLE);
            holder.text_question_content.setText(item.reply_content);
        }

        // The theme is checked on every bind, and both branches style the same views. A theme
        // change therefore takes effect on the rows drawn after it.
        if (ThemePlugin.getInstance().getTheme() == ThemePlugin.THEME.DAY) {
            holder.view_reply.setBackgroundResource(R.drawable.bg_comment_reply_view);
            holder.text_comment_reply_title.setTextColor(mContext.getResources().getColor(R.color.question_paragraph_title_color));
            holder.text_question_content.setTextColor(Color.parseColor("#777777"));
            holder.user_name.setTextColor(Color.parseColor("#454545"));
            holder.text_comment_time.setTextColor(Color.parseColor("#999999"));
            holder.text_content.setTextColor(Color.parseColor("#303133"));

        } else {
            holder.view_reply.setBackgroundResource(R.drawable.bg_comment_reply_view_night);
            holder.text_comment_reply_title.setTextColor(mContext.getResources().getColor(R.color.question_paragraph_title_color_night));
            holder.text_question_content.setTextColor(Color.parseColor("#666666"));
            holder.user_name.setTextColor(Color.parseColor("#b4b4b4"));
            holder.text_comment_time.setTextColor(Color.parseColor("#666666"));
            holder.text_content.setTextColor(Color.parseColor("#b4b4b4"));
        }

        return convertView;
    }

    public void setItemEventListener(QuestionCommentPanel.ItemEventListener listener) {
        mItemEventListener = listener;
    }

    @Override
    public void setData(QuestionComment[] array) {
        super.setData(array);
        // Collections.sort needs QuestionComment to be Comparable. It reorders mDatas in place
        // after each change.
        Collections.sort(mDatas);
    }

    @Override
    public void addData(List<QuestionComment> items) {
        super.addData(items);
        Collections.sort(mDatas);
    }

    @Override
    public void setData(List<QuestionComment> items) {
        super.setData(items);
        Collections.sort(mDatas);
    }

    @Override
    public void addData(QuestionComment item) {
        super.addData(item);
        Collections.sort(mDatas);
    }

    @Override
    public void addData(int index, QuestionComment item) {
        // After the sort, the comment's final place depends on the ordering rather than on index.
        super.addData(index, item);
        Collections.sort(mDatas);
    }

    /**
     * Holds one row's subviews, found once when the row is inflated.
     */
    private class ViewHolder {
        ImageView user_avatar;
        TextView user_name;
        TextView text_like;
        TextView text_content;
        TextView text_comment_time;
        ImageView icon_like;
        View view_reply;
        View view_like;
        TextView text_comment_reply_title;
        TextView text_question_content;
    }
}
