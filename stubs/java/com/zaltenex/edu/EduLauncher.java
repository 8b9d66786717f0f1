// Stand-in for the live-class SDK's launcher (com.zaltenex.edu.EduLauncher, not part of this
// project): the live-room host that opens a room for a user and a lesson. No room is opened here;
// it only holds the ids the modules ask for.
package com.zaltenex.edu;

public class EduLauncher {
    private final long uid;
    private final String papersId;
    private final String coursewareId;
    private final String teacherId;

    public EduLauncher(long uid, String papersId, String coursewareId, String teacherId) {
        this.uid = uid;
        this.papersId = papersId;
        this.coursewareId = coursewareId;
        this.teacherId = teacherId;
    }

    public long getUid() {
        return uid;
    }

    public String getPapersId() {
        return papersId;
    }

    public String getCoursewareId() {
        return coursewareId;
    }

    public String getTeacherId() {
        return teacherId;
    }
}
