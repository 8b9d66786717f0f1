package com.lorlanex.android.tiku.ui.selectcategory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.storage.bean.Categories;
import com.lorlanex.android.tiku.ui.selectcategory.editsubject.EditSubjectActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per exam; a tap opens the exam's subjects.
 */
public class SelectJustExamAdapter extends RecyclerView.Adapter<SelectJustExamAdapter.ViewHolder> {
    private final Context context;
    private final boolean changeIntentExam;
    private List<Categories> data = new ArrayList<>();

    public SelectJustExamAdapter(Context context, boolean changeIntentExam) {
        this.context = context;
        this.changeIntentExam = changeIntentExam;
    }

    public void setData(List<Categories> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder((TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select_exam_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Categories exam = data.get(position);
        holder.name.setText(exam.getName());
        holder.name.setOnClickListener(v ->
                EditSubjectActivity.start(context, exam.getId(), exam.getName(), false, !changeIntentExam));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(TextView itemView) {
            super(itemView);
            name = itemView;
        }
    }
}
