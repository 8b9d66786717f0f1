package com.lorlanex.android.tiku.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A paper as the paper lists give it: type 2 is a past paper, others are mock papers; is_lock
 * other than 0 means the user has no access yet.
 */
public class PaperInfo implements Parcelable {
    public String id;
    public String title;
    public int type;
    public long sch_id;
    public long category_id;
    public int paper_year;
    public int answer_time;
    public int total;
    public int level;
    public int is_lock;
    public ProductInfo product_info;

    public static class ProductInfo {
        public long on_line_time;
        public String on_line_desc;
    }

    public PaperInfo() {
    }

    protected PaperInfo(Parcel in) {
        id = in.readString();
        title = in.readString();
        type = in.readInt();
        sch_id = in.readLong();
        category_id = in.readLong();
        paper_year = in.readInt();
        answer_time = in.readInt();
        total = in.readInt();
        level = in.readInt();
        is_lock = in.readInt();
        if (in.readInt() == 1) {
            product_info = new ProductInfo();
            product_info.on_line_time = in.readLong();
            product_info.on_line_desc = in.readString();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeLong(sch_id);
        dest.writeLong(category_id);
        dest.writeInt(paper_year);
        dest.writeInt(answer_time);
        dest.writeInt(total);
        dest.writeInt(level);
        dest.writeInt(is_lock);
        dest.writeInt(product_info == null ? 0 : 1);
        if (product_info != null) {
            dest.writeLong(product_info.on_line_time);
            dest.writeString(product_info.on_line_desc);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PaperInfo> CREATOR = new Creator<PaperInfo>() {
        @Override
        public PaperInfo createFromParcel(Parcel in) {
            return new PaperInfo(in);
        }

        @Override
        public PaperInfo[] newArray(int size) {
            return new PaperInfo[size];
        }
    };
}
