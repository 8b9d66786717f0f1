package com.lorlanex.android.tiku.ui.exerciserecord;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.tiku.teacher.R;
import com.edu24.data.server.entity.ExerciseRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The records loaded so far, and while more exist a footer row that asks for the next page when
 * shown (and again when tapped, after a failure).
 */
public class RecordPagedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_RECORD = 0;
    private static final int TYPE_FOOTER = 1;

    private final Runnable retry;
    private List<ExerciseRecord> records = new ArrayList<>();
    private int totalCount;

    public RecordPagedAdapter(Runnable retry) {
        this.retry = retry;
    }

    public void submitList(List<ExerciseRecord> list) {
        records = list == null ? new ArrayList<ExerciseRecord>() : list;
        notifyDataSetChanged();
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        notifyDataSetChanged();
    }

    private boolean hasMore() {
        return records.size() < totalCount;
    }

    @Override
    public int getItemCount() {
        return records.size() + (hasMore() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < records.size() ? TYPE_RECORD : TYPE_FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_RECORD) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_exercise_record, parent, false)) {
            };
        }
        TextView footer = new TextView(parent.getContext());
        footer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footer.setGravity(android.view.Gravity.CENTER);
        footer.setPadding(0, 30, 0, 30);
        footer.setText("加载更多");
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retry.run();
            }
        });
        return new RecyclerView.ViewHolder(footer) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            holder.itemView.post(retry);
            return;
        }
        ExerciseRecord record = records.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_title)).setText(record.title);
        ((TextView) view.findViewById(R.id.tv_score)).setText(record.rightCount + "/" + record.totalCount);
        ((TextView) view.findViewById(R.id.tv_time)).setText(
                new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(record.time)));
    }
}
