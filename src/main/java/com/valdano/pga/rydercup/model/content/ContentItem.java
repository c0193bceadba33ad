/*
 * Gson model of one feed entry, with helpers that choose between fields based on Utils.isChamp()
 * and on the raw type string. getStreamUrl and getThumbnailUrl check Utils.isChamp() on every call
 * to pick between alternative serialized fields, and getContentType maps the type string through
 * ContentType.fromString. cleanHtml rewrites title, author and body in place. Because equals and
 * hashCode read those same fields, it must run before items are compared or stored in hash-based
 * collections.
 */
package com.valdano.pga.rydercup.model.content;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.enums.ContentType;
import com.valdano.pga.rydercup.model.BaseModel;
import com.valdano.pga.rydercup.utils.DateUtils;
import com.valdano.pga.rydercup.utils.StringUtils;
import com.valdano.pga.rydercup.utils.Utils;

import java.util.Arrays;
import java.util.Map;

public class ContentItem extends BaseModel {
    /**
     * These two values are the type strings getThumbnailUrl switches on; any other type follows
     * the default branch.
     */
    public static final String TYPE_NEWS = "news_article";
    public static final String TYPE_VIDEO = "video";
    @SerializedName("focal_point_image") public String focalPointImageUrl;
    @SerializedName("default_thumbnail_large") public String defaultThumbnailLargeUrl;
    @SerializedName("default_thumbnail") public String defaultThumbnailUrl;
    
    @Deprecated // Use specific image size urls
    @SerializedName("image") public String imageUrl;
    @SerializedName("thumbnail_image") public String thumbnailImageUrl;
    @SerializedName("thumbnail_image_large") public String thumbnailImageLargeUrl;
    /**
     * Compared with Map.equals, so equality depends on the map's entries rather than its identity.
     */
    @SerializedName("adhoc_videos") public Map<String, String> adhocVideos;
    /**
     * The two stream fields are private and are read only through getStreamUrl, which returns one
     * of them.
     */
    @SerializedName("adhoc_videos_m3u8") private String champStreamUrl;
    @SerializedName("m3u8_playback") private String ryderCupStreamUrl;
    @SerializedName("author") public String author;
    @SerializedName("body") public String body;
    @SerializedName("thumbnail_id") public String galleryThumbnailId;
    @SerializedName("gallery_id") public String galleryId;
    @SerializedName("content_tags") public String[] contentTags;
    /**
     * A primitive, so it is 0 when the JSON omits it; getTimeAgo turns it into minutes through
     * DateUtils.getMinutesAgo.
     */
    @SerializedName("created") public long createdEpoch;
    @SerializedName("duration") public String duration;
    @SerializedName("nid") public String networkId;
    @SerializedName("slug") public String slug;
    @SerializedName("title") public String title;
    @SerializedName("topic_tag") public String topicTag;
    @SerializedName("primary_tag") public String primaryTag;
    @SerializedName("type") public String type;
    @SerializedName("video_id") public String videoId;
    @SerializedName("web_url") public String webUrl;
    @SerializedName("team") public String team;
    
    
    /**
     * The identifier is the "nid" value; no other field is involved.
     */
    public String getId() {
        return networkId;
    }
    
    
    /**
     * Formats R.string.min_ago_string with the minute count from
     * DateUtils.getMinutesAgo(createdEpoch); the context is used only for the resource lookup.
     */
    public String getTimeAgo(@NonNull final Context context) {
        return context.getString(R.string.min_ago_string, DateUtils.getMinutesAgo(createdEpoch));
    }
    
    
    /**
     * Chooses on each call: the "adhoc_videos_m3u8" value when Utils.isChamp() is true, otherwise
     * "m3u8_playback". The other field is ignored even if it is the only one set.
     */
    public String getStreamUrl() {
        if (Utils.isChamp()) {
            return champStreamUrl;
        } else {
            return ryderCupStreamUrl;
        }
    }
    
    
    /**
     * Replaces title, author and body with the output of StringUtils.cleanContentItem, skipping
     * any that are null or empty. This changes equals and hashCode results, so an item already
     * held in a HashSet or used as a map key is no longer found under its old hash.
     */
    public void cleanHtml() {
        if (!TextUtils.isEmpty(title)) {
            title = StringUtils.cleanContentItem(title);
        }
        
        if (!TextUtils.isEmpty(author)) {
            author = StringUtils.cleanContentItem(author);
        }
        
        if (!TextUtils.isEmpty(body)) {
            body = StringUtils.cleanContentItem(body);
        }
    }
    
