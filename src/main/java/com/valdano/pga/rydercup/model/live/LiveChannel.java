/*
 * Holds one live channel as read from the API through Gson field names, and returns its values
 * unchanged except where the app language picks between a default and a French field. The label,
 * name, description and live and non-live state texts are chosen by
 * LocalizationUtil.getLocalizationLanguage on each call, so the result follows the language
 * current at that moment. The type string becomes a LiveType on each call, and isAudio builds on
 * that. Equality and hashing rest on channelId alone.
 */
package com.valdano.pga.rydercup.model.live;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.enums.LiveType;
import com.valdano.pga.rydercup.model.BaseModel;
import com.valdano.pga.rydercup.model.Geoblock;
import com.valdano.pga.rydercup.utils.LocalizationUtil;

/**
 * API model that represents a live video channel.
 */
public class LiveChannel extends BaseModel {

    /* Member variables */
    @SerializedName("android_thirdparty")
    private String androidThirdPartyUrl;
    @SerializedName("backup_stream_url")
    private String backupStreamUrl;
    /**
     * Starts as an empty string rather than null; equals calls equals on it directly, while
     * hashCode also copes with null.
     */
    @SerializedName("channel_id")
    private String channelId = "";
    @SerializedName("description")
    private String description;
    private boolean enabled;
    @SerializedName("generate_SSAI_url")
    private boolean generateSSAIUrl;
    @SerializedName("alt-description")
    private String frenchDescription;
    @SerializedName("label_alt")
    private String frenchLabel;
    @SerializedName("live_state_text_alt")
    private String frenchLiveStateText;
    @SerializedName("non_live_state_text_alt")
    private String frenchNonLiveStateText;
    @SerializedName("alt-name")
    private String frenchName;
    private String image;
    private String label;
    @SerializedName("live_state_text")
    private String liveStateText;
    @SerializedName("live_state_text_short")
    private String liveStateTextShort;
    @SerializedName("non_live_state_text")
    private String nonLiveStateText;
    @SerializedName("non_live_state_text_short")
    private String nonLiveStateTextShort;
    private String name;
    @SerializedName("player_ID")
    private String playerId;
    @SerializedName("primary_stream_url")
    private String primaryStreamUrl;
    @SerializedName("description_short")
    private String shortDescription;
    @SerializedName("SSAI_url")
    private String ssaiUrl;
    @SerializedName("video_promo_image")
    private String videoPromoImage;
    /**
     * Public, unlike the other fields, so it is read and written directly rather than through a
     * getter.
     */
    public Geoblock geoblock;
    private boolean hasClosedCaption;
    private String type;
    @SerializedName("use_backup_stream")
    private boolean useBackupStream;
    private String vid;

    /* Public methods */
    public LiveType getType() {
        // Converted again on each call rather than cached; what an unknown or missing type string
        // becomes depends on LiveType.fromString.
        return LiveType.fromString(type);
    }

    public String getLabel() {
        // The FRENCH branch returns the French field as it is, even when that is null or empty,
        // with no fallback to the default label; every other language takes the default field. The
        // same pattern repeats in getLiveStateText, getNonLiveStateText, getName and
        // getDescription.
        switch (LocalizationUtil.getLocalizationLanguage()) {
            case FRENCH:
                return frenchLabel;

            default:
                return label;
        }
    }

    public String getLiveStateText() {
        switch (LocalizationUtil.getLocalizationLanguage()) {
            case FRENCH:
                return frenchLiveStateText;

            default:
                return liveStateText;
        }
    }

    public String getNonLiveStateText() {
        switch (LocalizationUtil.getLocalizationLanguage()) {
            case FRENCH:
                return frenchNonLiveStateText;

            default:
                return nonLiveStateText;
        }
    }

    public String getName() {
        switch (LocalizationUtil.getLocalizationLanguage()) {
            case FRENCH:
                return frenchName;

            default:
                return name;
        }
    }

    /**
     * Not localized, unlike getDescription; the same value is returned in every language, as are
     * the two short state texts.
     */
    public String getShortDescription() {
        return shortDescription;
    }

    public String getExternalLink() {
        return androidThirdPartyUrl;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getLiveStateTextShort() {
        return liveStateTextShort;
    }

    public String getNonLiveStateTextShort() {
        return nonLiveStateTextShort;
    }

    public String getDescription() {
        switch (LocalizationUtil.getLocalizationLanguage()) {
            case FRENCH:
                return frenchDescription;

            default:
                return description;
        }
    }

    public String getImage() {
        return image;
    }

    public String getVideoPromoImage() {
        return videoPromoImage;
    }

    public String getPrimaryStreamUrl() {
        return primaryStreamUrl;
    }

    public String getBackupStreamUrl() {
        return backupStreamUrl;
    }

    public String getSSAIUrl() {
        return ssaiUrl;
    }

    /**
     * Flags and URLs are returned as parsed; nothing in this class picks between primary, backup
     * and SSAI URLs, so callers must check useBackupStream and isGenerateSSAIUrl themselves.
     */
    public boolean isGenerateSSAIUrl() {
        return generateSSAIUrl;
    }

    public boolean useBackupStream() {
        return useBackupStream;
    }

    public boolean hasClosedCaption() {
        return hasClosedCaption;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getVid() {
        return vid;
    }

    public String getChannelId() {
        return channelId;
    }

    @Override
    public boolean equals(Object o) {
        if(o != null && o instanceof LiveChannel) {
            // Only channelId counts, so two parsed copies of a channel whose enabled flag, texts
            // or URLs differ still compare equal; LiveVideo's channel list comparison goes through
            // this.
            return channelId.equals(((LiveChannel) o).channelId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // From channelId alone, as equals compares.
        return channelId != null ? channelId.hashCode() : 0;
    }

    /**
     * The only setter, so enabled is the one field that can change after parsing; since it is
     * outside equals and hashCode, changing it keeps a channel's place in hashed collections.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isAudio() {
        // True only when getType yields the LiveType.audio constant, compared by identity.
        return LiveType.audio == getType();
    }
}
