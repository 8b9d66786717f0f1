/*
 * Shows notices in a RecyclerView, one text row per Notice, numbered from 1 by list position.
 * Notices with a URL are underlined and coloured, and tapping their text posts a
 * ConfirmOpenUrlEvent on the default EventBus. After each bind the holder waits for the next
 * pre-draw pass to see whether the text was cut off, and only then shows the expand/collapse
 * toggle. The toggle switches the content between four lines with an end ellipsis and unlimited
 * lines.
 */
package com.zaltenex.edu.module.notice.view;

import android.text.Html;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltenex.edu.R;
import com.zaltenex.edu.module.broswer.message.ConfirmOpenUrlEvent;
import com.zaltenex.ghost.utils.DateUtils;
import com.zaltenex.ghost.widget.base.BaseAdapter;
import com.zaltenex.liveclass.Notice;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

public class NoticeListAdapter extends BaseAdapter<Notice> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.lc_notice_item_text_msg, parent, false);
        return new NoticeItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Notice item) {
        ((NoticeItemHolder) holder).bind(item,position);
    }

    /**
     * Acts as its own pre-draw listener so the truncation check can run once the bound text has
     * been laid out.
     */
    protected class NoticeItemHolder extends RecyclerView.ViewHolder implements ViewTreeObserver.OnPreDrawListener {
        private TextView contentView;
        private TextView timeView;
        private TextView moreView;

        private Notice notice;

        public NoticeItemHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.lc_context_view);
            timeView = itemView.findViewById(R.id.lc_time_view);
            moreView = itemView.findViewById(R.id.lc_more_view);
            contentView.setClickable(true);
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Only notices with a non-empty url post the open event; the click is tracked
                    // by analytics either way.
                    if (notice != null && !TextUtils.isEmpty(notice.url)) {
                        EventBus.getDefault().post(new ConfirmOpenUrlEvent(notice.url));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            moreView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Four lines is treated as the collapsed state: from four it expands to
                    // Integer.MAX_VALUE lines without ellipsis, and from any other value it
                    // collapses back to four with an end ellipsis.
                    if (contentView.getMaxLines() == 4) {
                        contentView.setMaxLines(Integer.MAX_VALUE);
                        contentView.setEllipsize(null);
                        moreView.setText("收起");
                    } else {
                        contentView.setMaxLines(4);
                        contentView.setEllipsize(TextUtils.TruncateAt.END);
                        moreView.setText("展开");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }


        /**
         * Removes itself first so the check runs once per bind; it reads the ellipsis count of the
         * last laid-out line, where a count above zero means the text was truncated and the toggle
         * is shown. Returning true lets the draw go ahead.
         */
        @Override
        public boolean onPreDraw() {
            // 只检查一次省略状态，先移除监听
            contentView.getViewTreeObserver().removeOnPreDrawListener(this);
            Layout layout = contentView.getLayout();
            int ellipsisCount = layout.getEllipsisCount(contentView.getLineCount() - 1);
            if (ellipsisCount > 0) {
                moreView.setVisibility(View.VISIBLE);
            } else {
                moreView.setVisibility(View.GONE);
            }
            Log.v("onPreDraw", contentView.getHeight() + "===");
            return true;
        }

        public void bind(final Notice notice,int position) {
            this.notice = notice;

            // Numbering uses position + 1, so the item at position 0 reads "1.". Items with a URL
            // are wrapped in <u> and parsed with Html.fromHtml to get the underline.
            if(!TextUtils.isEmpty(notice.url)){
                int pos = position+1;
                contentView.setText(Html.fromHtml("<u>" +pos +"."+ notice.content + "</u>"));
                contentView.setTextColor(0xFF548CFE);
            }else {
                contentView.setTextColor(0xFF3D4044);
                contentView.setText((position+1)+"." + notice.content);
            }
            timeView.setText(DateUtils.formatTime(notice.time));
            // Registered on every bind and removed on the next pre-draw, so the toggle visibility
            // matches the text just set.
            contentView.getViewTreeObserver().addOnPreDrawListener(this);
        }
    }
}
