/*
 * Shows one row per announcement from a list held by reference. Each row is built from a recycled
 * or new binding and shows the title and the push time. The title is greyed when the read flag is
 * true, and dark when the flag is false or null.
 */
package com.lorlanex.android.tiku.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.databinding.ItemAnnounceBinding;
import com.lorlanex.android.tiku.storage.bean.Announce;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Rows of announcements; a read one is shown greyed.
 */
public class AnnounceAdapter extends BaseAdapter {
    private final List<Announce> announces;

    public AnnounceAdapter(List<Announce> announces) {
        this.announces = announces;
    }

    @Override
    public int getCount() {
        return announces.size();
    }

    @Override
    public Announce getItem(int position) {
        return announces.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is bound again rather than inflated, and both paths give the same title
        // and time views.
        ItemAnnounceBinding binding = convertView == null
                ? ItemAnnounceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                : ItemAnnounceBinding.bind(convertView);
        Announce announce = getItem(position);
        // A null read flag counts as unread.
        boolean read = announce.getIs_read() != null && announce.getIs_read();
        binding.announceTitle.setText(announce.getTitle());
        binding.announceTitle.setTextColor(parent.getResources().getColor(
                read ? R.color.common_text_color_999999 : R.color.common_text_color_333333));
        // Push time is read as milliseconds since the epoch, as java.util.Date expects, and
        // formatted in the device's default locale and time zone.
        binding.announcePushtime.setText(SimpleDateFormat.getDateTimeInstance().format(new Date(announce.getPush_time())));
        return binding.getRoot();
    }
}