    /**
     * When Utils.isChamp() is true, every branch returns focalPointImageUrl. Otherwise, a video or
     * a null type gives defaultThumbnailLargeUrl, and any other type, news included, gives
     * thumbnailImageLargeUrl.
     */
    public String getThumbnailUrl() {
        // Switching on a null String throws NullPointerException, so a null type is handled before
        // the switch.
        if(type == null){
            return Utils.isChamp() ? focalPointImageUrl : defaultThumbnailLargeUrl;
        }
        switch (type) {
            case ContentItem.TYPE_VIDEO:
                return Utils.isChamp() ? focalPointImageUrl : defaultThumbnailLargeUrl;
            case ContentItem.TYPE_NEWS:
                return Utils.isChamp() ? focalPointImageUrl : thumbnailImageLargeUrl;
            default:
                return Utils.isChamp() ? focalPointImageUrl : thumbnailImageLargeUrl;
        }
    }
    
    
    /**
     * Passes the raw type string to ContentType.fromString; that string may be null.
     */
    @NonNull
    public ContentType getContentType() {
        return ContentType.fromString(type);
    }
    
    
    /**
     * Compares every field except defaultThumbnailUrl and thumbnailImageUrl, the same set hashCode
     * uses, and returns false at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        
        ContentItem that = (ContentItem) o;
        
        if (createdEpoch != that.createdEpoch) {
            return false;
        }
        if (adhocVideos != null ? !adhocVideos.equals(that.adhocVideos)
                : that.adhocVideos != null) {
            return false;
        }
        if (champStreamUrl != null ? !champStreamUrl.equals(that.champStreamUrl)
                : that.champStreamUrl != null) {
            return false;
        }
        if (ryderCupStreamUrl != null ? !ryderCupStreamUrl.equals(that.ryderCupStreamUrl)
                : that.ryderCupStreamUrl != null) {
            return false;
        }
        if (author != null ? !author.equals(that.author) : that.author != null) {
            return false;
        }
        if (body != null ? !body.equals(that.body) : that.body != null) return false;
        // Arrays.equals compares the tags element by element, whereas equals on the arrays
        // themselves would only test identity.
        if (!Arrays.equals(contentTags, that.contentTags)) return false;
        if (defaultThumbnailLargeUrl != null ? !defaultThumbnailLargeUrl
                .equals(that.defaultThumbnailLargeUrl) : that.defaultThumbnailLargeUrl != null) {
            return false;
        }
        if (thumbnailImageLargeUrl != null ? !thumbnailImageLargeUrl
                .equals(that.thumbnailImageLargeUrl) : that.thumbnailImageLargeUrl != null) {
            return false;
        }
        if (duration != null ? !duration.equals(that.duration) : that.duration != null) {
            return false;
        }
        if (focalPointImageUrl != null ? !focalPointImageUrl
                .equals(that.focalPointImageUrl) : that.focalPointImageUrl != null) {
            return false;
        }
        if (networkId != null ? !networkId.equals(that.networkId) : that.networkId != null) {
            return false;
        }
        if (slug != null ? !slug.equals(that.slug) : that.slug != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (topicTag != null ? !topicTag.equals(that.topicTag) : that.topicTag != null) {
            return false;
        }
        if (primaryTag != null ? !primaryTag.equals(that.primaryTag) : that.primaryTag != null) {
            return false;
        }
        if (type != null ? !type.equals(that.type) : that.type != null) {
            return false;
        }
        if (videoId != null ? !videoId.equals(that.videoId) : that.videoId != null) {
            return false;
        }
        if (webUrl != null ? !webUrl.equals(that.webUrl) : that.webUrl != null) {
            return false;
        }
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            return false;
        }
        if (team != null ? !team.equals(that.team) : that.team != null) {
            return false;
        }

        if (galleryId != null ? !galleryId.equals(that.galleryId) : that.galleryId != null) {
            return false;
        }

        return galleryThumbnailId != null ? galleryThumbnailId.equals(that.galleryThumbnailId)
                : that.galleryThumbnailId == null;

    }
    
    
    /**
     * Folds the same fields that equals compares into the hash with the 31-multiplier pattern in a
     * fixed order; a field added to one method must also be added to the other.
     */
    @Override
    public int hashCode() {
        int result = adhocVideos != null ? adhocVideos.hashCode() : 0;
        result = 31 * result + (champStreamUrl != null ? champStreamUrl.hashCode() : 0);
        result = 31 * result + (ryderCupStreamUrl != null ? ryderCupStreamUrl.hashCode() : 0);
        result = 31 * result + (author != null ? author.hashCode() : 0);
        result = 31 * result + (body != null ? body.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(contentTags);
        // Folds the 64-bit value into 32 bits the same way Long.hashCode does. For example,
        // 4294967301 (high word 1, low word 5) becomes 5 XOR 1 = 4.
        result = 31 * result + (int) (createdEpoch ^ (createdEpoch >>> 32));
        result = 31 * result + (defaultThumbnailLargeUrl != null ? defaultThumbnailLargeUrl
                .hashCode() : 0);
        result = 31 * result + (thumbnailImageLargeUrl != null ? thumbnailImageLargeUrl.hashCode()
                : 0);
        result = 31 * result + (duration != null ? duration.hashCode() : 0);
        result = 31 * result + (focalPointImageUrl != null ? focalPointImageUrl.hashCode() : 0);
        result = 31 * result + (networkId != null ? networkId.hashCode() : 0);
        result = 31 * result + (slug != null ? slug.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (topicTag != null ? topicTag.hashCode() : 0);
        result = 31 * result + (primaryTag != null ? primaryTag.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (videoId != null ? videoId.hashCode() : 0);
        result = 31 * result + (webUrl != null ? webUrl.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (team != null ? team.hashCode() : 0);
        result = 31 * result + (galleryId != null ? galleryId.hashCode() : 0);
        result = 31 * result + (galleryThumbnailId != null ? galleryThumbnailId.hashCode() : 0);
        return result;
    }
    
}
