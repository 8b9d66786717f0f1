/*
 * Carries a chapter's id and name to the exercise screen as a Parcelable. writeToParcel writes the
 * long and then the string, the Parcel constructor reads them back in that same order, and CREATOR
 * lets Android rebuild the object from a parcel.
 */
package com.lorlanex.android.tiku.ui.chapterexercise.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The chapter a chapter exercise draws its questions from, passed on to the exercise screen.
 */
public class ChapterExerciseParams implements Parcelable {
    public long chapterId;
    public String chapterName;

    public ChapterExerciseParams(long chapterId, String chapterName) {
        this.chapterId = chapterId;
        this.chapterName = chapterName;
    }

    /**
     * Reads must follow writeToParcel's order (long, then string), or the fields come back
     * garbled.
     */
    protected ChapterExerciseParams(Parcel in) {
        chapterId = in.readLong();
        chapterName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(chapterId);
        dest.writeString(chapterName);
    }

    @Override
    public int describeContents() {
        // 0: the object holds no file descriptors.
        return 0;
    }

    public static final Creator<ChapterExerciseParams> CREATOR = new Creator<ChapterExerciseParams>() {
        @Override
        public ChapterExerciseParams createFromParcel(Parcel in) {
            return new ChapterExerciseParams(in);
        }

        @Override
        public ChapterExerciseParams[] newArray(int size) {
            return new ChapterExerciseParams[size];
        }
    };
}
