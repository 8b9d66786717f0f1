package com.lorlanex.android.tiku.model.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.lorlanex.android.tiku.model.ContentProxy;
import com.lorlanex.android.tiku.model.Question;
import com.lorlanex.android.tiku.model.RichText;
import com.lorlanex.android.tiku.model.TopicAnswer;
import com.lorlanex.android.tiku.model.UserQuestionAnswerStatistics;

import java.util.List;
import java.util.Map;

/**
 * A question as its solution page shows it: its topics with the user's answers (by topic id), the
 * answer statistics, the analysis' pictures, sounds and videos, and its place (index of total).
 * It travels in a Bundle as its JSON.
 */
public class SolutionWrapper extends BaseWrapper implements Parcelable {
    public long qId;
    public String title;
    public int index;
    public int total;
    public int qtype;
    public int is_multi;
    public String content;
    public transient ContentProxy mContentProxy;
    public boolean showSolution;
    public List<Question.Topic> topics;
    public Map<Long, TopicAnswer> topicAnswers;
    public Map<Long, UserQuestionAnswerStatistics> statistics;
    public List<RichText> pic;
    public List<RichText> mp3;
    public List<RichText> video;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<SolutionWrapper> CREATOR = new Creator<SolutionWrapper>() {
        @Override
        public SolutionWrapper createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), SolutionWrapper.class);
        }

        @Override
        public SolutionWrapper[] newArray(int size) {
            return new SolutionWrapper[size];
        }
    };
}
