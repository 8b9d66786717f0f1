/*
 * Binds a user's comments on questions into RecyclerView rows, each showing the comment, an
 * optional customer-service reply, the commented question and an unread dot. setData and addData
 * keep the adapter's list in QuestionComment's natural order, so the positions onBindViewHolder
 * sees follow that order. One SpannableStringBuilder field is reused for each row's comment and
 * reply text. Each Question caches its ContentProxy, which is then handed the question view to
 * render into. Clicks on a row's reply button go to the listener given to setItemClickListener.
 */
package com.lorlanex.android.tiku.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.base.AbstractBaseRecycleViewAdapter;
import com.lorlanex.android.tiku.common.ui.question.BrushBasePanel;
import com.lorlanex.android.tiku.common.ui.question.ImageTextView;
import com.lorlanex.android.tiku.dataconverter.ExerciseDataConverter;
import com.lorlanex.android.tiku.model.ContentProxy;
import com.lorlanex.android.tiku.model.Question;
import com.lorlanex.android.tiku.model.QuestionComment;
import com.lorlanex.android.tiku.utils.StringUtils;
import com.lorlanex.android.tiku.widgets.span.CustomUrlSpan;

import java.util.Collections;
import java.util.List;

public class CommentOfQuestionAdapter extends AbstractBaseRecycleViewAdapter<QuestionComment> {
    private View.OnClickListener itemClickListener;
    private ContentProxy contentProxy;
    /**
     * Shared by every bind: onBindViewHolder clears it before building each piece of text, so its
     * contents hold only until the next clear.
     */
    SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();

    public CommentOfQuestionAdapter(Context context) {
        super(context);
    }

    @Override
    public void setData(List<QuestionComment> items) {
        super.setData(items);
        // Sorts after the superclass has taken the items, so the whole list is ordered and not
        // just the new batch. QuestionComment must be Comparable for this call to compile.
        Collections.sort(dataList);
    }

    @Override
    public void addData(List<QuestionComment> items) {
        super.addData(items);
        // The combined list is re-sorted, so appended comments can land anywhere in it, not only
        // at the end.
        Collections.sort(dataList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_my_comment_of_question_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;

        // Every row shares one listener, so the position stored as the button's tag is what tells
        // the rows apart.
        holder.replyButton.setTag(i);
        holder.replyButton.setOnClickListener(itemClickListener);
        QuestionComment comment = getItem(i);
        spannableBuilder.clear();

        String content = "我的点评：";
        spannableBuilder.append(content);
        // The label's length marks where the user's text begins. The label has 5 characters, so
        // textStart is 5 and both spans cover indices 0 to 4, leaving the comment text in the
        // view's own style.
        int textStart = spannableBuilder.length();
        spannableBuilder.append(comment.content);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        spannableBuilder.setSpan(colorSpan, 0, textStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan mAbsoluteSizeSpan = new AbsoluteSizeSpan(13, true);
        // The true flag means 13 density-independent pixels rather than raw pixels.
        spannableBuilder.setSpan(mAbsoluteSizeSpan, 0, textStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.contentView.setText(spannableBuilder);

        // Both branches set visibility because a recycled holder may still carry the previous
        // row's state.
        if(!TextUtils.isEmpty(comment.reply_content)){
            holder.replyView.setVisibility(View.VISIBLE);

            spannableBuilder.clear();

            String replyContent = "客服回复： ";
            spannableBuilder.append(replyContent);
            // This label ends in a space, which gives textStart 6.
            textStart = spannableBuilder.length();
            spannableBuilder.append(comment.reply_content);
            colorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
            spannableBuilder.setSpan(colorSpan, 0, textStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mAbsoluteSizeSpan = new AbsoluteSizeSpan(13, true);
            spannableBuilder.setSpan(mAbsoluteSizeSpan, 0, textStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Links in the reply pass through CustomUrlSpan.interceptHyperLink, and
            // LinkMovementMethod is what makes taps on link spans respond.
            holder.replyView.setText(CustomUrlSpan.interceptHyperLink(context, spannableBuilder));
            holder.replyView.setMovementMethod(LinkMovementMethod.getInstance());
        }else{
            holder.replyView.setVisibility(View.GONE);
        }

        Question question = comment.obj_info;
        if(question != null){
            holder.questionView.setVisibility(View.VISIBLE);

            if (question.is_multi != 0) { //is_multi = 是否题组：0 否；1 是
                String qContent = question.content;
                // The proxy is built once per Question object and kept on it, so rebinding the
                // same comment reuses it.
                if (question.contentProxy == null)
                    question.contentProxy = new ContentProxy(qContent);
            } else {
                String qContent = "";
                // For single questions the text normally comes from the first topic. Short-answer
                // and case types prefer the question's own content and fall back to the first
                // topic only when it is empty. In these paths topic_list must hold at least one
                // entry.
                if(question.qtype == BrushBasePanel.TYPE_SHORT_ANSWER || question.qtype == BrushBasePanel.TYPE_CASE) {
                    qContent = question.content;
                    if(StringUtils.isEmpty(qContent)){
                        qContent = question.topic_list.get(0).content;
                    }
                } else {
                    qContent = question.topic_list.get(0).content;
                }

                if (question.contentProxy == null)
                    question.contentProxy = new ContentProxy(qContent);
            }

            contentProxy = question.contentProxy;
            holder.questionView.setTag(ExerciseDataConverter.getQuestionTypeTag(question.qtype));
            contentProxy.setView(holder.questionView);
        } else {
            holder.questionView.setVisibility(View.GONE);
        }

        // Only is_read equal to 0 shows the dot; any other value hides it.
        if(comment.is_read == 0){
            holder.redPoint.setVisibility(View.VISIBLE);
        } else {
            holder.redPoint.setVisibility(View.GONE);
        }

    }

    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView replyButton;
        TextView contentView;
        TextView replyView;
        ImageTextView questionView;
        View redPoint;

        public ViewHolder(View itemView) {
            super(itemView);

            contentView = (TextView) itemView.findViewById(R.id.text_comment_content);
            replyView = (TextView) itemView.findViewById(R.id.text_comment_reply);
            questionView = (ImageTextView) itemView.findViewById(R.id.text_question_content);
            replyButton = (TextView) itemView.findViewById(R.id.text_comment_btn);
            redPoint = itemView.findViewById(R.id.red_point);
        }
    }
}
