/*
 * Lets the user rate a purchased item and write a comment, then submits both. start passes the
 * item as a serializable extra, and onCreate reads it before filling the title. The rating is held
 * at 1 star or more, both in the UI and when it is sent. A successful submit, or one that fails
 * only with an empty reply, posts a CommonMessage on EventBus, shows a toast and closes the
 * screen.
 */
package com.lorlanex.android.tiku.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.lorlanex.android.platform.utils.ProgressDialogUtil;
import com.lorlanex.android.tiku.common.base.BaseActivity;
import com.lorlanex.android.tiku.common.message.CommonMessage;
import com.lorlanex.android.tiku.common.ui.NoPasteEditText;
import com.lorlanex.android.tiku.common.ui.TitleBar;
import com.lorlanex.android.tiku.dataloader.CommonDataLoader;
import com.lorlanex.android.tiku.dataloader.base.DataFailType;
import com.lorlanex.android.tiku.dataloader.base.IBaseLoadHandler;
import com.lorlanex.android.tiku.model.GoodsComment;
import com.lorlanex.android.tiku.utils.ToastUtils;
import com.lorlanex.android.tiku.utils.UserHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

public class CommentCommitActivity extends BaseActivity {

    @BindView(R.id.edit_text_comment)
    NoPasteEditText mNoPasteEditText;
    @BindView(R.id.rating_bar)
    RatingBar mRatingBar;
    @BindView(R.id.text_commit)
    Button text_commit;
    /**
     * The title bar id comes from a different R class than the other bound views; the binder uses
     * that same class.
     */
    @BindView(com.fenqile.fql_pay.R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.text_comment_title)
    TextView text_comment_title;


    GoodsComment goodsComment;

    private void loadGoodsComment() {
        // Must run before the title is set, since goodsComment is null until the intent extra is
        // read.
        goodsComment = (GoodsComment) getIntent().getSerializableExtra("goodsComment");
    }

    public static void start(Context context, GoodsComment goodsComment) {
        Intent intent = new Intent(context, CommentCommitActivity.class);
        intent.putExtra("goodsComment", goodsComment);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_goods_commit_comment);
        ButterKnife.bind(this);
        loadGoodsComment();
        text_comment_title.setText(goodsComment.goodsName);
        text_commit.setOnClickListener(submitListener);
        mRatingBar.setRating(1);
        mRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Keeps the bar from resting below 1 star when the user drags it to 0.
                if (rating <= 1) {
                    mRatingBar.setRating(1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(ratingBar);
            }
        });
        // On API 23 and up the layout extends under a light status bar, so the title bar is pushed
        // down by the status bar height to stay below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) mTitleBar.getLayoutParams();
            linearLayoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.status_bar_height);
            mTitleBar.setLayoutParams(linearLayoutParams);
        }
    }

    @Override
    protected boolean isLightStatusBar() {
        // Matches the light status bar flag set in onCreate for the same API levels.
        return Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M;
    }

    private View.OnClickListener submitListener = view -> {
        final String commentContent = mNoPasteEditText.getText().toString();
        if (TextUtils.isEmpty(commentContent)) {
            ToastUtils.showShort(CommentCommitActivity.this, "评论内容不能为空");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // The cast drops any fraction, so 3.5 stars is sent as 3; anything below 1 is raised to 1.
        int star = (int) mRatingBar.getRating();
        if (star < 1) {
            star = 1;
        }
        // The dialog is dismissed in both callbacks, so it never outlives the request.
        ProgressDialogUtil.show(this);
        CommonDataLoader.getInstance().commitGoodsComment(this, this,
                new IBaseLoadHandler() {
                    @Override
                    public void onDataBack(Object data) {
                        CommonMessage commonMessage = new CommonMessage(CommonMessage.Type.ON_COMMIT_GOODS_COMMENT);
                        // Other screens can listen for ON_COMMIT_GOODS_COMMENT on EventBus to
                        // learn that a comment was submitted.
                        EventBus.getDefault().post(commonMessage);
                        ProgressDialogUtil.dismiss();
                        ToastUtils.showShort(CommentCommitActivity.this, "评论成功");
                        finish();
                    }

                    @Override
                    public void onDataFail(DataFailType failType) {
                        ProgressDialogUtil.dismiss();
                        // An empty reply counts as a successful submit and follows the same path
                        // as onDataBack.
                        if (failType == DataFailType.DATA_EMPTY) {
                            CommonMessage commonMessage = new CommonMessage(CommonMessage.Type.ON_COMMIT_GOODS_COMMENT);
                            EventBus.getDefault().post(commonMessage);
                            ProgressDialogUtil.dismiss();
                            ToastUtils.showShort(CommentCommitActivity.this, "评论成功");
                            finish();
                            return;
                        }
                        // Falls back to a generic retry message when the failure has no text of
                        // its own.
                        ToastUtils.showShort(CommentCommitActivity.this, TextUtils.isEmpty(failType.getMessage()) ? "提交失败请重试" : failType.getMessage());
                    }
                },
                goodsComment.goodsId, goodsComment.buyOrderId, star, commentContent, UserHelper.getUserPassport(CommentCommitActivity.this));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    };
}
