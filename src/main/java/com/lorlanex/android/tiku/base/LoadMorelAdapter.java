/*
 * Runs a paged list in which each row model's type() returns a layout resource. That resource id
 * serves as the view type and as the layout to inflate. Binding hands each row its model through
 * the holder's bindData.
 */
package com.lorlanex.android.tiku.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.platform.adapter.BaseViewHolder;
import com.lorlanex.android.platform.widgets.AbstractBaseRecycleViewAdapter;
import com.lorlanex.android.tiku.base.model.BaseModel;
import com.lorlanex.android.tiku.base.model.ItemNoDataAndExceptionModel;

/**
 * The adapter of a paged list: each model's type() is its layout. It builds the no-data row;
 * subclasses build their own rows where onCreateViewHolder answers null.
 */
public class LoadMorelAdapter extends AbstractBaseRecycleViewAdapter<BaseModel> {

    public LoadMorelAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The row's layout id is its view type, so rows of the same layout share recycled holders.
        return getItem(position).type();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == R.layout.item_no_data_and_exception) {
            // viewType is inflated directly because it is a layout resource. It is inflated with
            // attachToRoot false because RecyclerView attaches the row itself.
            return new NoDataViewHolder(LayoutInflater.from(mContext).inflate(viewType, parent, false));
        }
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder<BaseModel>) holder).bindData(mContext, getItem(position), position);
    }

    static class NoDataViewHolder extends BaseViewHolder<ItemNoDataAndExceptionModel> {
        private final ImageView imageView;
        private final TextView hintView;

        NoDataViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_no_data);
            hintView = itemView.findViewById(R.id.tv_no_data);
        }

        @Override
        public void bindData(Context context, ItemNoDataAndExceptionModel model, int position) {
            // The model's fields are used as they are: the image id must be a real drawable, and a
            // null hint shows no text.
            imageView.setImageResource(model.noDataImgId);
            hintView.setText(model.noDataHint);
        }
    }
}
