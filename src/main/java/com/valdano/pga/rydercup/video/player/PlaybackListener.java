/*
 * Turns the video player's callback interface into separate RxJava streams for buffering, video
 * dimensions, completion, errors, content start and stop, low-connectivity state and playback
 * statistics. The player is given the inner callback through listener(); each callback that
 * matters pushes a value into its own BehaviorSubject, and the rest only log through Timber.
 * Consumers subscribe through the observe methods, and a late subscriber immediately gets the most
 * recent value. No scheduler is applied, unlike in the ad listener, so events arrive on whichever
 * thread the player invokes the callbacks from.
 */
package com.valdano.pga.rydercup.video.player;

import com.valdano.android.analytics.PlaybackStats;
import com.valdano.android.videoplayer.KeyValueItem;
import com.valdano.android.videoplayer.PlayerError;
import com.valdano.android.videoplayer.PlayerManager;
import com.valdano.android.videoplayer.VideoTrackFormat;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import timber.log.Timber;

public class PlaybackListener {

    private BehaviorSubject<BufferingEvent> bufferingSubject = BehaviorSubject.create();
    private BehaviorSubject<Dimensions> dimensionSubject = BehaviorSubject.create();
    /**
     * Completion and errors carry no data: the emitted 0 is only a signal, and subscribers should
     * not interpret its value.
     */
    private BehaviorSubject<Integer> completeSubject = BehaviorSubject.create();
    private BehaviorSubject<Integer> errorSubject = BehaviorSubject.create();
    private BehaviorSubject<TimedEvent> contentPlaybackSubject = BehaviorSubject.create();
    private BehaviorSubject<Boolean> lowConnectivitySubject = BehaviorSubject.create();
    private BehaviorSubject<PlaybackStats> playbackStatsSubject = BehaviorSubject.create();

