/*
 * One on-course entry (id, name, visibility flag, image URL), filled by Gson and passed between
 * Android components as a Parcelable. The Parcel constructor reads onCourseID, name, visible and
 * imageUrl in exactly the order writeToParcel writes them, so changing one order requires changing
 * the other. writeValue and readValue carry nulls through for the boxed fields. equals and
 * hashCode both use all four fields, so instances can serve as keys or be compared in lists.
 */
package com.valdano.pga.rydercup.model.oncourse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class OnCourse implements Parcelable {

    @SerializedName("onCourseID")
    @Expose
    private Integer onCourseID;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("visible")
    @Expose
    private Boolean visible;

    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;

    /**
     * readValue returns null for a written null, which the boxed field types accept.
     */
    protected OnCourse(Parcel in) {
        this.onCourseID = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = (String) in.readValue(String.class.getClassLoader());
        this.visible = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.imageUrl = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * No-argument constructor used for Gson and for building an instance by hand with the setters.
     */
    public OnCourse() {
    }

    /**
     * 
     * @return
     * The onCourseID
     */
    public Integer getOnCourseID() {
        return onCourseID;
    }

    /**
     * 
     * @param onCourseID
     * The onCourseID
     */
    public void setOnCourseID(Integer onCourseID) {
        this.onCourseID = onCourseID;
    }

    /**
     * 
     * @return
     * The name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @param name
     * The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @return
     * The visible
     */
    public Boolean getVisible() {
        // Returns null when "visible" was absent, and unboxing that result directly throws.
        return visible;
    }

    /**
     * 
     * @param visible
     * The visible
     */
    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    /**
     * 
     * @return
     * The imageUrl
     */
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * 
     * @param imageUrl
     * The imageUrl
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Override hashCode method
     * @return Object hashCode
     */
    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects get equal hashes.
        return Objects.hash(visible, imageUrl, name, onCourseID);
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
        // This is an instanceof test, not a class test, so a subclass instance can compare equal.
        if(!(obj instanceof OnCourse)) {
            return false;
        }
        OnCourse entity = (OnCourse) obj;
        return Objects.equals(this.visible, entity.visible) && Objects.equals(this.imageUrl, entity.imageUrl) &&
                Objects.equals(this.name, entity.name) && Objects.equals(this.onCourseID, entity.onCourseID);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor.
        dest.writeValue(this.onCourseID);
        dest.writeValue(this.name);
        dest.writeValue(this.visible);
        dest.writeValue(this.imageUrl);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    /**
     * The Parcelable framework uses this CREATOR to rebuild instances and typed arrays from a
     * Parcel.
     */
    public static final Creator<OnCourse> CREATOR = new Creator<OnCourse>() {
        @Override
        public OnCourse createFromParcel(Parcel source) {
            return new OnCourse(source);
        }

        @Override
        public OnCourse[] newArray(int size) {
            return new OnCourse[size];
        }
    };
}
