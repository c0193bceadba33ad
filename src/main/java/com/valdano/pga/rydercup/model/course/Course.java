/*
 * Maps the JSON "items" object onto a CourseHolder and bases both equality and hashing on that one
 * holder.
 */
package com.valdano.pga.rydercup.model.course;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

import java.util.Objects;

/**
 * Class representing course info.
 *
 * @see {@link CourseHolder}, and {@link CourseInfo}
 */
public class Course extends BaseModel {
    @SerializedName("items")
    private CourseHolder courseHolder;

    /**
     * @return holded course information
     */
    public CourseHolder getCourseHolder() {
        return courseHolder;
    }

    @Override
    public boolean equals(Object o) {
        // Objects.equals counts two null holders as equal. Otherwise CourseHolder.equals decides,
        // and it compares only the nested course ids.
        return o != null && o instanceof Course && Objects.equals(courseHolder, ((Course) o).getCourseHolder());
    }

    @Override
    public int hashCode() {
        return courseHolder != null ? courseHolder.hashCode() : 0;
    }
}
