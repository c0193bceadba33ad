/*
 * Holds the More menu as parallel lists, as read from JSON: a default and an "alt-" list of
 * section headers, plus one item list per section. getCombinedList pairs header i with section i,
 * filters that section through getValidItems, and emits the header followed by the surviving items
 * into one flat list that mixes String and MoreMenuItem. getValidItems decides visibility from the
 * tablet or handset check and from the current on-course state, so the combined list can change
 * between calls. getSectionHeaders picks the header list by language, while getItems returns every
 * item with no filtering.
 */
package com.valdano.pga.rydercup.model.moremenu;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;
import com.valdano.pga.rydercup.utils.DeviceUtils;
import com.valdano.pga.rydercup.utils.GeoFenceLocation;
import com.valdano.pga.rydercup.utils.LocalizationUtil;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Data structure for More Menu
 */
public class MoreMenuHolder extends BaseModel {

    /**
     * Maps a section's string identifier to a constant. fromIdentifier scans the constants in
     * order and returns null for an unknown identifier or for null, because no constant's
     * identifier equals null.
     */
    @SuppressWarnings("unused")
    public enum InAppSection {
        MEDIA("media"),
        COURSE("course"),
        MBM("minute-by-minute"),
        ALERTS("alerts"),
        FEEDBACK("feedback"),
        SHARE("share"),
        MESSAGE_CENTER("messagecenter"),
        ON_COURSE("oncourse"),
        SWITCH_TEAMS("switchteams"),
        TEAMS("teams");

        public final String identifier;

        InAppSection(String identifier) {
            this.identifier = identifier;
        }

        @Nullable
        public static InAppSection fromIdentifier(@Nullable String identifier) {
            for (InAppSection section : InAppSection.values()) {
                if (section.identifier.equals(identifier)) {
                    return section;
                }
            }
            return null;
        }

    }

    /**
     * Index i here names section i in items; field initializers start all three lists empty.
     */
    @SerializedName("sectionHeaders")
    private List<String> sectionHeaders = new ArrayList<>();
    @SerializedName("alt-sectionHeaders")
    private List<String> altSectionHeader = new ArrayList<>();
    /**
     * One inner list per section, kept in the same order as the headers.
     */
    @SerializedName("items")
    private List<List<MoreMenuItem>> items = new ArrayList<>();

    /**
     * A utility method for returning all MoreMenuItems
     * available for this device type, current location.
     *
     * @param items a list of section items
     * @return a list of valid section items
     */
    private List<MoreMenuItem> getValidItems(@NonNull List<MoreMenuItem> items) {
        List<MoreMenuItem> itemList = new ArrayList<>(items.size());
        for (MoreMenuItem item : items) {
            // On a tablet an item needs the tablet flag and is dropped whenever onCourseOnly is
            // set, whatever the location; offCourseOnly is not consulted here.
            if (DeviceUtils.isTablet() && item.tablet && !item.onCourseOnly) {
                itemList.add(item);
            } else if (!DeviceUtils.isTablet() && item.handset) {
                // On a handset the item is kept on course if onCourseOnly, off course if
                // offCourseOnly, or anywhere if neither flag is set. An item with both flags set
                // therefore shows in both places, and an onCourseOnly item is dropped while off
                // course.
                if ((GeoFenceLocation.isOnCourse() && item.onCourseOnly)
                        || (!GeoFenceLocation.isOnCourse() && item.offCourseOnly)
                        || (!item.onCourseOnly && !item.offCourseOnly)) {
                    itemList.add(item);
                }
            }
        }
        return itemList;
    }

    /**
     * Return headers and section items in a single list
     *
     * @return combined list
     */
    @NonNull
    public List<Object> getCombinedList() {
        List<Object> combinedList = new ArrayList<>();
        try {
            // The loop runs over the current language's header count. Item sections past that
            // count are never shown, and too few item sections make items.get throw.
            for (int i = 0; i < getSectionHeaders().size(); i++) {
                List<MoreMenuItem> emittedItems = getValidItems(this.items.get(i));
                // A section left empty by filtering is skipped entirely, header included.
                if (emittedItems.size() > 0) {
                    // A null or empty header adds no header entry, but its items are still added.
                    if (!TextUtils.isEmpty(getSectionHeaders().get(i))) {
                        combinedList.add(getSectionHeaders().get(i));
                    }
                    combinedList.addAll(emittedItems);
                }
            }
        } catch (IndexOutOfBoundsException e) {
            // Whatever was collected before the mismatch is returned, so the menu may be partial
            // rather than empty.
            Timber.e("'More menu' data is inconsistent!");
        }
        return combinedList;
    }

    /**
     * @return a flatten list
     */
    public List<MoreMenuItem> getItems() {
        // Concatenates all sections in order, ignoring device and location rules.
        List<MoreMenuItem> emittedItems = new ArrayList<>();
        for (List<MoreMenuItem> sectionItems : this.items) {
            emittedItems.addAll(sectionItems);
        }
        return emittedItems;
    }

    /**
     * Locate the section headers for the desired language
     * @return the "alt-" headers in French, the default headers otherwise
     */
    private List<String> getSectionHeaders() {
        // With FRENCH the "alt-sectionHeaders" list is returned even when it is empty, which makes
        // getCombinedList emit nothing.
        switch (LocalizationUtil.getLocalizationLanguage()) {
            default:
                return sectionHeaders;
            case FRENCH:
                return altSectionHeader;
        }
    }
}
