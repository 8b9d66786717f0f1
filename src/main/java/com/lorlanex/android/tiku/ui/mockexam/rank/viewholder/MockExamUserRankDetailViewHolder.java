/*
 * Fills one row of a mock-exam ranking detail list for a single user. The constructor looks up the
 * avatar, name, answer-info and score views once. bindData then copies fields of the model's
 * ranking detail into those views on each bind. Glide loads the avatar asynchronously and falls
 * back to a default avatar image on error.
 */
package com.lorlanex.android.tiku.ui.mockexam.rank.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.lorlanex.android.platform.adapter.BaseViewHolder;
import com.lorlanex.android.tiku.ui.mockexam.rank.model.MockExamUserRankDetailModel;

public class MockExamUserRankDetailViewHolder extends BaseViewHolder<MockExamUserRankDetailModel> {

  private ImageView avatarView;
  private TextView userNameView;
  private TextView answerNumberView;
  private TextView scoreView;

  public MockExamUserRankDetailViewHolder(View itemView) {
    super(itemView);

    avatarView = itemView.findViewById(R.id.userAvatar);
    userNameView = itemView.findViewById(R.id.userName);
    answerNumberView = itemView.findViewById(R.id.answerNumber);
    scoreView = itemView.findViewById(R.id.scoreText);
  }

  @Override public void bindData(Context context, MockExamUserRankDetailModel model, int position) {

    DrawableRequestBuilder requestBuilder = Glide.with(context).load(
        model.getRankingDetail().getHeadPic());
    requestBuilder.error(R.mipmap.default_ic_avatar);
    requestBuilder.into(avatarView);

    userNameView.setText(model.getRankingDetail().getUserName());

    // Time and score text appear only when both the score and the ranking are non-empty. Otherwise
    // both views are set to null, so a reused row does not keep text from an earlier bind.
    if (!TextUtils.isEmpty(model.getRankingDetail().getScore()) && !TextUtils.isEmpty(
        model.getRankingDetail().getRanking())) {
      // With a use time of 35 and a score of 88, this shows the minutes label for 35 followed by
      // the total-score label and 88. The use time itself is not checked for emptiness.
      answerNumberView.setText("用时：" + model.getRankingDetail().getUseTime() + "分钟" + " "
          + " 总分：" + " " + model.getRankingDetail().getScore());
      // A ranking of "3" is shown as "NO.3".
      scoreView.setText("NO." + model.getRankingDetail().getRanking());
    } else {
      answerNumberView.setText(null);
      scoreView.setText(null);
    }
  }
}
