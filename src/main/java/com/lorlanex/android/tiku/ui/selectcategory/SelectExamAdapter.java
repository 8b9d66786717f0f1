/*
 * Renders the grouped exam list. Each row shows a group's title, a subtitle and its child exams as
 * tags in a flow layout, and the tags are hidden while the group is collapsed. Tapping a row flips
 * that group's collapsed flag and rebinds every row, and tapping a tag passes that child category
 * to OnSelectExamListener. The exam id given to the constructor marks matching tags as selected.
 */
package com.lorlanex.android.tiku.ui.selectcategory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.platform.widgets.flowlayout.FlowLayout;
import com.lorlanex.android.platform.widgets.flowlayout.TagAdapter;
import com.lorlanex.android.platform.widgets.flowlayout.TagFlowLayout;
import com.lorlanex.android.tiku.databinding.ItemSelectExamUnionBinding;
import com.lorlanex.android.tiku.storage.bean.Categories;
import com.lorlanex.android.tiku.ui.selectcategory.model.GroupCategory;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class SelectExamAdapter extends RecyclerView.Adapter<SelectExamAdapter.ExamViewHolder> {

    /**
     * Stored as given; row taps change the collapsed flag of these objects in place.
     */
    private final List<GroupCategory> groups;
    private final OnSelectExamListener listener;
    /**
     * Exam to mark as selected in the tags; every holder gets the same value.
     */
    private final long examId;

    public SelectExamAdapter(List<GroupCategory> groups, OnSelectExamListener listener, long examId) {
        this.groups = groups;
        this.listener = listener;
        this.examId = examId;
    }

    @Override
    public void onBindViewHolder(ExamViewHolder holder, int position) {
        holder.bind(groups.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows instead of failing.
        return groups == null ? 0 : groups.size();
    }

    @Override
    public ExamViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemSelectExamUnionBinding binding = ItemSelectExamUnionBinding
                .inflate(LayoutInflater.from(viewGroup.getContext()),
                        viewGroup,
                        false);
        // The adapter passes itself so a row tap can call notifyDataSetChanged.
        return new ExamViewHolder(binding, this, listener, examId);
    }

    static class ExamViewHolder extends RecyclerView.ViewHolder {

        private final ItemSelectExamUnionBinding binding;

        private final OnSelectExamListener listener;
        private final long examId;

        public ExamViewHolder(final ItemSelectExamUnionBinding binding,
                              final RecyclerView.Adapter adapter,
                              final OnSelectExamListener listener, long examId) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
            this.examId = examId;

            // Set once per holder. The flow layout's current adapter is read at click time, so the
            // tag resolves against whichever group was bound last.
            binding.flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    TagAdapter<Categories> adapter = ((TagFlowLayout) parent)
                            .getAdapter();
                    Categories category = adapter.getItem(position);
                    ExamViewHolder.this.listener.onSelected(category);
                    return false;
                }
            });

            // The group is read from the view tag that bind sets, so the handler follows the
            // holder as it is recycled. notifyDataSetChanged then rebinds all rows so the new
            // collapsed state shows.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    GroupCategory group = (GroupCategory) v.getTag();
                    group.setCollapsed(!group.isCollapsed());
                    adapter.notifyDataSetChanged();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        /**
         * A new TagAdapter is made on every bind, so tags always come from the group now bound.
         */
        public void bind(GroupCategory group) {
            binding.tvTitle.setText(group.getCategory().getName());

            List<Categories> subjects = group.getCategory().getChildren();
            // Ids without a fixed description get null, so the subtitle is empty.
            binding.tvSubtitle.setText(getExamDescription(group.getCategory().getId().intValue()));
            binding.flowLayout.setAdapter(new TagAdapter<Categories>(subjects) {
                @Override
                public View getView(final FlowLayout parent, final int position, final Categories subject) {
                    TextView tagView = (TextView) LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_select_exam_tag, null, false);
                    tagView.setText(subject.getName());
                    return tagView;
                }

                @Override
                public boolean isEnabled(int position) {
                    return true;
                }

                @Override
                public boolean isSelected(int i, Categories exam) {
                    // getId returns a Long that is unboxed for the comparison, so equal values
                    // match even when they are different Long objects.
                    return exam.getId() == examId;
                }
            });
            // Collapsing hides both the tags and the shadow and swaps the arrow icon; expanding
            // does the reverse.
            binding.flowLayout.setVisibility(group.isCollapsed() ? View.GONE : View.VISIBLE);
            binding.shadow.setVisibility(group.isCollapsed() ? View.GONE : View.VISIBLE);
            binding.ivCollapse.setImageResource(group.isCollapsed() ? R.mipmap.ic_collapse
                    : R.mipmap.ic_expand);

            // Read back by the row click handler in the constructor.
            binding.getRoot().setTag(group);
        }

        /**
         * Returns a fixed subtitle for a few group ids and null for any other id, including the
         * synthetic recent group with id 0.
         */
        private String getExamDescription(int examId) {
            switch (examId) {
                case 5591:
                    return "执业药师 医师 护士";
                case 5635:
                    return "人力 心理 教师资格 ";
                case 7835:
                    return "软考职称";
                case 5638:
                    return "MBA";
                case 5597:
                    return "职称英语";
                case 5593:
                    return "社会工作者";
                case 705:
                    return "监理 造价 消防工程师";
                default:
                    return null;
            }
        }
    }

    /**
     * Receives the child category whose tag was tapped.
     */
    public interface OnSelectExamListener {
        void onSelected(Categories category);
    }
}
