/*
 * Lists string options as checkboxes and records the ones the user ticks as 1-based option
 * numbers, which getSelectedPositions returns. Each row's ViewHolder keeps its current position,
 * and the adapter itself is the change listener for every checkbox.
 */
package com.lorlanex.android.tiku.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.android.tiku.teacher.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;

public class CommitQBugAdapter extends BaseAdapter implements CompoundButton.OnCheckedChangeListener {
    private Context context;
    private String[] options;

    /**
     * Values are 1-based: ticking the first option adds 1, and ticking the third adds 3.
     */
    private ArrayList<Integer> selectedPositions;

    public CommitQBugAdapter(Context context, String[] options){
        this.context = context;
        this.options = options;
        selectedPositions = new ArrayList<>();
    }

    public ArrayList<Integer> getSelectedPositions() {
        // Sorts in place and returns the live list, so later ticks change what the caller holds.
        Collections.sort(selectedPositions);
        return selectedPositions;
    }

    @Override
    public int getCount() {
        return options.length;
    }

    @Override
    public String getItem(int position) {
        return options[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Recycled rows reuse the holder stored in the view's tag instead of looking up the
        // checkbox again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_commit_q_bug, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.checkBox = (AppCompatCheckBox) convertView.findViewById(R.id.chtv_option);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.checkBox.setText(getItem(position));
        viewHolder.checkBox.setOnCheckedChangeListener(this);
        viewHolder.position = position;
        return convertView;
    }

    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ViewHolder viewHolder = (ViewHolder) buttonView.getTag();
        if (isChecked) {
            // The position is shifted by one so that stored values start at 1.
            selectedPositions.add(viewHolder.position + 1);
        } else {
            // Integer.valueOf makes this remove by value; remove(int) would treat the number as an
            // index.
            selectedPositions.remove(Integer.valueOf(viewHolder.position + 1));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    static class ViewHolder {
        int position;
        /* 选项内容 */
        AppCompatCheckBox checkBox;
    }
}
