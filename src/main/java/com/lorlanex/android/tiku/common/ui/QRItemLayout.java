/*
 * A clickable row that inflates a text label and a check box, and flips the check box whenever any
 * part of the row is clicked. setRes fills the label and drawables, an optional OnCheckedChange
 * callback hears each flip, and each click is also passed to the Sensors Data tracking helper.
 */
package com.lorlanex.android.tiku.common.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class QRItemLayout extends RelativeLayout implements View.OnClickListener {

    private TextView mTvLeft;
    private CheckBox mChkTvRight;

    private OnCheckedChange mOnCheckedChange;

    public QRItemLayout(Context context) {
        super(context);
        init();
    }

    public QRItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QRItemLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Every constructor ends here, so the child views exist before setRes or onClick use them; the
     * listener sits on the whole row.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_qr_item, this);
        mTvLeft = (TextView) findViewById(R.id.tv_left);
        mChkTvRight = (CheckBox) findViewById(R.id.chktv_right);
        setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The new state is the inverse of the current one, so an unchecked box becomes checked and
        // the callback gets true, the value the box now shows.
        boolean isChecked = mChkTvRight.isChecked();
        mChkTvRight.setChecked(!isChecked);
        if (mOnCheckedChange != null) {
            mOnCheckedChange.onChecked(!isChecked);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnCheckedChange(OnCheckedChange onCheckedChange) {
        this.mOnCheckedChange = onCheckedChange;
    }

    /**
     * Null text becomes an empty string; icon or button ids of zero or below leave the current
     * drawables in place, so setRes(null, 0, 0) only clears the text.
     */
    public void setRes(String resStr, int leftIcon,int rightButtonRes) {
        if (resStr == null) {
            resStr = "";
        }
        mTvLeft.setText(resStr);

        if (leftIcon > 0) {
            Drawable drawable = getResources().getDrawable(leftIcon);
            // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
            // intrinsic width and height first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mTvLeft.setCompoundDrawables(drawable, null, null, null);
        }

        if (rightButtonRes > 0) {
            mChkTvRight.setButtonDrawable(rightButtonRes);
        }

    }

    public interface OnCheckedChange {
        void onChecked(boolean isChecked);
    }
}
