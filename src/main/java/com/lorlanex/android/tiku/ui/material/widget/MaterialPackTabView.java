/*
 * A vertical, horizontally centred tab that inflates a layout holding an icon and a text label
 * into itself, with setters for both. The nested Builder collects an icon resource and a text,
 * then in build() creates the view with the one-argument constructor and applies them.
 */
package com.lorlanex.android.tiku.ui.material.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.tiku.teacher.R;

public class MaterialPackTabView extends LinearLayout {
    public MaterialPackTabView(Context context) {
        this(context, null);
    }

    public MaterialPackTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialPackTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private TextView label;
    private ImageView icon;

    /**
     * Called from the three-argument constructor, which the other two chain to, so label and icon
     * are set before any setter can run.
     */
    private void initView(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.material_pack_tab_view, this);
        label = (TextView) findViewById(R.id.text);
        icon = (ImageView) findViewById(R.id.icon);
    }

    public void setIcon(int resId) {
        icon.setImageResource(resId);
    }

    public void setText(String text) {
        label.setText(text);
    }

    public static class Builder {
        private final Context context;

        private int icon;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        private String text;

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        /**
         * Fields left unset reach the view as they are: icon stays 0 and text stays null.
         */
        public MaterialPackTabView build() {
            MaterialPackTabView tabView = new MaterialPackTabView(context);
            tabView.setIcon(icon);
            tabView.setText(text);
            return tabView;
        }
    }
}
