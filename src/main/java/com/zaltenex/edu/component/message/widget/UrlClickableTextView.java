/*
 * setData wraps the text in a SpannableString, marks web addresses with Linkify and sets
 * LinkMovementMethod so taps on those spans reach their links. Text given through plain setText
 * gets neither.
 */
package com.zaltenex.edu.component.message.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose web addresses are links that open when tapped.
 */
public class UrlClickableTextView extends AppCompatTextView {

    public UrlClickableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(CharSequence text) {
        SpannableString linked = new SpannableString(text);
        Linkify.addLinks(linked, Linkify.WEB_URLS);
        setText(linked);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
