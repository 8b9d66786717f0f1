/*
 * Holds its own copy of the items and serves them to RecyclerView. The final create and bind
 * callbacks hand off to overridable overloads, which fall through to createViewHolder and
 * bindViewHolder. Click handling is attached at bind time, and the row's position is looked up
 * only when it is tapped.
 */
package com.zaltenex.ghost.widget.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items. Subclasses create their holders in
 * onCreateViewHolder (or createViewHolder) and bind an item in onBindViewHolder (or
 * bindViewHolder). With item clicks enabled, a tap on a row reaches the OnItemClickListener.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    /**
     * Filled only through setData, which copies the given items, so later changes to the caller's
     * list do not show.
     */
    private final List<T> data = new ArrayList<>();
    /**
     * Read at each bind, so rows bound before it is turned on get no click listener until they are
     * bound again.
     */
    private boolean itemClickEnabled;
    private OnItemClickListener onItemClickListener;

    /**
     * Replaces the items; null empties the list.
     */
    public void setData(List<T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        // Redraws every row, because the old and new lists are not compared.
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        // Throws IndexOutOfBoundsException outside 0 to getItemCount() - 1.
        return data.get(position);
    }

    public void setItemClickEnabled(boolean enabled) {
        itemClickEnabled = enabled;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent, viewType);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, data.get(position));
        if (itemClickEnabled) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at tap time, since rows above may have been added or removed after
                    // binding; NO_POSITION means the row has left the adapter, and the tap is
                    // ignored.
                    int current = holder.getAdapterPosition();
                    if (onItemClickListener != null && current != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(current, v);
                    }
                }
            });
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return createViewHolder(inflater, parent, viewType);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, T item) {
        bindViewHolder(holder, position, item);
    }

    /**
     * Reached when a subclass does not override onCreateViewHolder(LayoutInflater, ...).
     */
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        throw new IllegalStateException(getClass().getName() + " creates no view holders");
    }

    /**
     * Empty by default, so a subclass that overrides neither bind method shows its rows unbound.
     */
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position, T item) {
    }
}
