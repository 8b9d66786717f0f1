package com.lorlanex.android.tiku.common.ui.question;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorlanex.android.tiku.theme.FontPlugin;

/**
 * A text view that shows a question's HTML text (a ContentProxy sets it) in the chosen font size.
 */
public class ImageTextView extends AppCompatTextView {
    public ImageTextView(Context context) {
        super(context);
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the HTML at the font size chosen in the question settings. */
    public void setContent(String html) {
        setTextSize(FontPlugin.getInstance().getFontSize());
        setText(html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }
}
