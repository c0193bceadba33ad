/*
 * Turns content items, live channels and ad slots into card view models for display. The static
 * factories pick a builder by content type and fill in the headline, image URL, relative-time text
 * and team, and each card keeps its source object as the single item. Equality looks only at the
 * ad flag, the ad type and the single item, so two cards built from equal items compare equal even
 * when their display fields differ. The class is Serializable, which lets whole cards be passed
 * wherever Serializable is accepted.
 */
package com.valdano.pga.rydercup.viewmodels;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.valdano.pga.rydercup.BaseApplication;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.enums.AdType;
import com.valdano.pga.rydercup.enums.ContentType;
import com.valdano.pga.rydercup.model.BaseModel;
import com.valdano.pga.rydercup.model.content.ContentItem;
import com.valdano.pga.rydercup.model.live.LiveChannel;
import com.valdano.pga.rydercup.utils.DateUtils;
import com.valdano.pga.rydercup.utils.DeviceUtils;
import com.valdano.pga.rydercup.utils.ImageUtils;
import com.valdano.pga.rydercup.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class ContentCardViewModel implements Serializable {

    private String mImageUrl;
    private String mHeadline;
    private String mSubHeadline;
    private String mAdditionalData;
    private Date mContentDate;
    private float mTitleFontSize;
    private boolean mIsExclusive;
    private boolean mIsAlert;
    private boolean mIsActive;
    /**
     * Zero means no color resource has been chosen, because 0 is not a valid Android resource id.
     */
    private int mTitleTextColorId = 0;
    private int mAdditionalInfoBackgroundColorId = 0;
    private String mExternalLink;
    private String mTeam;
    /**
     * Read once when the class loads and shared by all instances; being static, it is not
     * serialized with a card.
     */
    private static final boolean IS_TABLET = DeviceUtils.isTablet();
    /**
     * Holds the source object, a ContentItem or a LiveChannel from the factories; equals and
     * hashCode depend on it.
     */
    private BaseModel mSingleItem;
    private String mTimeAgo;
    private String mVideoDuration;
    private AdType mAdType;
    /**
     * True only for placeholders made by the AdType factory; the content and live builders leave
     * it false.
     */
    private boolean mIsAd;
    private ContentType mContentType;

    @Override
    public boolean equals(Object object) {
        // Cards are equal when the ad flag and ad type match and, if this card has a single item,
        // that item equals the other card's item by its own equals. When this card's item is null,
        // the other card's item is not compared.
        boolean result = false;

        if (object != null && object instanceof ContentCardViewModel) {
            result = (this.mIsAd == ((ContentCardViewModel) object).mIsAd) && (mAdType == ((ContentCardViewModel) object).mAdType);
        }

        // Example: two placeholders made for the same AdType both have a null item, so they
        // compare equal.
        if (result && mSingleItem != null) {
            result = mSingleItem.equals(((ContentCardViewModel) object).mSingleItem);
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Only the fields that equals compares.
        int result = (mIsAd ? 1 : 0);
        result = 31 * result + (mSingleItem != null ? mSingleItem.hashCode() : 0);
        result = 31 * result + (mAdType != null ? mAdType.hashCode() : 0);
        return result;
    }

    @NonNull
    public static List<ContentCardViewModel> createContentViewModel(@Nullable ContentItem[] contentItems) {
        List<ContentCardViewModel> contentCardViewModels = new ArrayList<>();
        if (contentItems != null) {
            for (ContentItem contentItem : contentItems) {
                contentItem.cleanHtml();
                contentCardViewModels.add(createContentViewModel(contentItem));
            }
        }

        return contentCardViewModels;
    }

    @NonNull
    public static List<ContentCardViewModel> createContentViewModel(@NonNull Context context, @Nullable LiveChannel[] liveChannels, @Nullable String countryCode) {
        List<ContentCardViewModel> contentCardViewModels = new ArrayList<>();
        if (liveChannels != null) {
            for (LiveChannel liveChannel : liveChannels) {
                if (liveChannel != null && liveChannel.geoblock != null &&
                        liveChannel.geoblock.countryCodes != null && countryCode != null) {
                    if (liveChannel.geoblock.isAllowed(countryCode)) {
                        contentCardViewModels.add(createLiveViewModel(context, liveChannel));
                    }
                }
            }
        }

        return contentCardViewModels;
    }

    /**
     * Chooses a builder by content type. Any other type, such as live, is logged and null is
     * returned, so callers must handle null. A null content type throws in the switch.
     */
    public static ContentCardViewModel createContentViewModel(ContentItem contentItem) {
        switch (contentItem.getContentType()) {
            case article:
                return createArticleViewModel(contentItem);
            case video:
                return createVideoViewModel(contentItem);
            case hole:
                return createCourseViewModel(contentItem);
            case gallery:
                return createGalleryViewModel(contentItem);
            default:
                Timber.e("Unrecognized content item type: " + contentItem.getContentType());
        }

        return null;
    }

    /**
     * Builds a placeholder for an ad slot: only the ad flag and the type are set, so the card has
     * no headline, no image and no single item.
     */
    public static ContentCardViewModel createContentViewModel(AdType adType) {
        ContentCardViewModel viewModel = new ContentCardViewModel();
        viewModel.setAd(true);
        viewModel.setAdType(adType);

        return viewModel;
    }

    private static ContentCardViewModel createVideoViewModel(ContentItem contentItem) {
        ContentCardViewModel viewModel = new ContentCardViewModel();
        viewModel.setContentType(ContentType.video);
        viewModel.setSingleItem(contentItem);
        viewModel.setHeadline(contentItem.title);
        // When Utils.isChamp is true the focal-point image is used instead of the large default
        // thumbnail.
        if (Utils.isChamp()) {
            viewModel.setImageUrl(contentItem.focalPointImageUrl);
        } else {
            viewModel.setImageUrl(contentItem.defaultThumbnailLargeUrl);
        }
        // The resource string is a format pattern, and it receives the minute count that
        // DateUtils.getMinutesAgo derives from the creation epoch.
        viewModel.setTimeAgo(String.format(BaseApplication.getContext().getString(R.string.min_ago_string), DateUtils.getMinutesAgo(contentItem.createdEpoch)));
        viewModel.setTeam(contentItem.team);
        // The duration is optional. When it is present it must parse as a long; otherwise
        // Long.parseLong throws NumberFormatException, which aborts the whole list build in the
        // array factory.
        if (!TextUtils.isEmpty(contentItem.duration)) {
            viewModel.setVideoDuration(DateUtils.getFormattedDuration(Long.parseLong(contentItem.duration)));
        }

        return viewModel;
    }

    /**
     * Matches the video builder except that it falls back to the large thumbnail image and sets no
     * duration.
     */
    private static ContentCardViewModel createArticleViewModel(ContentItem contentItem) {
        ContentCardViewModel viewModel = new ContentCardViewModel();
        viewModel.setContentType(ContentType.article);
        viewModel.setSingleItem(contentItem);
        viewModel.setHeadline(contentItem.title);
        if (Utils.isChamp()) {
            viewModel.setImageUrl(contentItem.focalPointImageUrl);
        } else {
            viewModel.setImageUrl(contentItem.thumbnailImageLargeUrl);
        }
        viewModel.setTimeAgo(String.format(BaseApplication.getContext().getString(R.string.min_ago_string), DateUtils.getMinutesAgo(contentItem.createdEpoch)));
        viewModel.setTeam(contentItem.team);

        return viewModel;
    }

    private static ContentCardViewModel createGalleryViewModel(ContentItem contentItem) {
        ContentCardViewModel viewModel = new ContentCardViewModel();
        viewModel.setContentType(ContentType.gallery);
        viewModel.setSingleItem(contentItem);
        viewModel.setHeadline(contentItem.title);
        // The image always comes from the gallery thumbnail id, whatever Utils.isChamp returns.
        viewModel.setImageUrl(ImageUtils.getThumbnailUrl(contentItem.galleryThumbnailId));
        viewModel.setTimeAgo(String.format(BaseApplication.getContext().getString(R.string.min_ago_string), DateUtils.getMinutesAgo(contentItem.createdEpoch)));
        viewModel.setTeam(contentItem.team);

        return viewModel;
    }

    /**
     * The image choice depends on the orientation at build time: the promo image in landscape, the
     * regular image otherwise. A rotation therefore needs a rebuild before the image switches.
     */
    private static ContentCardViewModel createLiveViewModel(@NonNull Context context, @NonNull LiveChannel liveChannel) {
        ContentCardViewModel viewModel = new ContentCardViewModel();
        viewModel.setContentType(ContentType.live);
        viewModel.setSingleItem(liveChannel);
        viewModel.setHeadline(liveChannel.getLabel());
        // Enabled channels show the live-state text and are marked active; disabled ones show the
        // non-live text.
        viewModel.setSubHeadline(liveChannel.isEnabled() ? liveChannel.getLiveStateText() : liveChannel.getNonLiveStateText());
        viewModel.setActive(liveChannel.isEnabled());
        viewModel.setImageUrl(DeviceUtils.isLandscape(context) ? liveChannel.getVideoPromoImage() : liveChannel.getImage());

        // An empty or null link is not stored, so externalLink stays null rather than empty.
        if (!TextUtils.isEmpty(liveChannel.getExternalLink())) {
            viewModel.setExternalLink(liveChannel.getExternalLink());
        }

        return viewModel;
    }

    private static ContentCardViewModel createCourseViewModel(ContentItem contentItem) {
        ContentCardViewModel viewModel = new ContentCardViewModel();
        viewModel.setContentType(ContentType.hole);
        // Joins the course_hole string and the item title with one space; for a title of 7, the
        // headline is the course_hole text, a space, then 7. No time or team is set for these
        // cards.
        viewModel.setHeadline(String.format(Locale.getDefault(), "%s %s", BaseApplication.getContext().getString(R.string.course_hole), contentItem.title));
        viewModel.setImageUrl(contentItem.imageUrl);
        viewModel.setSingleItem(contentItem);

        return viewModel;
    }

    /**
     * Unchecked cast in which the caller picks T; a wrong choice fails with ClassCastException
     * where the caller assigns the result, not here.
     */
    @SuppressWarnings("unchecked")
    public <T extends BaseModel> T getSingleItem() {
        return (T) mSingleItem;
    }

    public void setSingleItem(BaseModel singleItem) {
        this.mSingleItem = singleItem;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
    }

    public String getHeadline() {
        return mHeadline;
    }

    public void setHeadline(String headline) {
        this.mHeadline = headline;
    }

    public String getSubHeadline() {
        return mSubHeadline;
    }

    public void setSubHeadline(String subHeadline) {
        this.mSubHeadline = subHeadline;
    }

    public String getAdditionalData() {
        return mAdditionalData;
    }

    public String getVideoDuration() {
        return mVideoDuration;
    }

    public void setAdditionalData(String additionalData) {
        this.mAdditionalData = additionalData;
    }

    public void setVideoDuration(String videoDuration) {
        this.mVideoDuration = videoDuration;
    }

    public Date getContentDate() {
        return mContentDate;
    }

    public void setContentDate(Date contentDate) {
        this.mContentDate = contentDate;
    }

    public float getTitleFontSize() {
        return mTitleFontSize;
    }

    public void setTitleFontSize(float titleFontSize) {
        this.mTitleFontSize = titleFontSize;
    }

    public boolean isExclusive() {
        return mIsExclusive;
    }

    public void setExclusive(boolean exclusive) {
        this.mIsExclusive = exclusive;
    }

    public boolean isAlert() {
        return mIsAlert;
    }

    public void setAlert(boolean alert) {
        this.mIsAlert = alert;
    }

    public boolean isActive() {
        return mIsActive;
    }

    public void setActive(boolean active) {
        this.mIsActive = active;
    }

    public int getTitleTextColorId() {
        return mTitleTextColorId;
    }

    public void setTitleTextColorId(int titleTextColorId) {
        this.mTitleTextColorId = titleTextColorId;
    }

    public int getAdditionalInfoBackgroundColorId() {
        return mAdditionalInfoBackgroundColorId;
    }

    public void setAdditionalInfoBackgroundColorId(int additionalInfoBackgroundColorId) {
        this.mAdditionalInfoBackgroundColorId = additionalInfoBackgroundColorId;
    }

    public String getExternalLink() {
        return mExternalLink;
    }

    /**
     * The this prefix is required because the parameter has the same name as the field.
     */
    public void setExternalLink(String mExternalLink) {
        this.mExternalLink = mExternalLink;
    }

    public String getTeam() {
        return mTeam;
    }

    public void setTeam(String mTeam) {
        this.mTeam = mTeam;
    }

    /**
     * Returns the value captured when the class loaded, not a fresh check of the device.
     */
    public static boolean ismIsTablet() {
        return IS_TABLET;
    }

    public String getTimeAgo() {
        return mTimeAgo;
    }

    public void setTimeAgo(String mTimeAgo) {
        this.mTimeAgo = mTimeAgo;
    }

    public AdType getAdType() {
        return mAdType;
    }

    public void setAdType(AdType mAdType) {
        this.mAdType = mAdType;
    }

    public boolean isAd() {
        return mIsAd;
    }

    public void setAd(boolean mIsAd) {
        this.mIsAd = mIsAd;
    }

    public ContentType getContentType() {
        return mContentType;
    }

    public void setContentType(ContentType mContentType) {
        this.mContentType = mContentType;
    }
}
