package com.lorlanex.android.tiku.activity.brushquestion;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.android.tiku.teacher.R;

/**
 * The share menu at the screen's bottom: WeChat friend, moments and (with the option shown) more;
 * a choice goes to the listener by its view id.
 */
public class ShareMenuWindow extends PopupWindow implements View.OnClickListener {
    private final OnShareMenuSelectListener listener;

    public interface OnShareMenuSelectListener {
        void onShareMenuSelected(int id);
    }

    public ShareMenuWindow(Activity activity, OnShareMenuSelectListener listener) {
        super(LayoutInflater.from(activity).inflate(R.layout.layout_share_menu, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.listener = listener;
        for (int id : new int[]{R.id.share_wechat, R.id.share_friend_circle, R.id.share_option, R.id.share_cancel}) {
            getContentView().findViewById(id).setOnClickListener(this);
        }
    }

    /** Shows or hides the "more" choice. */
    public void setShowOption(boolean show) {
        getContentView().findViewById(R.id.share_option).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() != R.id.share_cancel) {
            listener.onShareMenuSelected(v.getId());
        }
    }
}
