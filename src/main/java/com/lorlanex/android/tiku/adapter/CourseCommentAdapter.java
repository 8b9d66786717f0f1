/*
 * Fills RecyclerView rows with course reviews: reviewer name, review text, date, star rating, an
 * optional official reply and up to three review pictures. onBindViewHolder shows or hides the
 * reply and picture areas for each item. loadCommentImage loads each picture with Glide and
 * records its address on the view. One shared click listener reads that address to open the image
 * in ImageViewerActivity. ButterKnife fills the holder's fields through the generated binding
 * class.
 */
package com.lorlanex.android.tiku.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.lorlanex.android.tiku.activity.ImageViewerActivity;
import com.lorlanex.android.tiku.common.base.AbstractBaseRecycleViewAdapter;
import com.lorlanex.android.tiku.common.ui.CircleImageView;
import com.lorlanex.android.tiku.model.CourseComent;
import com.lorlanex.android.tiku.widgets.span.CustomUrlSpan;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;

/**
 * 课距评论区详情：
 */
public class CourseCommentAdapter extends AbstractBaseRecycleViewAdapter<CourseComent.GoodsEvalsBean> {
    /**
     * Formats dates as yyyy-MM-dd in the device's default time zone; this instance is used only by
     * onBindViewHolder.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public CourseCommentAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_course_comment_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        CourseComent.GoodsEvalsBean evalsBean = getItem(position);
        viewHolder.text_user_name.setText(evalsBean.uName);//学员昵称
        viewHolder.text_comment.setText(evalsBean.evaluation);//评价
        // updateDate is parsed as milliseconds since the epoch, so a value of 0 formats as
        // 1970-01-01 in a UTC time zone. Non-numeric text throws NumberFormatException.
        viewHolder.text_comment_time.setText(dateFormat.format(Long.valueOf(evalsBean.updateDate)));
        viewHolder.room_ratingbar.setRating(evalsBean.star);
        // The triangle and the reply are hidden together when there is no reply text, whether it
        // is empty or null.
        if (TextUtils.isEmpty(evalsBean.commentReply)) {
            viewHolder.view__triangle.setVisibility(View.GONE);
            viewHolder.text_official_reply.setVisibility(View.GONE);
        } else {
            viewHolder.view__triangle.setVisibility(View.VISIBLE);
            viewHolder.text_official_reply.setVisibility(View.VISIBLE);
            // A fresh builder is made for each bind, so no text is shared between rows.
            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
            spannableBuilder.append("官方回复： ");
            int textStart = spannableBuilder.length();
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#f16262"));
            // The red span is set before the reply is appended. Because its end is exclusive, it
            // stays on the 6-character label (indices 0 to 5) and does not grow over the appended
            // reply.
            spannableBuilder.setSpan(colorSpan, 0, textStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableBuilder.append(evalsBean.commentReply);
            viewHolder.text_official_reply.setText(CustomUrlSpan.interceptHyperLink(context, spannableBuilder));
            viewHolder.text_official_reply.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // The picture strip is hidden only when all three addresses are empty; otherwise each slot
        // goes through loadCommentImage.
        if (TextUtils.isEmpty(evalsBean.commentPic1) && TextUtils.isEmpty(evalsBean.commentPic2) && TextUtils.isEmpty(evalsBean.commentPic3)) {
            viewHolder.comment_image_view.setVisibility(View.GONE);
        } else {
            viewHolder.comment_image_view.setVisibility(View.VISIBLE);
            // 设置image
            loadCommentImage(viewHolder.image1, evalsBean.commentPic1);
            loadCommentImage(viewHolder.image2, evalsBean.commentPic2);
            loadCommentImage(viewHolder.image3, evalsBean.commentPic3);
        }
    }

    private void loadCommentImage(final ImageView imageView, String uri) {
        // An empty address makes the slot INVISIBLE rather than GONE, so it still takes up space
        // and the other pictures keep their positions.
        if (TextUtils.isEmpty(uri)) imageView.setVisibility(View.INVISIBLE);
        else {
            imageView.setVisibility(View.VISIBLE);
            DrawableRequestBuilder builder = Glide.with(context).load(uri);
            // The same default picture is the placeholder while loading and the error image if
            // loading fails.
            builder.error(R.mipmap.icon_comment_picture_default);
            builder.placeholder(R.mipmap.icon_comment_picture_default);
            builder.into(imageView);
            // A keyed tag needs a resource id. R.id.comment_image_view is the key here, and the
            // click listener reads the tag back with the same id.
            imageView.setTag(R.id.comment_image_view, uri);
            imageView.setOnClickListener(imageClickListener);
        }
    }

    /**
     * One listener serves every picture. The address comes from the clicked view's tag, so the
     * listener keeps no per-row state.
     */
    private View.OnClickListener imageClickListener = new View.OnClickListener() {
        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            String uri = (String) v.getTag(R.id.comment_image_view);
            context.startActivity(ImageViewerActivity.createIntent(context, uri));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.civ_avatar)
        CircleImageView civ_avatar;
        @BindView(R.id.text_user_name)
        TextView text_user_name;
        @BindView(R.id.text_comment)
        TextView text_comment;
        @BindView(R.id.text_comment_time)
        TextView text_comment_time;
        @BindView(R.id.room_ratingbar)
        RatingBar room_ratingbar;
        @BindView(R.id.text_official_reply)
        TextView text_official_reply;
        @BindView(R.id.image_1)
        ImageView image1;
        @BindView(R.id.image_2)
        ImageView image2;
        @BindView(R.id.image_3)
        ImageView image3;
        @BindView(R.id.view__triangle)
        View view__triangle;
        @BindView(R.id.comment_image_view)
        LinearLayout comment_image_view;

        public ViewHolder(View itemView) {
            super(itemView);
            // Assigns the @BindView fields through the generated binding class.
            ButterKnife.bind(this, itemView);
        }
    }


}
