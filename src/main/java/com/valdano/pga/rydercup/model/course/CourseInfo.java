/*
 * Represents the course object that a CourseHolder wraps, with Gson filling each field from its
 * snake_case JSON key and the "holes" array becoming CourseHole objects. Totals and ids stay
 * Strings exactly as sent. equals and hashCode use all eight fields, so two instances match only
 * when every value and every hole, in list order, agree.
 */
package com.valdano.pga.rydercup.model.course;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

import java.util.List;

/**
 * Class representing course info.
 *
 * @see {@link Course}
 *
 * Example JSON:
 * {
 *      "nid" : "375",
 *      "course": "Medinah Country Club",
 *      "architect": "Tom Bendelow",
 *      "yardage_total": "7708",
 *      "par_total": "72",
 *      "body": "Since Medinah's layout is...."
 * }
 *
 */
public class CourseInfo extends BaseModel {

    @SerializedName("nid")
    private String mId;

    @SerializedName("course")
    private String mName;

    @SerializedName("body")
    private String mDescription;

    /**
     * If the JSON lacks "holes", Gson leaves this field null, and getHoles passes that null on.
     */
    @SerializedName("holes")
    private List<CourseHole> mHoles;

    @SerializedName("architect")
    private String mArchitect;

    @SerializedName("yardage_total")
    private String mTotalYardage;

    @SerializedName("par_total")
    private String mParTotal;

    @SerializedName("last_championship")
    private String mLastChampionship;

    /**
     * @return course id
     */
    public String getId() {
        // CourseHolder bases its equals and hashCode on this id alone rather than on
        // CourseInfo.equals.
        return mId;
    }

    /**
     * @return course name
     */
    public String getName() {
        return mName;
    }

    /**
     * @return course description
     */
    public String getDescription() {
        return mDescription;
    }

    /**
     * @return list of holes
     */
    public List<CourseHole> getHoles() {
        // Returns the field itself, so editing the list changes this object's equality and hash
        // code.
        return mHoles;
    }

    /**
     * @return architect name
     */
    public String getArchitect() {
        return mArchitect;
    }

    /**
     * @return total yardage
     */
    public String getTotalYardage() {
        return mTotalYardage;
    }

    /**
     * @return par total
     */
    public String getParTotal() {
        return mParTotal;
    }

    /**
     * @return last championship held
     */
    public String getLastChampionship() {
        return mLastChampionship;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requiring the exact same class keeps equals symmetric and excludes subclasses.
        if (o == null || getClass() != o.getClass()) return false;

        CourseInfo that = (CourseInfo) o;

        if (mId != null ? !mId.equals(that.mId) : that.mId != null) return false;
        if (mName != null ? !mName.equals(that.mName) : that.mName != null) return false;
        if (mDescription != null ? !mDescription.equals(that.mDescription) : that.mDescription != null)
            return false;
        if (mArchitect != null ? !mArchitect.equals(that.mArchitect) : that.mArchitect != null)
            return false;
        if (mTotalYardage != null ? !mTotalYardage.equals(that.mTotalYardage) : that.mTotalYardage != null)
            return false;
        if (mParTotal != null ? !mParTotal.equals(that.mParTotal) : that.mParTotal != null)
            return false;
        // List equality compares element by element in order using CourseHole.equals. The same
        // holes in a different order therefore make the courses unequal.
        if (mHoles != null ? !mHoles.equals(that.mHoles) : that.mHoles != null)
            return false;
        return mLastChampionship != null ? mLastChampionship.equals(that.mLastChampionship) : that.mLastChampionship == null;
    }

    @Override
    public int hashCode() {
        // Folds in each field with the usual 31 * result + hash step, in the same field set that
        // equals checks. The holes list adds its own order-dependent hash, and null fields add 0.
        int result = mId != null ? mId.hashCode() : 0;
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + (mDescription != null ? mDescription.hashCode() : 0);
        result = 31 * result + (mArchitect != null ? mArchitect.hashCode() : 0);
        result = 31 * result + (mTotalYardage != null ? mTotalYardage.hashCode() : 0);
        result = 31 * result + (mParTotal != null ? mParTotal.hashCode() : 0);
        result = 31 * result + (mHoles != null ? mHoles.hashCode() : 0);
        result = 31 * result + (mLastChampionship != null ? mLastChampionship.hashCode() : 0);
        return result;
    }
}
