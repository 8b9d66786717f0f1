/*
 * Shows scan records, each with its content and creation time, in the order the loader returns
 * them. The constructor starts the load at once, so the list stays empty until data comes back.
 * The context passed in must also implement IEnvironment, because it is cast to that type for the
 * request. A non-null result replaces the list and redraws; a null result or a failure leaves the
 * current rows in place.
 */
package com.lorlanex.android.tiku.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.dataloader.CommonDataLoader;
import com.lorlanex.android.tiku.dataloader.base.DataFailType;
import com.lorlanex.android.tiku.dataloader.base.IBaseLoadHandler;
import com.lorlanex.android.tiku.model.QrRecord;
import com.lorlanex.android.tiku.net.request.base.IEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's scan records, newest first; loads them itself for the screen (an IEnvironment) it
 * is made for.
 */
public class QrRecordAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private List<QrRecord> records = new ArrayList<>();

    public QrRecordAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        CommonDataLoader.getInstance().getQrRecords(context, (IEnvironment) context, new IBaseLoadHandler() {
            @Override
            public void onDataBack(Object data) {
                if (data != null) {
                    // The result is cast unchecked, so its elements must be QrRecord or binding a
                    // row fails.
                    records = (List<QrRecord>) data;
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onDataFail(DataFailType failType) {
            }
        });
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public QrRecord getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses each record's question id as its row id, so two records for the same question share
        // an id.
        return records.get(position).question_id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_qr_record, parent, false);
        }
        // Creation time is formatted with a fixed year-month-day hour:minute pattern in the
        // device's time zone.
        QrRecord record = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_record_content)).setText(record.content);
        ((TextView) convertView.findViewById(R.id.tv_record_time)).setText(
                DateFormat.format("yyyy-MM-dd HH:mm", record.create_time));
        return convertView;
    }
}
