/*
 * Wraps a list of OnCourse entries with two timestamps and can be written to and read from an
 * Android Parcel. The parcel format is the two timestamps as values, then the list. An unparceled
 * instance always has a non-null list, while one built with the no-argument constructor keeps a
 * null list until it is set or deserialized. equals and hashCode delegate list comparison to the
 * list, and so to each OnCourse's equals and hashCode.
 */
package com.valdano.pga.rydercup.model.oncourse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OnCourses implements Parcelable {

    @SerializedName("timeCreated")
    @Expose
    private Long timeCreated;

    @SerializedName("timeUpdated")
    @Expose
    private Long timeUpdated;

    @SerializedName("onCourses")
    @Expose
    private List<OnCourse> onCourses = null;

    public OnCourses() {
    }

    protected OnCourses(Parcel in) {
        this.timeCreated = (Long) in.readValue(Long.class.getClassLoader());
        this.timeUpdated = (Long) in.readValue(Long.class.getClassLoader());
        // readList appends into an existing list, so a list is created first.
        this.onCourses = new ArrayList<>();
        // Passing OnCourse's class loader lets the elements be rebuilt as OnCourse through its
        // CREATOR.
        in.readList(this.onCourses, OnCourse.class.getClassLoader());
    }

    /**
     * 
     * @return
     * The timeCreated
     */
    public Long getTimeCreated() {
        return timeCreated;
    }

    /**
     * 
     * @param timeCreated
     * The timeCreated
     */
    public void setTimeCreated(Long timeCreated) {
        this.timeCreated = timeCreated;
    }

    /**
     * 
     * @return
     * The timeUpdated
     */
    public Long getTimeUpdated() {
        return timeUpdated;
    }

    /**
     * 
     * @param timeUpdated
     * The timeUpdated
     */
    public void setTimeUpdated(Long timeUpdated) {
        this.timeUpdated = timeUpdated;
    }

    /**
     * 
     * @return
     * The onCourses
     */
    public List<OnCourse> getOnCourses() {
        return onCourses;
    }

    /**
     * 
     * @param onCourses
     * The onCourses
     */
    public void setOnCourses(List<OnCourse> onCourses) {
        this.onCourses = onCourses;
    }

    @Override
    public int hashCode() {
        // The list hash combines the element hashes in order, so reordering the entries changes
        // it.
        return Objects.hash(onCourses, timeCreated, timeUpdated);
    }

    /**
     * Override equals method
     * @param obj Object to compare
     * @return True or False
     */
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof OnCourses)) {
            return false;
        }
        OnCourses entity = (OnCourses) obj;
        // List equality is element-wise and ordered.
        return Objects.equals(this.onCourses, entity.onCourses) && Objects.equals(this.timeCreated, entity.timeCreated) &&
                Objects.equals(this.timeUpdated, entity.timeUpdated);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.timeCreated);
        dest.writeValue(this.timeUpdated);
        // This writes each element with writeValue, and it must come after the two timestamps to
        // match the constructor.
        dest.writeList(this.onCourses);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OnCourses> CREATOR = new Creator<OnCourses>() {
        @Override
        public OnCourses createFromParcel(Parcel source) {
            return new OnCourses(source);
        }

        @Override
        public OnCourses[] newArray(int size) {
            return new OnCourses[size];
        }
    };
}
