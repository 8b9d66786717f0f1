/*
 * Shows courses as rows with a title, an icon and an optional label badge, choosing the images by
 * resource name at bind time. Views are reused through a ViewHolder kept in each row's tag.
 */
package com.lorlanex.android.tiku.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.model.ExcellentCourse;

import java.util.List;

public class ExcellentCourseListAdapter extends BaseAdapter {
    private List<ExcellentCourse> courses;
    private Context context;

    private LayoutInflater inflater;

    public ExcellentCourseListAdapter(Context context, List<ExcellentCourse> courses) {
        this.context = context;
        this.courses = courses;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return courses.size();
    }

    @Override
    public ExcellentCourse getItem(int i) {
        return courses.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // Inflating with a null parent means the root element's layout attributes have no
            // parent to build layout params from.
            view = inflater.inflate(R.layout.item_menu, null);
            viewHolder = new ViewHolder();
            viewHolder.titleView = (TextView) view.findViewById(R.id.tv_title);
            viewHolder.iconView = (ImageView) view.findViewById(R.id.iv_img);
            viewHolder.markView = (ImageView) view.findViewById(R.id.iv_mark);
            view.findViewById(R.id.v_dirver_right);
            view.findViewById(R.id.v_dirver_bottom);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        ExcellentCourse item = getItem(position);

        // A null course leaves the recycled row showing whatever it held before.
        if (item == null) return view;


        String imageName = item.imgName;
        // Finds the icon by name among this package's mipmap resources. getIdentifier returns 0
        // when no resource has that name.
        int resId = context.getResources().getIdentifier(imageName, "mipmap", context.getPackageName());

        viewHolder.iconView.setImageResource(resId);
        viewHolder.titleView.setText(item.item_name);

        // The badge shows only when isFree equals 1, and its image is found from labelImgName in
        // the same way. Any other value hides the badge.
        if(1 == item.isFree){
            int markResId = context.getResources().getIdentifier(item.labelImgName, "mipmap", context.getPackageName());

            viewHolder.markView.setVisibility(View.VISIBLE);
            viewHolder.markView.setImageResource(markResId);
        } else {
            viewHolder.markView.setVisibility(View.GONE);
        }

        return view;
    }

    class ViewHolder {
        public TextView titleView;
        public ImageView iconView;
        public ImageView markView;
    }
}
