/*
 * Base for expandable lists whose groups and rows come from two parallel lists. The rows of group
 * i are children.get(i), so children needs at least as many entries as groups, or the count lookup
 * fails. Subclasses supply only the text for a group and a row, and the default views are the
 * platform's one-line text rows. A tapped row is passed with its group and row positions to an
 * optional listener; the subclasses in this package also use that listener from their own row
 * views.
 */
package com.lorlanex.android.tiku.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows grouped under headers: group i is groups.get(i), its rows are children.get(i). A tap on a
 * row goes to the listener with its positions.
 */
public abstract class GroupedListAdapter<G, C> extends BaseExpandableListAdapter {
    private List<G> groups = new ArrayList<>();
    private List<List<C>> children = new ArrayList<>();
    protected OnChildBtnClickListener listener;

    public interface OnChildBtnClickListener {
        void onChildClick(View view, int groupPosition, int childPosition);
    }

    public void setOnChildBtnClickListener(OnChildBtnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps both lists by reference, so later changes to them appear after the next notify; it
     * redraws at once.
     */
    public void setData(List<G> groups, List<List<C>> children) {
        this.groups = groups;
        this.children = children;
        notifyDataSetChanged();
    }

    protected abstract String getGroupText(G group);

    protected abstract String getChildText(C child);

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children.get(groupPosition).size();
    }

    @Override
    public G getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public C getChild(int groupPosition, int childPosition) {
        return children.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Row ids restart at zero in each group, so they are not unique across groups; hasStableIds
     * returns false to match.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView view = row(android.R.layout.simple_expandable_list_item_1, convertView, parent);
        view.setText(getGroupText(getGroup(groupPosition)));
        return view;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TextView view = row(android.R.layout.simple_list_item_1, convertView, parent);
        view.setText(getChildText(getChild(groupPosition, childPosition)));
        // Set on every bind so a recycled row reports its current positions. With no listener set,
        // a tap does nothing.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onChildClick(v, groupPosition, childPosition);
                }
            }
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Reuses convertView as is, so a recycled view must be a TextView, as the one-line platform
     * layouts give. Otherwise it inflates the given layout.
     */
    private TextView row(int layout, View convertView, ViewGroup parent) {
        return (TextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }
}
