package com.lorlanex.android.tiku.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * A course on sale: its goods group, texts, prices, limited-time discount and stock.
 * marketingOpt: 0 shows nothing, 1 the number of buyers, 2 the places left.
 */
public class Recommend implements Parcelable {
    public int id;
    public int groupId;
    public String lessonName;
    public String timeArrange;
    public String lessonIntroduce;
    public String curriculumSchedule;
    public String teacherIntroduce;
    public Double price;
    public Double oldPrice;
    /** 1: the price is a limited-time discount until endTime (ms). */
    public int isLimit;
    public long endTime;
    public Integer marketingOpt;
    public int purchaser;
    public int stock;
    public String shareImg;

    public boolean isDiscountedLimit() {
        return isLimit == 1 && endTime > System.currentTimeMillis();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Recommend> CREATOR = new Creator<Recommend>() {
        @Override
        public Recommend createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), Recommend.class);
        }

        @Override
        public Recommend[] newArray(int size) {
            return new Recommend[size];
        }
    };
}
