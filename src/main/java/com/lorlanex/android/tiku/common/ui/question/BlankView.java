/*
 * A single blank row: a numbered label plus a text field, with every text change passed on to one
 * AnswerChangeListener. Each constructor inflates the row's own layout, binds the two views and
 * applies day or night colours from the shared theme plugin. The owner sets the label through
 * setOption, fills the field through setAnswer and reads it back with getAnswer.
 */
package com.lorlanex.android.tiku.common.ui.question;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.model.Question;
import com.lorlanex.android.tiku.theme.IThemable;
import com.lorlanex.android.tiku.theme.ThemePlugin;

public class BlankView extends LinearLayout implements IThemable, TextWatcher {

    private int index;

    @BindView(R.id.tv_blank_index)
    TextView tvBlankIndex;
    @BindView(R.id.edtv_blank_input_answer)
    EditText edtvBlankInputAnswer;

    private Question.Option mOption;
    /**
     * Only one listener is kept; setting another replaces it, and null stops notifications.
     */
    private AnswerChangeListener mAnswerChangeListener;

    public BlankView(Context context) {
        super(context);

        init(context);
    }

    public BlankView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public BlankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        // The layout is inflated with this view as root and attached before bind, because bind
        // looks the two views up inside it. The watcher is registered afterwards, so every later
        // setText, including setAnswer, reaches onTextChanged.
        LayoutInflater.from(context).inflate(R.layout.view_blank_question_option, this, true);
        ButterKnife.bind(this);
        edtvBlankInputAnswer.addTextChangedListener(this);
        applyTheme();
    }

    public void setOnAnswerChangeListener(AnswerChangeListener listener) {
        mAnswerChangeListener = listener;
    }

    /**
     * index is the zero-based position that the panels pass; the label counts from 1.
     */
    public void setOption(Question.Option option, int index) {
        mOption = option;
        // Example: the third blank, index 2, is labelled [填空题3]. The option itself is only stored.
        tvBlankIndex.setText("[填空题" + (index + 1) + "]");
    }

    public String getAnswer() {
        // Returns the field's current text, which is an empty string when nothing has been
        // entered.
        return edtvBlankInputAnswer.getText().toString();
    }

    @Override
    public void applyTheme() {
        getThemePlugin().applyTextColor(tvBlankIndex, R.color.question_paragraph_title_color);
        getThemePlugin().applyTextColor(edtvBlankInputAnswer, R.color.question_view_edit_text_text_color);

        // Any theme other than DAY gets the night hint colour and night background.
        if (getThemePlugin().getTheme() == ThemePlugin.THEME.DAY) {
            edtvBlankInputAnswer.setHintTextColor(getResources().getColor(R.color.question_view_edit_text_hint_text_color));
            edtvBlankInputAnswer.setBackgroundResource(R.drawable.shape_blank_input_eidt_bg);
        } else {
            edtvBlankInputAnswer.setHintTextColor(getResources().getColor(R.color.question_view_edit_text_hint_text_color_night));
            edtvBlankInputAnswer.setBackgroundResource(R.drawable.shape_blank_input_edit_bg_night);
        }
    }

    @Override
    public boolean isThemeEnable() {
        return true;
    }

    @Override
    public ThemePlugin getThemePlugin() {
        return ThemePlugin.getInstance();
    }

    @Override
    public void setEnabled(boolean enabled) {
        edtvBlankInputAnswer.setHint("");
        edtvBlankInputAnswer.setEnabled(false);
        super.setEnabled(enabled);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs for each change, whether typed or set by setAnswer. The new text is already in
        // place, so a listener that calls getAnswer reads it.
        if (mAnswerChangeListener != null) {
            mAnswerChangeListener.onAnswerChanged();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void setAnswer(String answer) {
        // This triggers onTextChanged and so the listener, which is why BlankPanel copies its
        // answers before calling this.
        edtvBlankInputAnswer.setText(answer);
    }

    public interface AnswerChangeListener {
        void onAnswerChanged();
    }
}
