/*
 * Drives an ExoPlayer SimpleExoPlayer for the PlayerManager base class and turns its callbacks
 * into the base class's content events: play, pause, resume, buffering, completion, seek and
 * error. buildPlayer creates the player lazily on start or prepareAndPlay, and releasePlayer tears
 * it down on stop, on destroy, or during an ad break on flagged devices. Most public controls do
 * nothing while player is null. State changes flow from onPlayerStateChanged through
 * maybeReportPlayerState into onStateChanged. That path calls onPrepared the first time READY is
 * reached while isPrepared is false, and onPrepared captures the text and audio track lists that
 * the index-based track getters and setters read. Views are created in create and removed in
 * detach, and subclasses supply network access through buildDataSourceFactory.
 */
package com.valdano.android.videoplayer.exoplayer2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.CaptioningManager;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataRenderer;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.metadata.id3.ApicFrame;
import com.google.android.exoplayer2.metadata.id3.CommentFrame;
import com.google.android.exoplayer2.metadata.id3.GeobFrame;
import com.google.android.exoplayer2.metadata.id3.Id3Frame;
import com.google.android.exoplayer2.metadata.id3.PrivFrame;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.google.android.exoplayer2.metadata.id3.UrlLinkFrame;
import com.google.android.exoplayer2.source.AdaptiveMediaSourceEventListener;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.text.CaptionStyleCompat;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextRenderer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.valdano.android.analytics.PlaybackStats;
import com.valdano.android.util.DeviceUtil;
import com.valdano.android.util.Logger;
import com.valdano.android.videoplayer.KeyValueItem;
import com.valdano.android.videoplayer.PlayerError;
import com.valdano.android.videoplayer.PlayerManager;
import com.valdano.android.videoplayer.VideoTrackFormat;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.CookieHandler;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Abstract only because buildDataSourceFactory must be supplied. The instance registers itself as
 * the video, text, metadata, player and media-source listener, so every ExoPlayer callback below
 * arrives on this object.
 */
