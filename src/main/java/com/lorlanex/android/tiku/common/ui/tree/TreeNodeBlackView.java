/*
 * Draws the branch indicator for one tree row: a top connector line, a bottom connector line and a
 * middle icon showing plus, minus or a plain node. setLevel picks the first icon and the top
 * line's visibility from the node's depth. setState then adjusts the lines and the icon from the
 * expanded, last and leaf flags, using the level stored by setLevel and the flag set through
 * isLast. reset restores the defaults so a reused row can be set up again.
 */
package com.lorlanex.android.tiku.common.ui.tree;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.theme.ThemePlugin;
import com.lorlanex.android.tiku.theme.ThemeUtils;

public class TreeNodeBlackView extends RelativeLayout {

    public static final int STATE_EXPAND = 1;

    public static final int STATE_COLLAPSE = 2;

    private View mTopLine;

    private View mBottomLine;

    private RelativeLayout mRlytNavi;

    private ImageView mIvMiddle;

    /**
     * -1 means no level has been applied yet; setLevel skips all work when the new level equals
     * this value, so reset puts it back to force a redraw.
     */
    private int mLevel = -1;

    private boolean isLast;

    private int mState;

    private boolean isStart;

    /**
     * Field initialisers run after the RelativeLayout constructor, so getContext() is already
     * usable here, and all three ids are resolved before inflateView.
     */
    private int mImgBlackPlus = ThemeUtils.resolve(getContext(), R.mipmap.img_black_plus);

    private int mImgBlackNode = ThemeUtils.resolve(getContext(), R.mipmap.img_black_node);

    private int mImgBlackMinus = ThemeUtils.resolve(getContext(), R.mipmap.img_black_minus);


    public TreeNodeBlackView(Context context) {
        super(context);
        inflateView();
    }

    public TreeNodeBlackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView();
    }

    public TreeNodeBlackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateView();
    }

    private void inflateView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_report_tree_node_indicator, this, true);
        mTopLine = findViewById(R.id.top_line);
        mBottomLine = findViewById(R.id.bottom_line);
        mIvMiddle = findViewById(R.id.middle_img);
        ThemePlugin.getInstance().applyBackground(mTopLine, R.color.report_tree_item_indicator);
        ThemePlugin.getInstance().applyBackground(mBottomLine, R.color.report_tree_item_indicator);
    }

    public void isLast(boolean isLast) {
        this.isLast = isLast;
    }

    public void isStart(boolean isStart) {
        this.isStart = isStart;
        if(isStart){
            // This only hides the line; passing false leaves it as it is until reset.
            mTopLine.setVisibility(INVISIBLE);
        }
    }

    public void reset() {
        mLevel = -1;
        mState = 0;
        isLast = false;

        mTopLine.setVisibility(VISIBLE);
        mBottomLine.setVisibility(VISIBLE);

        // The icon ids are resolved again, so a reused view uses what ThemeUtils returns now
        // instead of the values from construction.
        mImgBlackPlus = ThemeUtils.resolve(getContext(), R.mipmap.img_black_plus);
        mImgBlackNode = ThemeUtils.resolve(getContext(), R.mipmap.img_black_node);
        mImgBlackMinus = ThemeUtils.resolve(getContext(), R.mipmap.img_black_minus);

        ThemePlugin.getInstance().applyBackground(mTopLine, R.color.report_tree_item_indicator);
        ThemePlugin.getInstance().applyBackground(mBottomLine, R.color.report_tree_item_indicator);
    }

    public void setLevel(Node node) {
        int level = node.getLevel();
        if (level == mLevel) {
            return;
        }

        mLevel = level;
        // Depth 0 gets a plus and no top line, depth 1 a plus, and depth 2 a plain node; any other
        // depth keeps the icon already shown, though mLevel is still updated.
        switch (level) {
            case 0:
                mIvMiddle.setImageResource(mImgBlackPlus);
                mTopLine.setVisibility(INVISIBLE);
                break;

            case 1:
                mIvMiddle.setImageResource(mImgBlackPlus);
                break;

            case 2:
                mIvMiddle.setImageResource(mImgBlackNode);
                break;
        }
    }

    public void setState(Node node) {
        mState = node.isExpand() ? STATE_EXPAND : STATE_COLLAPSE;
        switch (mState) {
            // Example: a collapsed, last, level 1, non-leaf row gets a hidden bottom line and a
            // plus; at level 0 both lines are hidden whatever isLast says.
            case STATE_COLLAPSE:
                if (isLast) {
                    mBottomLine.setVisibility(INVISIBLE);
                }

                if (mLevel == 0) {
                    mTopLine.setVisibility(INVISIBLE);
                    mBottomLine.setVisibility(INVISIBLE);
                }

                if(mLevel == 2){
                    mIvMiddle.setImageResource(mImgBlackNode);
                    // Returning here skips the leaf check below, which would set the same node
                    // icon anyway.
                    return;
                }

                mIvMiddle.setImageResource(mImgBlackPlus);

                break;

            case STATE_EXPAND:
                mBottomLine.setVisibility(VISIBLE);
                mIvMiddle.setImageResource(mImgBlackMinus);
                break;
            default:
                break;

        }
        // A leaf always ends with the node icon, replacing the minus that an expanded leaf was
        // given above.
        if(node.isLeaf()){
            mIvMiddle.setImageResource(mImgBlackNode);
        }
    }
}