    /**
     * The callbacks for ad breaks, audio focus, timed metadata, readiness, preparation, pause,
     * resume and seek only log and emit nothing.
     */
    private com.valdano.android.videoplayer.PlaybackListener listener =
            new com.valdano.android.videoplayer.PlaybackListener() {
                @Override
                public void onContentProgress(PlayerManager playerManager,
                                              PlaybackStats stats) {
                    Timber.v("onContentProgress() %s", stats);
                    // Stats are forwarded unchanged on every progress tick, so subscribers see
                    // every update the player reports.
                    playbackStatsSubject.onNext(stats);
                }

                @Override
                public void onAdBreakStart(PlayerManager playerManager) {
                    Timber.i("onAdBreakStart()");
                }

                @Override
                public void onAdBreakEnd(PlayerManager playerManager) {
                    Timber.i("onAdBreakEnd()");
                }

                @Override
                public void onDimensionsChange(PlayerManager playerManager,
                                               long width,
                                               long height,
                                               float pixel) {
                    Timber.i("onDimensionsChange() %d %d %f", width, height, pixel);
                    // Only width and height are kept; the pixel value is logged but dropped.
                    dimensionSubject.onNext(new Dimensions(width, height));
                }

                @Override
                public void onAudioFocusChange(PlayerManager playerManager, int focusChange) {
                    Timber.i("onAudioFocusChange() %d", focusChange);
                }

                @Override
                public void onTimedMetadata(PlayerManager playerManager, List<KeyValueItem> items) {
                    Timber.i("onTimedMetadata() %s", items.toString());
                }

                @Override
                public void onPlaybackReady(PlayerManager playerManager) {
                    Timber.i("onPlaybackReady()");
                }

                @Override
                public void onPrepared(PlayerManager playerManager) {
                    Timber.i("onPrepared()");
                }

                @Override
                public void onContentPause(PlayerManager playerManager) {
                    Timber.i("onContentPause()");
                }

                @Override
                public void onContentResume(PlayerManager playerManager) {
                    Timber.i("onContentResume()");
                }

                @Override
                public void onContentSeek(PlayerManager playerManager, long StartPos, long endPos) {
                    Timber.i("onContentSeek()");
                }

                @Override
                public void onContentStop(PlayerManager playerManager) {
                    Timber.i("onContentStop()");
                    // Content stop maps to TimedEvent.END and content start to TimedEvent.START on
                    // the same subject, so subscribers see markers rather than positions; natural
                    // completion is reported separately on completeSubject.
                    contentPlaybackSubject.onNext(TimedEvent.END);
                }

                @Override
                public void onContentStart(PlayerManager playerManager,
                                           int position,
                                           int duration) {
                    Timber.i("onContentStart(): %d, %d", position, duration);
                    contentPlaybackSubject.onNext(TimedEvent.START);
                }

                @Override
                public void onContentComplete(PlayerManager playerManager) {
                    Timber.i("onContentComplete()");
                    completeSubject.onNext(0);
                }

                @Override
                public void onBufferStart(PlayerManager playerManager) {
                    Timber.i("onBufferStart()");
                    bufferingSubject.onNext(BufferingEvent.START);
                }

                @Override
                public void onBufferComplete(PlayerManager playerManager) {
                    Timber.i("onBufferComplete()");
                    bufferingSubject.onNext(BufferingEvent.END);
                }

                @Override
                public void onBitrateChanged(PlayerManager playerManager,
                                             VideoTrackFormat format) {
                    // Finds the lowest bitrate among the player's video tracks by folding from
                    // Integer.MAX_VALUE. blockingGet returns at once because fromIterable over a
                    // list completes synchronously on the calling thread.
                    int minBitrate = Observable.fromIterable(playerManager.getVideoTracks())
                            .reduce(Integer.MAX_VALUE, (currentMin, track) ->
                                    track.getBitrate() < currentMin ? track.getBitrate() : currentMin)
                            .blockingGet();

                    Timber.d("onBitrateChanged(): current bitrate %d, min bitrate: %d, audio only: %s",
                            format.getBitrate(), minBitrate, format.getBitrate() == minBitrate);

                    // Emits true when the newly selected track has the lowest available bitrate;
                    // e.g. with tracks at 400000, 1200000 and 3000000, a format at 400000 gives
                    // true and one at 1200000 gives false. With no tracks the minimum stays
                    // Integer.MAX_VALUE, so the flag is false unless the format reports that
                    // value.
                    lowConnectivitySubject.onNext(format.getBitrate() == minBitrate);
                }

                @Override
                public void onError(PlayerManager playerManager, PlayerError playerError) {
                    Timber.e(playerError.getMessage());
                    // The error itself is only logged; subscribers learn that an error happened
                    // but not which one.
                    errorSubject.onNext(0);
                }
            };


    public com.valdano.android.videoplayer.PlaybackListener listener() {
        return listener;
    }

    public Observable<BufferingEvent> observeBuffering() {
        // Each subject is returned typed as Observable, so callers see no onNext method and get
        // the latest value replayed on subscribe.
        return bufferingSubject;
    }

    public Observable<Dimensions> observeDimensionChanges() {
        return dimensionSubject;
    }

    public Observable<Integer> observePlaybackComplete() {
        return completeSubject;
    }

    public Observable<Integer> observeErrors() {
        return errorSubject;
    }

    public Observable<TimedEvent> observePlayback() {
        return contentPlaybackSubject;
    }

    public Observable<Boolean> observePlaybackLowConnectivityChanged() {
        return lowConnectivitySubject;
    }

    public Observable<PlaybackStats> observePlaybackStatsUpdate() {
        return playbackStatsSubject;
    }

    /**
     * A non-static inner class, so each Dimensions instance holds a reference to its enclosing
     * PlaybackListener.
     */
    public class Dimensions {
        public final long width;
        public final long height;

        public Dimensions(long width, long height) {
            this.width = width;
            this.height = height;
        }
    }
}
