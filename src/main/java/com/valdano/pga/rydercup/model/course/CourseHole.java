/*
 * Holds one hole's data as Gson deserializes it, with every JSON value kept as a String, numbers
 * included. Most accessors return raw fields, while getHoleNumber and getCreatedTime parse their
 * text on each call and hasFlyoverVideo derives a flag from the video id. equals and hashCode
 * cover the same eleven fields with null-aware checks, so holes built from identical JSON compare
 * equal and hash alike.
 */
package com.valdano.pga.rydercup.model.course;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

/**
 * Class representing information for a particular hole.
 *
 * @see {@link CourseInfo}.
 *
 * Example JSON:
 * {
 *      "title": "Hole 1","nid": "1024","par": "4","yards": "347"
 * }
 *
 */
public class CourseHole extends BaseModel {

    @SerializedName("title")
    private String title;

    @SerializedName("nid")
    private String nid;

    @SerializedName("par")
    private String par;

    @SerializedName("yards")
    private String yards;

    /**
     * Kept as text; getHoleNumber converts it each time it is asked.
     */
    @SerializedName("hole_number")
    private String holeNumber;

    @SerializedName("description")
    private String description;

    @SerializedName("pickle_image")
    private String pickleImageUrl;

    @SerializedName("description_image")
    private String descriptionImageUrl;

    @SerializedName("created")
    private String created; // numeric timestamp, String

    /**
     * Empty or absent means the hole has no flyover video, as hasFlyoverVideo decides.
     */
    @SerializedName("video_nid")
    private String videoId;

    @SerializedName("highlight_image")
    private String hightlightImageUrl;

    /**
     * @return hole id
     */
    public String getId() {
        return nid;
    }

    /**
     * @return hole title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @return hole number
     */
    public int getHoleNumber() {
        // There is no fallback here. A null, empty or non-numeric hole_number makes
        // Integer.parseInt throw NumberFormatException, while "7" gives 7.
        return Integer.parseInt(holeNumber);
    }

    /**
     * @return hole par
     */
    public String getPar() {
        return par;
    }

    /**
     * @return hole yards
     */
    public String getYards() {
        return yards;
    }

    /**
     * @return hole description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @return pickle image url
     */
    public String getPickleImageUrl() {
        return pickleImageUrl;
    }

    /**
     * @return description image url
     */
    public String getDescriptionImageUrl() {
        return descriptionImageUrl;
    }

    /**
     * @return created timestamp
     */
    public long getCreatedTime() {
        // A missing value yields 0, but a present non-numeric string still throws
        // NumberFormatException. For example, "1500000000" becomes 1500000000L.
        return created != null ? Long.parseLong(created) : 0;
    }

    /**
     * @return highlight video id
     */
    public String getVideoId() {
        return videoId;
    }

    /**
     * @return if hole has flyover/highlight video
     */
    public boolean hasFlyoverVideo() {
        // An empty string counts the same as null, so "video_nid": "" gives false.
        return videoId != null && !videoId.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain CourseHole.
        if (o == null || getClass() != o.getClass()) return false;

        CourseHole hole = (CourseHole) o;

        // Each field pair matches when both are null or both hold equal strings, and the first
        // mismatch returns false at once.
        if (nid != null ? !nid.equals(hole.nid) : hole.nid != null) return false;
        if (title != null ? !title.equals(hole.title) : hole.title != null) return false;
        if (holeNumber != null ? !holeNumber.equals(hole.holeNumber) : hole.holeNumber != null)
            return false;
        if (par != null ? !par.equals(hole.par) : hole.par != null) return false;
        if (yards != null ? !yards.equals(hole.yards) : hole.yards != null) return false;
        if (description != null ? !description.equals(hole.description) : hole.description != null)
            return false;
        if (created != null ? !created.equals(hole.created) : hole.created != null) return false;
        if (pickleImageUrl != null ? !pickleImageUrl.equals(hole.pickleImageUrl) : hole.pickleImageUrl != null)
            return false;
        if (descriptionImageUrl != null ? !descriptionImageUrl.equals(hole.descriptionImageUrl) : hole.descriptionImageUrl != null)
            return false;
        if (videoId != null ? !videoId.equals(hole.videoId) : hole.videoId != null)
            return false;
        // The last field's result is returned directly, so true means all eleven fields matched.
        return hightlightImageUrl != null ? hightlightImageUrl.equals(hole.hightlightImageUrl) : hole.hightlightImageUrl == null;
    }

    @Override
    public int hashCode() {
        // Starts from nid's hash, or 0 if nid is null, then folds in each further field as 31 *
        // result + hash. It uses the same fields that equals checks, so equal holes get equal
        // codes. A hole with all fields null hashes to 0.
        int result = nid != null ? nid.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (holeNumber != null ? holeNumber.hashCode() : 0);
        result = 31 * result + (par != null ? par.hashCode() : 0);
        result = 31 * result + (yards != null ? yards.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (created != null ? created.hashCode() : 0);
        result = 31 * result + (pickleImageUrl != null ? pickleImageUrl.hashCode() : 0);
        result = 31 * result + (descriptionImageUrl != null ? descriptionImageUrl.hashCode() : 0);
        result = 31 * result + (videoId != null ? videoId.hashCode() : 0);
        result = 31 * result + (hightlightImageUrl != null ? hightlightImageUrl.hashCode() : 0);
        return result;
    }
}
