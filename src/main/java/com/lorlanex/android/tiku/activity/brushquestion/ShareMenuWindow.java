package com.lorlanex.android.tiku.activity.brushquestion;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.android.tiku.teacher.R;

/**
 * The share menu at the bottom of a screen: WeChat friends (share_wechat) or moments
 * (share_friend_circle); the picked item's id goes to the listener and the menu closes.
 */
public class ShareMenuWindow extends PopupWindow {

    public interface OnShareMenuSelectListener {
        void onShareMenuSelected(int id);
    }

    private final View optionView;

    public ShareMenuWindow(Activity activity, final OnShareMenuSelectListener listener) {
        super(activity.getLayoutInflater().inflate(R.layout.layout_share_menu, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        View content = getContentView();
        optionView = content.findViewById(R.id.share_option);
        View.OnClickListener pick = v -> {
            dismiss();
            listener.onShareMenuSelected(v.getId());
        };
        content.findViewById(R.id.share_wechat).setOnClickListener(pick);
        content.findViewById(R.id.share_friend_circle).setOnClickListener(pick);
        content.findViewById(R.id.share_cancel).setOnClickListener(v -> dismiss());
    }

    /** Shows or hides the menu's option row. */
    public void setShowOption(boolean show) {
        optionView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
