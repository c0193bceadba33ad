package com.valdano.pga.rydercup.model.course;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

/**
 * Helper class for {@link Course} JSON.
 *
 * @see {@link CourseInfo} and {@link Course}
 *
 * Note JSON included /items array but Course only needed this particular json portion
 */
public class CourseHolder extends BaseModel {

    /**
     * Only the "course" object inside "items" is mapped, and any other keys there are ignored.
     */
    @SerializedName("course")
    private CourseInfo courseInfo;

    /**
     * @return holded {@link CourseInfo}
     */
    public CourseInfo getCourseInfo() {
        return courseInfo;
    }

    @Override
    public boolean equals(Object o) {
        // Holders match on course id only, and other CourseInfo fields do not take part. Both
        // holders need a course info with an id.
        return o != null && o instanceof CourseHolder
                && getCourseInfo().getId().equals(((CourseHolder) o).getCourseInfo().getId());
    }

    @Override
    public int hashCode() {
        return courseInfo != null && courseInfo.getId() != null ? courseInfo.getId().hashCode() : 0;
    }
}
