package com.lorlanex.android.tiku.model;

/**
 * An entry of the excellent-course list (the app's asset file); courseId comes from the exam's
 * setting.
 */
public class ExcellentCourse {
    public String item_name;
    public String imgName;
    public int isFree;
    public String labelImgName;
    public String courseId;
}
