package com.lorlanex.android.tiku.widgets.span;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;

import com.lorlanex.android.tiku.common.base.BaseWebViewActivity;

/**
 * A link that opens its page inside the app, in BaseWebViewActivity.
 */
public class CustomUrlSpan extends URLSpan {
    private final Context context;

    public CustomUrlSpan(Context context, String url) {
        super(url);
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        context.startActivity(new Intent(context, BaseWebViewActivity.class).putExtra("url", getURL()));
    }

    /** Puts in-app links in place of the text's links; returns the same builder. */
    public static SpannableStringBuilder interceptHyperLink(Context context, SpannableStringBuilder text) {
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            text.removeSpan(span);
            text.setSpan(new CustomUrlSpan(context, span.getURL()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
