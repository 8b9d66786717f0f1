/*
 * Binds one row of the top-ranking list. The first three places get a medal background, and every
 * other place shows a plain 1-based number. The name and score come from the model's ranking
 * entry.
 */
package com.lorlanex.android.tiku.ui.mockexam.rank.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.platform.adapter.BaseViewHolder;
import com.lorlanex.android.tiku.ui.mockexam.rank.model.MockExamUserRankModel;

public class MockExamUserRankViewHolder extends BaseViewHolder<MockExamUserRankModel> {

  private TextView rankNumberView;
  private TextView userNameView;
  private TextView scoreView;
  private ImageView presentImageView;

  public MockExamUserRankViewHolder(View itemView) {
    super(itemView);

    rankNumberView = itemView.findViewById(R.id.rankNumber);
    ImageView avatarView = itemView.findViewById(R.id.userAvatar);
    userNameView = itemView.findViewById(R.id.userName);
    presentImageView = itemView.findViewById(R.id.presentImage);
    scoreView = itemView.findViewById(R.id.scoreText);
  }

  @Override public void bindData(Context context, MockExamUserRankModel model, int position) {
    // getRank() is zero-based: 0, 1 and 2 map to the three medal images with empty text and a
    // visible present image.
    if (model.getRank() == 0) {
      rankNumberView.setBackgroundResource(R.mipmap.mock_ic_rank_1);
      rankNumberView.setText("");
      presentImageView.setVisibility(View.VISIBLE);
    } else if (model.getRank() == 1) {
      rankNumberView.setBackgroundResource(R.mipmap.mock_ic_rank_2);
      rankNumberView.setText("");
      presentImageView.setVisibility(View.VISIBLE);
    } else if (model.getRank() == 2) {
      rankNumberView.setBackgroundResource(R.mipmap.mock_ic_rank_3);
      rankNumberView.setText("");
      presentImageView.setVisibility(View.VISIBLE);
    } else {
      // Background 0 removes any medal left from an earlier bind.
      rankNumberView.setBackgroundResource(0);
      // The int addition runs before the string concatenation, so rank 5 becomes 6 and then "6".
      // The present image is made INVISIBLE, so it keeps its space in the layout.
      rankNumberView.setText(model.getRank() + 1 + "");
      presentImageView.setVisibility(View.INVISIBLE);
    }
    userNameView.setText(model.getRanking().getUserName());
    scoreView.setText(model.getRanking().getScore());
  }
}