public abstract class ExoPlayer2Manager extends PlayerManager implements SimpleExoPlayer.VideoListener, TextRenderer.Output,
        Player.EventListener, MetadataRenderer.Output, AdaptiveMediaSourceEventListener, ExtractorMediaSource.EventListener {

    public ExoPlayer2Manager(Context context) {
        this(context, null);
    }

    public ExoPlayer2Manager(Context context, ViewGroup parentView) {
        super(context, parentView);

        // set static cookie manager if not already set
        if (CookieHandler.getDefault() != ExoPlayerUtils.defaultCookieManager) {
            // The default CookieHandler is process-wide, so any code that reads
            // CookieHandler.getDefault sees this shared manager from now on, not only this player.
            CookieHandler.setDefault(ExoPlayerUtils.defaultCookieManager);
        }
    }

    /**
     * Skipped during a configuration change so the existing player survives it. Otherwise playback
     * resumes automatically only when both shouldResumePlayback and isPlayWhenReady are true; in
     * every other case the player is built paused, or not at all if shouldStartPlayback says no.
     */
    @Override
    protected void onStartInternal() {
        super.onStartInternal();

        if (!isChangingConfigurations()) {
            buildPlayer(shouldResumePlayback() && isPlayWhenReady());
        }
    }

    /**
     * Mirrors onStartInternal: the player is kept across a configuration change and otherwise
     * released after any pause is reported.
     */
    @Override
    protected void onStopInternal() {
        super.onStopInternal();

        if (!isChangingConfigurations()) {
            hidePlayer();
        }
    }

    /**
     * Release the player.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Runs after the base teardown, and is a no-op if onStopInternal already released the
        // player.
        releasePlayer();
    }

    @Override
    public void create(ViewGroup parentView, int maxBitrate) {
        super.create(parentView, maxBitrate);
        // Kept so that resumeForAd can rebuild the views after detach has removed them.
        persistedParentView = parentView;

        if (parentView != null) {
            surfaceView = new SurfaceView(getContext());
            // The -1 arguments are MATCH_PARENT for width and height. The subtitle view is added
            // after the surface, so it sits later in child order and draws over the video.
            parentView.addView(surfaceView, -1, -1);

            subtitleView = new SubtitleView(getContext());
            parentView.addView(subtitleView, -1, -1);

            // A live player is pointed at the new surface here. When no player exists yet,
            // buildPlayer attaches surfaceView when it creates one.
            if (player != null) {
                player.setVideoSurfaceView(surfaceView);
            }
        }
    }

    /**
     * detach the player from the previously associated view.
     */
    @Override
    public void detach() {
        // Below SDK 23 the player's reference to the surface is cleared explicitly.
        if (player != null && Util.SDK_INT < 23) {
            player.setVideoSurfaceView(null);
        }

        // parent comes from the base class. Each view is removed only if indexOfChild still finds
        // it, so a second detach does nothing extra.
        if (parent != null) {
            if (parent.indexOfChild(surfaceView) >= 0) {
                parent.removeView(surfaceView);
            }
            if (parent.indexOfChild(subtitleView) >= 0) {
                parent.removeView(subtitleView);
            }
        }

        // With the views nulled, setSurfaceViewVisibility, setCaptionStyle and onCues do nothing
        // until create runs again.
        surfaceView = null;
        subtitleView = null;

        super.detach();
    }

    /**
     * @return true if the player is prepared and ready to play content
     */
    @Override
    public boolean isPrepared() {
        return isPrepared;
    }

    @Override
    protected void onPrepared() {
        // Track lists are captured once per prepare. getTrackFormats returns an empty list while
        // the selector has no mapped track info, so this must run after READY. The saved text and
        // audio choices are then reapplied before the base notification goes out.
        textTrackFormats = getTrackFormats(C.TRACK_TYPE_TEXT);
        audioTrackFormats = getTrackFormats(C.TRACK_TYPE_AUDIO);

        setSelectedTextTrack(getSavedTextTrack());
        setSelectedAudioTrack(getSavedAudioTrack());

        super.onPrepared();
    }

    /**
     * @return list of text track names
     */
    @Override
    public List<String> getTextTracks() {
        // Names are built in the same order as textTrackFormats, so list positions match the
        // indices used by getSelectedTextTrack and setSelectedTextTrack.
        ArrayList<String> tracks = new ArrayList<>();

        if (textTrackFormats != null) {
            for (Format format : textTrackFormats) {
                tracks.add(ExoPlayerUtils.buildTrackName(format));
            }
        }

        return tracks;
    }

    /**
     * @return the selected text track index (i.e. -1 for none)
     */
    @Override
    public int getSelectedTextTrack() {
        // Stays -1 when the text renderer is disabled, nothing is selected, or the selected format
        // is not in the captured list. Matching uses Format.equals, and the first equal entry
        // wins.
        int selectedIndex = -1;
        Format selectedTrackFormat = getSelectedTrackFormat(C.TRACK_TYPE_TEXT);

        if (selectedTrackFormat != null && textTrackFormats != null) {
            for (int index = 0; index < textTrackFormats.size(); index++) {
                if (textTrackFormats.get(index).equals(selectedTrackFormat)) {
                    selectedIndex = index;
                    break;
                }
            }
        }

        return selectedIndex;
    }

    /**
     * Set the current text track by index.
     */
    @Override
    public void setSelectedTextTrack(int textTrackIndex) {
        // Any out-of-range index, including -1, disables the text renderer, which is how subtitles
        // are turned off. For example, index 3 with two tracks turns them off.
        if (textTrackFormats != null && textTrackIndex >= 0
                && textTrackIndex < textTrackFormats.size()) {
            setSelectedTrackFormat(C.TRACK_TYPE_TEXT, textTrackFormats.get(textTrackIndex));
        } else {
            setSelectedTrackFormat(C.TRACK_TYPE_TEXT, null);
        }
    }

    /**
     * @return list of audio track names
     */
    @Override
    public List<String> getAudioTracks() {
        ArrayList<String> tracks = new ArrayList<>();

        if (audioTrackFormats != null) {
            for (Format format : audioTrackFormats) {
                tracks.add(ExoPlayerUtils.buildTrackName(format));
            }
        }

        return tracks;
    }

    /**
     * @return the selected audio track index (i.e. 0 if none matches)
     */
    @Override
    public int getSelectedAudioTrack() {
        // Unlike text, an unmatched or disabled audio selection reports index 0, so callers never
        // see -1 for audio.
        int selectedIndex = 0;
        Format selectedTrackFormat = getSelectedTrackFormat(C.TRACK_TYPE_AUDIO);

        if (selectedTrackFormat != null && audioTrackFormats != null) {
            for (int index = 0; index < audioTrackFormats.size(); index++) {
                if (audioTrackFormats.get(index).equals(selectedTrackFormat)) {
                    selectedIndex = index;
                    break;
                }
            }
        }

        return selectedIndex;
    }

    /**
     * Set the current audio track by index.
     */
    @Override
    public void setSelectedAudioTrack(int audioTrackIndex) {
        // An out-of-range index disables the audio renderer instead of keeping the current audio
        // choice.
        if (audioTrackFormats != null && audioTrackIndex >= 0
                && audioTrackIndex < audioTrackFormats.size()) {
            setSelectedTrackFormat(C.TRACK_TYPE_AUDIO, audioTrackFormats.get(audioTrackIndex));
        } else {
            setSelectedTrackFormat(C.TRACK_TYPE_AUDIO, null);
        }
    }

    @Override
    protected void setSurfaceViewVisibility(boolean visible) {
        if (surfaceView != null) {
            // GONE rather than INVISIBLE also removes the surface from layout.
            surfaceView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void prepareAndPlay() {
        // Always rebuilds from scratch, so buildPlayer reads getPlayable again. Because
        // releasePlayer clears hasStartedPlayback, the next BUFFERING to READY reports a fresh
        // play.
        releasePlayer();
        buildPlayer(isPlayWhenReady());
    }

    @Override
    public void setCaptionStyle(float fontScale, CaptioningManager.CaptionStyle style) {
        if (subtitleView != null) {
            // fontScale multiplies the default size fraction; for example, 1.5 gives one and a
            // half times the default subtitle height.
            subtitleView.setFractionalTextSize(SubtitleView.DEFAULT_TEXT_SIZE_FRACTION * fontScale);

            // The system caption style is applied only on API 19 and above; on older devices only
            // the size changes.
            if (Util.SDK_INT >= 19) {
                subtitleView.setStyle(CaptionStyleCompat.createFromCaptionStyle(style));
            }
        }
    }

    @Override
    protected PlaybackStats newPlaybackStats() {
        PlaybackStats stats = super.newPlaybackStats();

        if (player != null) {
            // This is the raw player duration, which can be C.TIME_UNSET, unlike getDuration
            // below, which substitutes the buffered position.
            stats.setContentDurationMillis(player.getDuration());

            // currentVideoFormat is set only by onDownstreamFormatChanged, so the video fields
            // stay unset until a video format has been reported.
            if (currentVideoFormat != null) {
                stats.setCurrentBitrate(currentVideoFormat.bitrate);
                stats.setCurrentFps(currentVideoFormat.frameRate);
                stats.setVideoResolution(currentVideoFormat.width, currentVideoFormat.height);
            }
        }

        return stats;
    }

    @Override
    public void setVolume(int volume) {
        super.setVolume(volume);

        if (player != null) {
            // Maps the 0 to 100 scale onto ExoPlayer's 0.0 to 1.0 gain; for example, 75 becomes
            // 0.75. The base class keeps the int, which lets buildPlayer reapply it to a new
            // player.
            float fVolume = (float) volume / (float) 100;
            player.setVolume(fVolume);
        }
    }

    @Override
    public List<VideoTrackFormat> getVideoTracks() {
        List<VideoTrackFormat> tracks = new ArrayList<>();

        for (Format format : getTrackFormats(C.TRACK_TYPE_VIDEO)) {
            // A max bitrate of 0 means no cap. Otherwise formats above it are dropped: with a cap
            // of 2000000, a 3000000 bps rendition is left out. Only tracks that getTrackFormats
            // reports as handled are considered.
            if (getMaxBitrate() != 0 && format.bitrate > getMaxBitrate()) {
                continue;
            }

            tracks.add(new VideoTrackFormat(format.bitrate, format.width, format.height));
        }

        return tracks;
    }

    @Override
    public void seekToLivePoint() {
        if (player != null) {
            // Seeks to the timeline's default position, which for a live window is the live edge.
            player.seekToDefaultPosition();
        }
    }

    @Override
    public void pauseForAd() {
        // On devices flagged by DeviceUtil.isBuggyFireTv, the player is fully torn down instead of
        // paused. The listener hears the ad start, then the content pause is reported, then the
        // position is saved so buildPlayer can seek back to it.
        if (DeviceUtil.isBuggyFireTv(getContext())) {
            // Release the player on this device during the ad break.
            if (playbackListener != null) {
                playbackListener.onAdBreakStart(this);
            }
            onContentPause();

            setSavedPosition(getCurrentPosition());

            detach();
            releasePlayer();

            // releasePlayer cleared isPrepared; forcing it back to true keeps isPrepared()
            // reporting the content as prepared throughout the ad break.
            isPrepared = true;
        } else {
            super.pauseForAd();
        }
    }

    @Override
    public void resumeForAd() {
        if (DeviceUtil.isBuggyFireTv(getContext())) {
            // Manually recreate the prior state.
            onContentResume();

            // Recreates the views that detach removed, using the parent from the last create call.
            // buildPlayer(true) then resets isPrepared, seeks to the saved position and plays.
            create(persistedParentView, getMaxBitrate());

            buildPlayer(true);
        } else {
            super.resumeForAd();
        }
    }

    /**
     * Create the player if necessary.
     */
    private void buildPlayer(boolean playWhenReady) {
        // The shouldStartPlayback gate also skips setPlayWhenReady, so nothing at all changes when
        // the base class declines to start.
        if (!shouldStartPlayback()) {
            return;
        }

        if (player == null) {
            // update the reported playback state
            lastReportedPlaybackState = Player.STATE_IDLE;
            // Resetting these means the first READY of the new player runs onPrepared and counts
            // the BUFFERING to READY step as a fresh play.
            isPrepared = false;

            trackSelector = new DefaultTrackSelector(ExoPlayerUtils.VIDEO_TRACK_SELECTION_FACTORY);

            // A cap above zero limits adaptive video selection. Zero or a negative value keeps the
            // selector's default, uncapped parameters.
            if (getMaxBitrate() > 0) {
                DefaultTrackSelector.Parameters params = ((DefaultTrackSelector) trackSelector)
                        .getParameters().withMaxVideoBitrate(getMaxBitrate());
                ((DefaultTrackSelector) trackSelector).setParameters(params);
            }

            DefaultLoadControl loadControl = new DefaultLoadControl();

            player = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(
                    getContext()), trackSelector, loadControl);

            // Surface and listeners are attached before prepare, so state changes, cues and
            // metadata from the new source reach this object.
            player.setVideoSurfaceView(surfaceView);
            player.setVideoListener(this);
            player.addListener(this);
            player.setTextOutput(this);
            player.setMetadataOutput(this);
            // Reapplies the base class's stored volume to the fresh player.
            setVolume(getVolume());

            // With no override extension, the stream type is inferred from the URL's last path
            // segment.
            MediaSource mediaSource = buildMediaSource(Uri.parse(getPlayable().getUrl()), null);
            player.prepare(mediaSource);

            // Restore position if available
            if (getSavedPosition() > 0) {
                // A saved position wins over the playable's start position. Saved 42000 with start
                // 10000 seeks to 42000; saved 0 with start 10000 seeks to 10000; both 0 starts at
                // the default position.
                player.seekTo(getSavedPosition());
            } else if (getPlayable().getStartPositionMillis() > 0) {
                player.seekTo(getPlayable().getStartPositionMillis());
            }
        }

        player.setPlayWhenReady(playWhenReady);
    }

    /**
     * Report a pause if playing, then release the player
     */
    private void hidePlayer() {
        if (player != null) {
            // A pause is reported only if playback was requested, so stopping an already paused
            // player emits no second pause.
            if (player.getPlayWhenReady()) {
                onContentPause();
            }
        }

        releasePlayer();
    }

    private void releasePlayer() {
        if (player != null) {
            // onReleased runs while player is still set. Afterwards all per-player state is reset,
            // so the next build starts as a fresh play rather than a resume.
            onReleased();

            player.release();

            player = null;
            trackSelector = null;
            hasStartedPlayback = false;
            lastReportedPlayWhenReady = false;
            isPrepared = false;
        }
    }

    private void maybeReportPlayerState() {
        if (player == null) {
            return;
        }

        boolean playWhenReady = player.getPlayWhenReady();
        int playbackState = player.getPlaybackState();

        // Identical repeat callbacks are dropped; a report goes out only when playWhenReady or the
        // state differs from what was last reported.
        if (lastReportedPlayWhenReady != playWhenReady || lastReportedPlaybackState != playbackState) {
            onStateChanged(playWhenReady, playbackState);

            // lastReportedPlayWhenReady advances only in READY. So a rebuffer mid-playback reports
            // only buffer start and complete: when READY returns, the stored value is still true,
            // and no resume fires.
            if (playbackState == Player.STATE_READY) {
                lastReportedPlayWhenReady = playWhenReady;
            }

            lastReportedPlaybackState = playbackState;
        }
    }

    /**
     * On a fresh start with play requested, the sequence runs IDLE, then BUFFERING (buffer start),
     * then READY. At READY come buffer complete, then onPrepared, then onContentPlay, because
     * hasStartedPlayback is still false.
     */
    private void onStateChanged(boolean playWhenReady, int playbackState) {
        switch (playbackState) {
            case Player.STATE_BUFFERING:
                onBufferStart();
                break;

            case Player.STATE_READY:
                // Buffer complete is tied to leaving BUFFERING; READY reached from any other state
                // does not report it.
                if (lastReportedPlaybackState == Player.STATE_BUFFERING) {
                    onBufferComplete();
                }

                // onPrepared runs again only after releasePlayer, buildPlayer or onPlayerError
                // clears isPrepared.
                if (!isPrepared) {
                    isPrepared = true;
                    onPrepared();
                }

                if (playWhenReady) {
                    // Play and resume events only fire on a BUFFERING to READY transition. READY
                    // reached from any other state records hasStartedPlayback but reports nothing.
                    // lastReportedPlayWhenReady false here means playback is starting; a prior
                    // start makes it a resume, otherwise a fresh play.
                    if (lastReportedPlaybackState == Player.STATE_BUFFERING) {
                        if (!lastReportedPlayWhenReady) {
                            if (hasStartedPlayback) {
                                onContentResume();
                            } else {
                                onContentPlay();
                            }
                        }
                    }

                    hasStartedPlayback = true;
                }
                break;

            case Player.STATE_ENDED:
                // ENDED is reported on each transition into it that maybeReportPlayerState lets
                // through.
                onContentComplete();
                break;

            default:
                break;
        }

        lastReportedPlaybackState = playbackState;
    }

    /**
     * Walks each renderer of the requested type, then each group and track in the mapped info,
     * keeping only tracks reported as C.FORMAT_HANDLED. The order is renderer, then group, then
     * track, and that order fixes the indices the track methods expose. Returns an empty list when
     * there is no player or no mapped info.
     */
    private List<Format> getTrackFormats(int type) {
        List<Format> formats = new ArrayList<>();

        if (player != null && trackSelector != null && trackSelector.getCurrentMappedTrackInfo() != null) {
            DefaultTrackSelector.MappedTrackInfo trackInfo = trackSelector.getCurrentMappedTrackInfo();

            for (int rendererIndex = 0; rendererIndex < player.getRendererCount(); rendererIndex++) {
                if (player.getRendererType(rendererIndex) == type) {
                    TrackGroupArray trackGroup = trackInfo.getTrackGroups(rendererIndex);

                    for (int groupIndex = 0; groupIndex < trackGroup.length; groupIndex++) {
                        TrackGroup group = trackGroup.get(groupIndex);

                        for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                            if (trackInfo.getTrackFormatSupport(rendererIndex, groupIndex, trackIndex) ==
                                    C.FORMAT_HANDLED) {
                                formats.add(group.getFormat(trackIndex));
                            }
                        }
                    }
                }
            }
        }

        return formats;
    }

    private Format getSelectedTrackFormat(int type) {
        // The first renderer of the type decides: null if it is disabled, which is the off choice,
        // or its selected format. If its selection is null, the loop goes on to later renderers of
        // the same type.
        if (player != null && trackSelector != null && player.getCurrentTrackSelections() != null) {
            for (int rendererIndex = 0; rendererIndex < player.getRendererCount(); rendererIndex++) {
                if (player.getRendererType(rendererIndex) == type) {
                    if (trackSelector.getRendererDisabled(rendererIndex)) {
                        // OFF selected
                        return  null;
                    } else {
                        TrackSelection trackSelection =
                                player.getCurrentTrackSelections().get(rendererIndex);
                        if (trackSelection != null) {
                            return trackSelection.getSelectedFormat();
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * null disables every renderer of the type. Otherwise each renderer is re-enabled in turn, and
     * the first whose groups contain a track equal to format gets a selection override for that
     * group and track, after which the method returns. If no track matches, the renderer is only
     * re-enabled and any earlier override stays in place.
     */
    private void setSelectedTrackFormat(int type, Format format) {
        if (player != null && trackSelector != null && player.getCurrentTrackSelections() != null) {
            for (int rendererIndex = 0; rendererIndex < player.getRendererCount(); rendererIndex++) {
                if (player.getRendererType(rendererIndex) == type) {
                    if (format == null) {
                        trackSelector.setRendererDisabled(rendererIndex, true);
                    } else {
                        trackSelector.setRendererDisabled(rendererIndex, false);

                        DefaultTrackSelector.MappedTrackInfo trackInfo = trackSelector.getCurrentMappedTrackInfo();
                        if (trackInfo != null) {
                            TrackGroupArray trackGroups = trackInfo.getTrackGroups(rendererIndex);

                            for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
                                TrackGroup group = trackGroups.get(groupIndex);

                                for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                                    if (group.getFormat(trackIndex).equals(format)) {
                                        trackSelector.setSelectionOverride(rendererIndex, trackGroups,
                                                new DefaultTrackSelector.SelectionOverride(
                                                        ExoPlayerUtils.FIXED_FACTORY, groupIndex, trackIndex));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private MediaSource buildMediaSource(Uri uri, String overrideExtension) {
        DataSource.Factory dataSourceFactory = buildDataSourceFactory(USER_AGENT);
        // An override extension is prefixed with a dot so inferContentType sees a file name; for
        // example, "m3u8" becomes ".m3u8", giving C.TYPE_HLS. Without an override, the last path
        // segment, such as "master.m3u8", is used.
        int type = Util.inferContentType(!TextUtils.isEmpty(overrideExtension) ?
                "." + overrideExtension : uri.getLastPathSegment());
        // Only HLS and other, non-adaptive content are built. Every remaining type reaches the
        // default and throws, and the exception propagates out of buildPlayer.
        switch (type) {
            case C.TYPE_HLS:
                return new HlsMediaSource(uri, dataSourceFactory, handler, this);
            case C.TYPE_OTHER:
                return new ExtractorMediaSource(uri, dataSourceFactory, new DefaultExtractorsFactory(),
                        handler, this);
            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }

    // SimpleExoPlayer.VideoListener
    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
                                   float pixelWidthHeightRatio) {

        // Forwards size and pixel aspect ratio; unappliedRotationDegrees is not passed on.
        if (playbackListener != null) {
            playbackListener.onDimensionsChange(this, width, height, pixelWidthHeightRatio);
        }
    }

    @Override
    public void onRenderedFirstFrame() {
        // do nothing
    }

    // TextRenderer.Output
    @Override
    public void onCues(List<Cue> cues) {
        // Cues arriving while detached are dropped.
        if (subtitleView != null) {
            subtitleView.onCues(cues);
        }
    }

    // MetadataRenderer.Output
    @Override
    public void onMetadata(Metadata metadata) {
        // Every entry is logged, but only PRIV and text-information frames become items, keyed by
        // frame id. The listener receives one onTimedMetadata call per batch, and none when no
        // item was collected.
        List<KeyValueItem> items = new ArrayList<>();

        for (int entryIndex = 0; entryIndex < metadata.length(); entryIndex++) {
            final Metadata.Entry entry = metadata.get(entryIndex);

            // The specific frame classes are tested before the generic Id3Frame branch because
            // they extend it; moving that branch earlier would route them to the bare log.
            if (entry instanceof PrivFrame) {
                PrivFrame frame = (PrivFrame) entry;
                Logger.i(TAG, String.format("ID3 TimedMetadata %s: owner=%s", frame.id, frame.owner));
                String value = null;
                try {
                    // PRIV payload bytes are decoded as UTF-8. If decoding throws, value stays
                    // null and the item is still added with a null value.
                    value = new String(frame.privateData, 0, frame.privateData.length, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    Logger.e(TAG, e.getMessage());
                }
                items.add(new KeyValueItem(frame.id, value));
            } else if (entry instanceof TextInformationFrame) {
                TextInformationFrame frame = (TextInformationFrame) entry;
                Logger.i(TAG, String.format("ID3 TimedMetadata %s: description=%s", frame.id, frame.value));
                items.add(new KeyValueItem(frame.id, frame.value));
            } else if (entry instanceof GeobFrame) {
                GeobFrame frame = (GeobFrame) entry;
                Logger.i(TAG, String.format("ID3 TimedMetadata %s: mimeType=%s, filename=%s, description=%s",
                        frame.id, frame.mimeType, frame.filename, frame.description));
            } else if (entry instanceof UrlLinkFrame) {
                UrlLinkFrame frame = (UrlLinkFrame) entry;
                Logger.i(TAG, String.format("ID3 TimedMetadata %s: url=%s", frame.id, frame.url));
            } else if (entry instanceof ApicFrame) {
                ApicFrame frame = (ApicFrame) entry;
                Logger.i(TAG, String.format("ID3 TimedMetadata %s: mimeType=%s, description=%s",
                        frame.id, frame.mimeType, frame.description));
            } else if (entry instanceof CommentFrame) {
                CommentFrame frame = (CommentFrame) entry;
                Logger.i(TAG, String.format("ID3 TimedMetadata %s: language=%s, description=%s",
                        frame.id, frame.language, frame.description));
            } else if (entry instanceof Id3Frame) {
                Id3Frame frame = (Id3Frame) entry;
                Logger.i(TAG, String.format("ID3 TimedMetadata %s", frame.id));
            } else if (entry instanceof EventMessage) {
                EventMessage message = (EventMessage) entry;
                // Locale.US keeps %d in plain ASCII digits regardless of the device locale.
                Logger.i(TAG, String.format(Locale.US, "ID3 TimedMetadata EMSG: scheme=%s, id=%d, value=%s",
                        message.schemeIdUri, message.id, message.value));
            } else {
                Logger.i(TAG, String.format("ID3 TimedMetadata %s", entry.getClass().toString()));
            }
        }

        if (items.size() > 0) {
            onTimedMetadata(items);
        }
    }

    // AdaptiveMediaSourceEventListener
    @Override
    public void onDownstreamFormatChanged(int trackType, Format trackFormat, int trackSelectionReason,
                                          Object trackSelectionData, long mediaTimeMs) {

        if (trackType == C.TRACK_TYPE_VIDEO) {
            // Only video formats are considered, and a change is reported only when the bitrate
            // differs. A switch between two 1500000 bps formats at different resolutions fires
            // nothing and keeps the old currentVideoFormat.
            if (currentVideoFormat == null || currentVideoFormat.bitrate != trackFormat.bitrate) {
                if (playbackListener != null) {
                    playbackListener.onBitrateChanged(this,
                            new VideoTrackFormat(trackFormat.bitrate, trackFormat.width, trackFormat.height));
                }

                currentVideoFormat = trackFormat;
            }
        }
    }

    // ExtractorMediaSource.EventListener
    @Override
    public void onLoadError(IOException e) {

    }

    @Override
    public void onLoadCanceled(DataSpec dataSpec, int dataType, int trackType, Format trackFormat,
                               int trackSelectionReason, Object trackSelectionData,
                               long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs,
                               long loadDurationMs, long bytesLoaded) {

    }

    @Override
    public void onLoadCompleted(DataSpec dataSpec, int dataType, int trackType, Format trackFormat,
                                int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs,
                                long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs,
                                long bytesLoaded) {

    }

    @Override
    public void onLoadError(DataSpec dataSpec, int dataType, int trackType, Format trackFormat,
                            int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs,
                            long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs,
                            long bytesLoaded, IOException e, boolean wasCanceled) {

    }

    @Override
    public void onLoadStarted(DataSpec dataSpec, int dataType, int trackType, Format trackFormat,
                              int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs,
                              long mediaEndTimeMs, long elapsedRealtimeMs) {

    }

    @Override
    public void onUpstreamDiscarded(int trackType, long mediaStartTimeMs, long mediaEndTimeMs) {

    }

    // Player.EventListener
    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The arguments are ignored; maybeReportPlayerState reads the current values back from the
        // player.
        maybeReportPlayerState();
    }

    @Override
    public void onPlayerError(ExoPlaybackException e) {
        // Cleared so that the next READY after an error runs onPrepared again.
        isPrepared = false;
        String message = null;
        // The message comes from the typed inner exception. Any other type leaves it null, which
        // is sent as an empty string.
        switch (e.type) {
            case ExoPlaybackException.TYPE_SOURCE:
                message = e.getSourceException().getMessage();
                break;

            case ExoPlaybackException.TYPE_RENDERER:
                message = e.getRendererException().getMessage();
                break;

            case ExoPlaybackException.TYPE_UNEXPECTED:
                message = e.getUnexpectedException().getMessage();
                break;
        }

        // HTTP 401 or 403 becomes an authorization error. Every other failure, including other
        // HTTP codes, becomes a general playback error.
        if (e.getCause() instanceof HttpDataSource.InvalidResponseCodeException) {
            HttpDataSource.InvalidResponseCodeException cause = (HttpDataSource.InvalidResponseCodeException)
                    e.getCause();

            if (cause.responseCode == 401 || cause.responseCode == 403) {
                onError(new PlayerError(PlayerError.ErrorCode.UNAUTHORIZED_ERROR,
                        (message == null) ? "" : message));
                return;
            }
        }

        onError(new PlayerError(PlayerError.ErrorCode.PLAYBACK_ERROR,
                (message == null) ? "" : message));
    }

    @Override
    public void onPositionDiscontinuity() {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void start() {
        if (player != null) {
            // Events fire here only when an already READY player is paused. The READY callback
            // that follows does not come from BUFFERING, so onStateChanged stays silent and the
            // event is not doubled. In all other cases onStateChanged reports play or resume on
            // BUFFERING to READY.
            if (player.getPlaybackState() == Player.STATE_READY && !player.getPlayWhenReady()) {
                if (hasStartedPlayback) {
                    onContentResume();
                } else {
                    onContentPlay();
                }
            }
        }

        if (player != null) {
            resumeToLive();

            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void pause() {
        if (player != null) {
            // Reported only if playback was requested, so pausing twice emits one pause.
            if (player.getPlayWhenReady()) {
                onContentPause();
            }

            player.setPlayWhenReady(false);
        }
    }

    @Override
    public int getDuration() {
        // When the duration is reported as unset, the buffered position stands in for it.
        return (player != null) ?
                (int) (player.getDuration() == C.TIME_UNSET ? player.getBufferedPosition() : player.getDuration())
                : 0;
    }

    @Override
    public int getCurrentPosition() {
        return (player != null) ? (int) player.getCurrentPosition() : 0;
    }

    @Override
    public void seekTo(int millis) {
        // isSeekAllowed can veto the seek. onContentSeek receives the pre-seek position before the
        // seek is issued; for example, seekTo(60000) at 30000 reports 30000 to 60000.
        if (player != null && isSeekAllowed()) {
            long oldPosition = player.getCurrentPosition();
            long newPosition = (long) millis;
            onContentSeek(oldPosition, newPosition);
            player.seekTo(newPosition);
        }
    }

    @Override
    public boolean isPlaying() {
        // Reflects requested playback, so it is also true while buffering.
        return (player != null) && player.getPlayWhenReady();
    }

    @Override
    public int getBufferPercentage() {
        if (player != null) {
            return player.getBufferedPercentage();
        }

        return 0;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public int getAudioSessionId() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getPlayerType() {
        return "Google ExoPlayer";
    }

    @Override
    public String getPlayerVersion() {
        return "2.5.4";
    }

    /**
     * Called on each buildPlayer through buildMediaSource with the fixed user agent. The returned
     * factory feeds every read for both HLS and non-adaptive sources.
     */
    public abstract DataSource.Factory buildDataSourceFactory(String userAgent);

    private static final String TAG = ExoPlayer2Manager.class.getName();
    private static final String USER_AGENT = "TurnerVideoPlayer";

    /**
     * Bound to the looper of the constructing thread; media-source events are delivered through
     * it.
     */
    private Handler handler = new Handler();
    private SimpleExoPlayer player;
    private MappingTrackSelector trackSelector;
    /**
     * Together with lastReportedPlaybackState, holds the values last reported, used to detect
     * transitions. This one is updated only in READY.
     */
    private boolean lastReportedPlayWhenReady;
    private int lastReportedPlaybackState;
    private boolean isPrepared;
    /**
     * Set once READY is seen with play requested, and cleared by releasePlayer. It decides between
     * onContentResume and onContentPlay.
     */
    private boolean hasStartedPlayback;
    /**
     * Snapshots taken in onPrepared; they are not refreshed when tracks change later.
     */
    private List<Format> textTrackFormats;
    private List<Format> audioTrackFormats;
    private Format currentVideoFormat;
    /**
     * Survives detach, so resumeForAd can call create with the same parent.
     */
    private ViewGroup persistedParentView;
    private SurfaceView surfaceView;
    private SubtitleView subtitleView;
}
