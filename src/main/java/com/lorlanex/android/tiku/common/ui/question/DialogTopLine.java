/*
 * Draws a three-piece line at the top of a dialog, with left, center and right images inflated
 * from the view_dialog_top_line layout. Each constructor runs init, which inflates the layout and
 * records the center piece's intrinsic width. applyTheme sets themed images on all three pieces
 * through the ThemePlugin singleton. renderCenter then sets the left piece's width from a target
 * offset minus half the center width.
 */
package com.lorlanex.android.tiku.common.ui.question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.theme.IThemable;
import com.lorlanex.android.tiku.theme.ThemePlugin;

public class DialogTopLine extends LinearLayout implements IThemable {

    private ImageView leftLine;
    private ImageView centerLine;
    private ImageView rightLine;

    /**
     * Set once in init from the center piece's background drawable. Drawable.getIntrinsicWidth
     * returns -1 when the drawable has no intrinsic size.
     */
    private int centerWidth;

    public DialogTopLine(Context context) {
        super(context);
        init(context);
    }

    public DialogTopLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DialogTopLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void applyTheme() {
        getThemePlugin().applyImageResource(leftLine, R.mipmap.dialog_top_line_left);
        getThemePlugin().applyImageResource(rightLine, R.mipmap.dialog_top_line_right);
        getThemePlugin().applyImageResource(centerLine, R.mipmap.dialog_top_line_center);
    }

    @Override
    public ThemePlugin getThemePlugin() {
        return ThemePlugin.getInstance();
    }

    @Override
    public boolean isThemeEnable() {
        return true;
    }

    protected void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_dialog_top_line, this, true);
        leftLine = findViewById(R.id.image_line_left);
        centerLine = findViewById(R.id.image_line_center);
        rightLine = findViewById(R.id.image_line_right);

        // Read right after inflation, from the background rather than the image resource that
        // applyTheme sets.
        centerWidth = centerLine.getBackground().getIntrinsicWidth();
    }

    /**
     * For example, with width 200 and centerWidth 41, integer division gives 20, so the left piece
     * becomes 180 wide. Only the left piece's params change.
     */
    public void renderCenter(int width) {
        // The cast assumes the left piece's parent gives it LinearLayout params.
        LayoutParams layoutParams = (LayoutParams) leftLine.getLayoutParams();
        layoutParams.width = width - centerWidth / 2;
        leftLine.setLayoutParams(layoutParams);
    }
}
