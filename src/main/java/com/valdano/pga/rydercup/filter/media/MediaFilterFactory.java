/*
 * Builds media filters from their keywords. Each keyword constant here is also what the matching
 * filter's keyword method returns, so a filter can be rebuilt from its keyword.
 */
package com.valdano.pga.rydercup.filter.media;

import android.support.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class MediaFilterFactory {

    public static final String KEYWORD_TEAMS = "Teams";
    public static final String KEYWORD_TOPIC_TAGS = "Topic Tags";
    public static final String KEYWORD_CONTENT_TAGS = "Content Tags";

    /**
     * Source-only annotation with no members; it is not kept in the compiled classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FilterTypes {
        // empty
    }

    private MediaFilterFactory() {
        // empty
    }

    @NonNull
    public static MediaFilter create(@NonNull String keyword) {
        // Matching is exact and case-sensitive, so any other string, such as "teams", throws
        // IllegalArgumentException; a null keyword makes the switch itself throw.
        switch (keyword) {
            case KEYWORD_TEAMS:
                return new TeamFilter();
            case KEYWORD_TOPIC_TAGS:
                return new TopicTagsFilter();
            case KEYWORD_CONTENT_TAGS:
                return new ContentTagsFilter();
            default:
                throw new IllegalArgumentException("Invalid keyword: " + keyword);
        }
    }
}
