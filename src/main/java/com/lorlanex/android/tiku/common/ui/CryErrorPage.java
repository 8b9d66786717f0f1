package com.lorlanex.android.tiku.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.tiku.teacher.R;

/**
 * Full-page error: an image and a message. A click listener set on the page goes to the image,
 * whose id (iv_error_page) the screens switch on to retry.
 */
public class CryErrorPage extends LinearLayout {
    private ImageView mImageView;
    private TextView mTextView;

    public CryErrorPage(Context context) {
        this(context, null);
    }

    public CryErrorPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_cry_error_page, this, true);
        mImageView = (ImageView) findViewById(R.id.iv_error_page);
        mTextView = (TextView) findViewById(R.id.tv_error_page);
    }

    public CryErrorPage setErrorDest(String dest) {
        mTextView.setText(dest);
        return this;
    }

    public CryErrorPage appendDest(String dest) {
        mTextView.append(dest);
        return this;
    }

    public void show(boolean show) {
        setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        mImageView.setOnClickListener(l);
    }
}
