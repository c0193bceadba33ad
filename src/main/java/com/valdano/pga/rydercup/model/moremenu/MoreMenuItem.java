/*
 * One entry of the More menu as read from JSON. Its device and course flags are read by
 * MoreMenuHolder when filtering. handle dispatches on type to exactly one of three callbacks: a
 * section identifier, content with its tag, or a webview with a rewritten URL. Entries that are
 * invalid are logged and produce no callback.
 */
package com.valdano.pga.rydercup.model.moremenu;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.utils.LocalizationUtil;

import timber.log.Timber;

public class MoreMenuItem {

    public enum MoreMenuType {
        /**
         * Each constant is bound to its JSON string: "content", "section" or "webview".
         */
        @SerializedName("content") CONTENT, @SerializedName("section") SECTION, @SerializedName("webview") WEBVIEW
    }

    public interface MoreMenuItemCallbacks {

        void handleContent(@NonNull String title, @NonNull String tag);

        void handleSection(@NonNull String identifier);

        void handleWebview(@NonNull String title, @NonNull String url);

    }

    @SerializedName("identifier")
    public String identifier;

    @SerializedName("title")
    private String title;

    /**
     * Returned in place of title when the language is FRENCH.
     */
    @SerializedName("alt-title")
    private String localizedTitle;

    @SerializedName("type")
    public MoreMenuType type;

    @Nullable
    public String url;

    public boolean handset;
    public boolean tablet;
    public boolean offCourseOnly;
    public boolean onCourseOnly;

    @Nullable
    public String tag;

    /**
     * Locate the localized title for the desired language
     * @return e.g "Contenu" in French or "Content" in English
     */
    public String getTitle() {
        // There is no fallback, so French returns localizedTitle even when it is null.
        switch (LocalizationUtil.getLocalizationLanguage()) {
            default:
                return title;
            case FRENCH:
                return localizedTitle;
        }
    }

    /**
     * Based on the data type (i.e Content vs. Sub-Menu),
     * perform the following operation accordingly
     *
     * @param callbacks a collection of callbacks
     */
    public void handle(@Nullable MoreMenuItemCallbacks callbacks) {
        // A null callbacks argument makes handle a no-op, with nothing logged.
        if (callbacks == null) {
            return;
        }

        if (type == null) {
            Timber.e("Unrecognized menu type: " + this.type);
            return;
        }

        switch (type) {
            case SECTION:
                callbacks.handleSection(this.identifier);
                break;
            case CONTENT:
                handleContent(this.tag, this.getTitle(), callbacks);
                break;
            case WEBVIEW:
                String targetUrl = this.url;
                if (TextUtils.isEmpty(targetUrl)) {
                    Timber.e("Webview cannot handle the url. Url is either empty or null");
                } else {
                    // Modify the url to include the platform
                    targetUrl = targetUrl.replace("{{platform}}", "android");
                    callbacks.handleWebview(this.getTitle(), LocalizationUtil.getLocalizedUrl(targetUrl));
                }
                break;
            default:
                Timber.e("Unrecognized menu type: " + this.type);
        }
    }

    private static void handleContent(String tag, String title, MoreMenuItemCallbacks callbacks) {
        // A content item without a tag is logged and skipped instead of reaching handleContent.
        if (TextUtils.isEmpty(tag)) {
            Timber.e("Invalid menu item: 'content' with no 'tag'!");
        } else {
            callbacks.handleContent(title, tag);
        }
    }

}
