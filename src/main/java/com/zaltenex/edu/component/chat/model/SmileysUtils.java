/*
 * One shared instance holds a fixed table, filled once in the private constructor, from bracketed
 * codes to replacement strings. parseSmileys copies the text into a SpannableStringBuilder, which
 * keeps the text's spans, and replaces every occurrence of each code in table order.
 */
package com.zaltenex.edu.component.chat.model;

import android.content.Context;
import android.text.SpannableStringBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Turns the chat's smiley codes ("[微笑]") into the emoji they stand for; other text is left as
 * it is.
 */
public class SmileysUtils {
    private static final SmileysUtils INSTANCE = new SmileysUtils();

    private final Map<String, String> smileys = new LinkedHashMap<>();

    private SmileysUtils() {
        smileys.put("[微笑]", "\uD83D\uDE0A");
        smileys.put("[大笑]", "\uD83D\uDE04");
        smileys.put("[鼓掌]", "\uD83D\uDC4F");
        smileys.put("[赞]", "\uD83D\uDC4D");
        smileys.put("[爱心]", "\u2764");
        smileys.put("[玫瑰]", "\uD83C\uDF39");
    }

    public static SmileysUtils getInstance() {
        return INSTANCE;
    }

    public CharSequence parseSmileys(Context context, CharSequence text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (Map.Entry<String, String> smiley : smileys.entrySet()) {
            int start = builder.toString().indexOf(smiley.getKey());
            while (start >= 0) {
                builder.replace(start, start + smiley.getKey().length(), smiley.getValue());
                // The next search starts just past the inserted value, so replaced text is never
                // scanned again. For example, a 4-char code at index 0 replaced by a 2-char value
                // resumes the search at index 2.
                start = builder.toString().indexOf(smiley.getKey(), start + smiley.getValue().length());
            }
        }
        return builder;
    }
}
