/*
 * Turns a deep-link video id into either a live channel or a video-on-demand content item, each
 * returned as an RxJava Single. The loading runs on the io scheduler and results arrive on the
 * Android main thread. An empty or null id fails at once with IllegalArgumentException, without
 * loading anything.
 */
package com.valdano.pga.rydercup.video;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.loader.BaseLoader;
import com.valdano.pga.rydercup.loader.LiveVideoLoader;
import com.valdano.pga.rydercup.model.content.ContentContainer;
import com.valdano.pga.rydercup.model.content.ContentItem;
import com.valdano.pga.rydercup.model.live.LiveChannel;
import com.valdano.pga.rydercup.utils.ContentUtils;
import com.valdano.pga.rydercup.utils.LocalizationUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class DeepLinkVideo {

    /**
     * Signals that the live feed loaded but no channel had the requested id, which subscribers
     * receive as an error kept apart from the empty-id case.
     */
    static class NoLiveVideoAvailableException extends Exception {
        NoLiveVideoAvailableException(String message) {
            super(message);
        }
    }

    public static Single<LiveChannel> fetchLiveChannelForId(@Nullable String videoIdDeeplink) {

        if(TextUtils.isEmpty(videoIdDeeplink)) {
            return Single.error(new IllegalArgumentException("Deeplink live channel ID is null!"));
        }

        return LiveVideoLoader.getInstance().getLiveVideoFeed()
                .subscribeOn(Schedulers.io())
                .map(liveVideo -> {
                            //Iterate over list of live feeds and match the channel ID to deeplink value
                            for (LiveChannel channel : liveVideo.getChannels()) {
                                // Exact, case-sensitive string match; the first channel whose id
                                // matches is returned.
                                if (videoIdDeeplink.equals(channel.getChannelId())) {
                                    return channel;
                                }
                            }
                            //If none match, then error so the corresponding stream isn't playing
                            throw new NoLiveVideoAvailableException("No live videos match id");
                        }
                )
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The id must parse as a Java int: "12345" passes, while "abc" or "99999999999" (above the int
     * range) fail. The parsed number is discarded and the original string is sent in the request.
     */
    public static Single<ContentItem> fetchVODForId(@Nullable String videoIdDeeplink) {

        if(TextUtils.isEmpty(videoIdDeeplink)){
            return Single.error(new IllegalArgumentException("Deeplink VOD ID is null!"));
        }

        // only validates that the ID is numeric
        try {
            Integer.parseInt(videoIdDeeplink);
        } catch (NumberFormatException ex){
            return Single.error(new IllegalArgumentException("Deeplink VOD ID is not an int: "+videoIdDeeplink));

        }


        // The MEDIA endpoint URL has URL substitution applied first and localization second before
        // it is used.
        String featuredFeedUrl = ConfigManager.getConfigManager().getEndpointByName(EndpointName.MEDIA).getUrl();
        featuredFeedUrl = ContentUtils.applyUrlSubstitution(featuredFeedUrl);
        featuredFeedUrl = ContentUtils.applyLocalization(featuredFeedUrl);
        String apiKey = ConfigManager.getConfigManager().getAppConfig().getGeneralConfig().getContentApiKey();

        // Api key, and deeplink id getting used here
        return BaseLoader.getFeedService().mediaWithIds(featuredFeedUrl, apiKey, videoIdDeeplink, LocalizationUtil.getRequestLanguage())
                .subscribeOn(Schedulers.io())
                .map((Function<ContentContainer, ContentItem>) contentContainer ->
                        contentContainer.getContentItem().getContentItems().get(0)
                )
                .observeOn(AndroidSchedulers.mainThread());
    }

}
