package com.lorlanex.android.tiku.common.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An input that takes no pasted text: what is written must be typed.
 */
public class NoPasteEditText extends AppCompatEditText {
    public NoPasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        return id != android.R.id.paste && id != android.R.id.pasteAsPlainText && super.onTextContextMenuItem(id);
    }
}
