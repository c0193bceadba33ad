package com.valdano.pga.rydercup.model.content;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.valdano.pga.rydercup.activities.MainActivity;
import com.valdano.pga.rydercup.enums.ContentType;
import com.valdano.pga.rydercup.enums.StreamType;
import com.valdano.pga.rydercup.model.live.LiveChannel;
import com.valdano.pga.rydercup.video.TVPActivity;
import com.valdano.pga.rydercup.video.data.Stream;
import com.valdano.pga.rydercup.video.data.StreamViewModel;
import com.valdano.pga.rydercup.video.util.AdUtil;
import com.valdano.pga.rydercup.video.util.AnalyticsUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Defines the different video navigation paths that should be used when a new video needs to be played.
 */
public class VideoNavigator {

    /**
     * Code to be called in order to change video being played, as well as navigate to the video page. This method can be used to launch the initial video player content, as well as to change
     * content.
     *
     * @param activity Main activity
     * @param item     Video item content to be played
     */
    public static void playVideo(final MainActivity activity, final ContentItem item, final boolean isDeepLink) {

        // Non-video items and items with a null or empty stream url are only logged. No player is
        // launched for them.
        if ((item.getContentType() != ContentType.video) || TextUtils.isEmpty(item.getStreamUrl())) {
            // item is NOT a video or NO stream url was supplied
            Timber.e("Content item is NOT a %s!  Item id given: %s :: item type: %s", ContentType.video.getApiString(), item.getId(), item.getContentType().getApiString());
            return;
        }

        // Past the guard, item.duration must parse as whole seconds for the Stream below: "90"
        // becomes 90000 ms. A null or non-numeric duration throws NumberFormatException before any
        // activity starts.
        Intent intent = new Intent();
        intent.setClass(activity, TVPActivity.class);

        // use video data to create a stream/stream element
        Stream video = new Stream(StreamType.VOD, item.getStreamUrl(), TimeUnit.SECONDS.toMillis(Long.parseLong(item.duration)), AdUtil.getVodAssetId(item.networkId),
                AnalyticsUtil.getVodAssetName(item), item.title, item.getThumbnailUrl(), item.primaryTag, true);
        // There is exactly one stream, so the start index is 0. VOD launches pass a Freewheel
        // config and no Auditude config.
        intent.putExtra("STREAM_VIEW_MODEL", new StreamViewModel(AdUtil.getVodFreewheelConfig(), null, new Stream[]{video}, 0, isDeepLink));

        // Every launch path in this class sets this flag. Changing it here alone would make VOD
        // playback start differently from live, deep link and playlist playback.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Code to be called in order to change video being played to a live channel.
     *
     * @param activity Main activity
     * @param channel  Channel item containing content to be played
     */
    public static void playLiveVideo(final MainActivity activity, final LiveChannel channel) {
        Intent intent = new Intent();
        intent.setClass(activity, TVPActivity.class);

        // A live launch always plays a single stream, at index 0.
        Stream[] videoStreams = new Stream[1];

        // The backup url replaces the primary url whenever the channel asks for it. Duration is 0
        // for live, and the title slot carries the short live state text.
        Stream video = new Stream(StreamType.LIVE, channel.useBackupStream() ? channel.getBackupStreamUrl() : channel.getPrimaryStreamUrl(), 0,
                AdUtil.getLiveAssetId(channel.getVid().toLowerCase()), AnalyticsUtil.getLiveAssetName(channel),
                channel.getLiveStateTextShort(), channel.getImage(), " ", true);
        videoStreams[0] = video;

        // The lowercased vid keys both Freewheel arguments and the Auditude config, so getVid()
        // must be non-null. The last argument, which playVideo takes from isDeepLink, is always
        // true here.
        intent.putExtra("STREAM_VIEW_MODEL",
                new StreamViewModel(AdUtil.getLiveFreewheelConfig(channel.getVid().toLowerCase(), channel.getVid().toLowerCase()),
                        AdUtil.getAuditudeConfig(channel.getVid().toLowerCase()), videoStreams, 0, true));

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Code to be called in order to change video being played, as well as navigate to the video page. This method can be used to launch the initial video player content, as well as to change
     * content.
     *
     * @param activity Main activity
     * @param url      Video stream url to be played
     */
    public static void playDeeplinkVideo(final MainActivity activity, final String url) {
        Intent intent = new Intent();
        intent.setClass(activity, TVPActivity.class);

        // use video data to create a stream/stream element
        Stream video = new Stream(StreamType.VOD, url, 0, "", "", "", "", " ", true);
        // The stream carries only the url, with duration 0 and empty asset id, name, title and
        // thumbnail. The url itself is not checked before launch.
        intent.putExtra("STREAM_VIEW_MODEL", new StreamViewModel(AdUtil.getVodFreewheelConfig(), null, new Stream[]{video}, 0, true));

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Code to be called in order to change play a VOD playlist, as well as navigate to the video page. This method can be used to launch the initial playlist, as well as to change content.
     *
     * @param activity  Main activity
     * @param items     The list of items to create a playlist from
     * @param playIndex Index of the first item to play, that is contained in the items list
     */
    public static void playPlaylist(final Activity activity, final List<ContentItem> items, final int playIndex) {
        Intent intent = new Intent();
        intent.setClass(activity, TVPActivity.class);

        // The list may end up shorter than items, because items without a stream url are skipped.
        List<Stream> streams = new ArrayList<>(items.size());
        int i = 0;
        int startIndex = 0;
        boolean isMatch;
        for (ContentItem item : items) {
            // Items with an empty url are skipped. An empty list, or a list with no urls, gives a
            // zero-length stream array.
            if (TextUtils.isEmpty(item.getStreamUrl())) {
                // stream url is empty, skip this item
                i++;
                continue;
            }

            // i equals the item's index in items. At most one stream is flagged.
            isMatch = i == playIndex;
            if (isMatch) {
                startIndex = streams.size();
            }

            // use video data to create a stream/stream element
            Stream video = new Stream(StreamType.VOD, item.getStreamUrl(), TimeUnit.SECONDS.toMillis(Long.parseLong(item.duration)),
                    AdUtil.getVodAssetId(item.networkId),
                    AnalyticsUtil.getVodAssetName(item), item.title,
                    item.getThumbnailUrl(), item.primaryTag, isMatch);
            streams.add(video);
            i++;
        }

        // startIndex is the position of the chosen item among the kept streams.
        intent.putExtra("STREAM_VIEW_MODEL",
                new StreamViewModel(AdUtil.getVodFreewheelConfig(), null, streams.toArray(new Stream[]{}), startIndex, true));

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
