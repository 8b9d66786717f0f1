/*
 * Shows one product comment passed in through the intent: product name, star rating, comment text,
 * and the reply with its time. The avatar and name come from the currently signed-in user, not
 * from the comment. onCreate must read the intent extra before filling any view. On API 23 and up,
 * the layout extends under a light status bar and the title bar is pushed down by the status-bar
 * height.
 */
package com.lorlanex.android.tiku.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.lorlanex.android.account.entity.User;
import com.lorlanex.android.tiku.common.base.BaseActivity;
import com.lorlanex.android.tiku.common.ui.CircleImageView;
import com.lorlanex.android.tiku.common.ui.TitleBar;
import com.lorlanex.android.tiku.model.GoodsComment;
import com.lorlanex.android.tiku.utils.UserHelper;
import com.lorlanex.android.tiku.widgets.span.CustomUrlSpan;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GoodsCommentDetailActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.text_comment_title)
    TextView text_comment_title;
    @BindView(R.id.rating_bar)
    RatingBar mRatingBar;
    @BindView(R.id.user_avatar)
    CircleImageView user_avatar;
    @BindView(R.id.text_user_name)
    TextView text_user_name;
    @BindView(R.id.text_comment_time)
    TextView text_comment_time;
    @BindView(R.id.text_comment_content)
    TextView text_comment_content;
    @BindView(R.id.text_reply_time)
    TextView text_reply_time;
    @BindView(R.id.text_comment_reply)
    TextView text_comment_reply;

    GoodsComment comment;

    /**
     * Times are formatted in the device's default time zone and locale.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Reads the same "goodsComment" key that start writes.
     */
    private void readCommentFromIntent() {
        comment = (GoodsComment) getIntent().getSerializableExtra("goodsComment");
    }

    /**
     * The comment travels as a Serializable extra, so the screen gets its own deserialized copy.
     */
    public static void start(Context context, GoodsComment comment) {
        Intent intent = new Intent(context, GoodsCommentDetailActivity.class);
        intent.putExtra("goodsComment", comment);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_goods_comment_detail);
        ButterKnife.bind(this);

        readCommentFromIntent();

        text_comment_title.setText(comment.goodsName);

        // Stars are clamped to 0 to 5 before display: 7 becomes 5 and -1 becomes 0.
        int stars = comment.star;

        if (stars < 0) {
            stars = 0;
        }
        if (stars > 5) {
            stars = 5;
        }
        mRatingBar.setRating(stars);
        mRatingBar.setOnTouchListener(null);

        // Takes the face and nickname of the signed-in user; nothing in the comment names its
        // author.
        User user = UserHelper.getUser(this);
        DrawableRequestBuilder builder = Glide.with(this).load(user.getFace());
        builder.placeholder(R.mipmap.icon_brush_rank_user_default_img);
        builder.into(user_avatar);

        text_user_name.setText(user.getNickName());
        // createDate is read as milliseconds since the epoch.
        text_comment_time.setText(dateFormat.format(new Date(comment.createDate)));
        text_comment_content.setText(comment.evaluation);
        // A reply time of 0 or less leaves this view's text unchanged.
        if (comment.commentReplyDate > 0) {
            text_reply_time.setText(dateFormat.format(new Date(comment.commentReplyDate)));
        }
        // A null or empty reply becomes an empty string before CustomUrlSpan.interceptHyperLink
        // processes its links.
        text_comment_reply.setText(CustomUrlSpan.interceptHyperLink(this, new SpannableStringBuilder(TextUtils.isEmpty(comment.commentReply) ? "" : comment.commentReply)));// 过滤URL
        // The movement method lets link spans in the reply react to taps.
        text_comment_reply.setMovementMethod(LinkMovementMethod.getInstance());


        // 沉浸式状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            // Because the layout now draws under the status bar, the title bar gets a top margin
            // of the status-bar height; this cast assumes it sits in a LinearLayout.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTitleBar.getLayoutParams();
            lp.topMargin = getResources().getDimensionPixelSize(R.dimen.status_bar_height);
            mTitleBar.setLayoutParams(lp);
        }
    }

    /**
     * Reports the same API check used in onCreate, so the light status bar is only claimed where
     * it was set.
     */
    @Override
    protected boolean isLightStatusBar() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
