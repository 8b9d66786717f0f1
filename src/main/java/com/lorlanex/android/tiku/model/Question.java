package com.lorlanex.android.tiku.model;

import java.util.List;

/**
 * A question: one topic, or (is_multi 1) a case material with several topics. qtype: 0 single
 * choice, 1 multiple choice, 2 indefinite choice, 3 true/false, 4 fill in the blanks, 5 short
 * answer, 6 case analysis. pics, mp3s and videos belong to its analysis; video is its video
 * analysis (null without one), which videos holds in each format it is served in.
 */
public class Question {
    public long id;
    public int qtype;
    public int is_multi;
    public String content;
    public transient ContentProxy contentProxy;
    public List<Topic> topic_list;
    public List<RichText> pics;
    public List<RichText> mp3s;
    public RichText video;
    public List<RichText> videos;

    /**
     * One topic to answer. answer_option holds the right options, e.g. "A,C"; for blanks each
     * option's content is a blank's right answer.
     */
    public static class Topic {
        public long id;
        public int qtype;
        public String content;
        public transient ContentProxy contentProxy;
        public List<Option> option_list;
        public String answer_option;
        public String analysis_text;
        public transient ContentProxy answerProxy;
    }

    public static class Option {
        public String content;
    }
}
