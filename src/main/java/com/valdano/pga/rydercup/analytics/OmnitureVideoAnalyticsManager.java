/*
 * Turns player callbacks into video analytics actions through the shared AnalyticsState. Streams
 * are queued by pushStream, and the head of the queue is treated as the playing stream: play and
 * preroll report starts, while completion removes the head and reports the seconds since the last
 * report. A one-second handler loop counts watched seconds. Between onResume and onPause, a
 * one-minute heartbeat reports live progress as deltas.
 */
package com.valdano.pga.rydercup.analytics;

import android.os.Handler;
import android.view.View;

import com.valdano.android.ads.AdInfo;
import com.valdano.android.analytics.AnalyticsManager;
import com.valdano.android.analytics.PlaybackStats;
import com.valdano.pga.rydercup.enums.StreamType;
import com.valdano.pga.rydercup.video.data.Stream;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class OmnitureVideoAnalyticsManager extends AnalyticsManager {

  private Consumer<Long> heartbeatConsumer;
  private Disposable heartbeat;

  /**
   * Seconds counted by the timer for the current stream, and the count at the last report; their
   * difference is the time-spent value that gets sent.
   */
  private int timeWatched = 0;
  private int previousTimeReported = 0;

  private Queue<Stream> streamQueue = new LinkedList<>();
  private AnalyticsState state = AnalyticsState.INSTANCE;
  private AdInfo adBreakInfo;
  private Handler handler;
  /**
   * Each run adds one second and reposts itself, so the count keeps rising until pauseTimer
   * removes it.
   */
  private Runnable timeSpentRunnable = new Runnable() {
    @Override
    public void run() {
      ++timeWatched;

      handler.postDelayed(this, 1000);
    }
  };
  private View overlayView;

  public OmnitureVideoAnalyticsManager(View overlayView) {
    this.overlayView = overlayView;
    // The handler is created on the constructing thread's looper. The timer and the heartbeat
    // ticks both run there, so the counters are touched from one thread.
    handler = new Handler();

    initialize();
  }

  private Observable<Long> observeHeartbeat() {
    // First tick comes after a full minute; ticks are delivered on the handler's thread, where
    // the playback callbacks and the timer run.
    return Observable.interval(60, TimeUnit.SECONDS).observeOn(Schedulers.from(handler::post));
  }

  private void initialize() {
    //How to report heartbeats
    heartbeatConsumer = data -> {
      // Only live streams get heartbeats; an empty queue or an on-demand head is skipped.
      if (streamQueue.peek() == null || streamQueue.peek().type != StreamType.LIVE) {
        return;
      }

      VideoAnalyticsCall call = isMidRollPlaying() ?
          VideoAnalyticsCall.MIDROLL_PROGRESS : VideoAnalyticsCall.LIVE_PROGRESS;
      state.trackVideoWithTimeSpent(
          call,
          streamQueue.peek(),
          isVisible(overlayView),
          Integer.toString(timeWatched - previousTimeReported)
      );

      // For example, at 130 seconds with 70 last reported, this sends 60 and moves the mark to
      // 130.
      previousTimeReported = timeWatched;
    };
  }

  public void pushStream(Stream stream) {
    Timber.v("Streams count: %d", streamQueue.size());
    streamQueue.add(stream);
  }

  @Override
  public void onContentPlay(PlaybackStats playbackStats) {
    Timber.v("onContentPlay() %s", playbackStats);
    startTimer();

    // Assumes pushStream ran first; on an empty queue, peek returns null here.
    VideoAnalyticsCall call = (streamQueue.peek().type == StreamType.LIVE) ?
        VideoAnalyticsCall.LIVE_START : VideoAnalyticsCall.VOD_START;

    state.trackVideo(call, streamQueue.peek(), isVisible(overlayView));
  }

  @Override
  public void onContentPause(PlaybackStats playbackStats) {
    super.onContentPause(playbackStats);
    Timber.v("onContentPause() %s", playbackStats);
    pauseTimer();
  }

  @Override
  public void onContentResume(PlaybackStats playbackStats) {
    super.onContentResume(playbackStats);
    Timber.v("onContentResume() %s", playbackStats);
    startTimer();
  }

  @Override
  public void onBufferStart(PlaybackStats playbackStats) {
    super.onBufferStart(playbackStats);
    Timber.v("onBufferStart() %s", playbackStats);
    pauseTimer();
  }

  @Override
  public void onBufferComplete(PlaybackStats playbackStats) {
    super.onBufferComplete(playbackStats);
    Timber.v("onBufferComplete() %s", playbackStats);
    startTimer();
  }

  @Override
  public void onContentComplete(PlaybackStats playbackStats) {
    Timber.v("onContentComplete() %s", playbackStats);
    // Removing the head makes the next queued stream current for the following play callbacks.
    Stream stream = streamQueue.poll();

    state.trackVideoWithTimeSpent(
        VideoAnalyticsCall.COMPLETE,
        stream,
        isVisible(overlayView),
        Integer.toString(timeWatched - previousTimeReported)
    );

    // Both counters are reset so the next stream starts from zero.
    timeWatched = 0;
    previousTimeReported = 0;
  }

  @Override
  public void onAdBreakStart(PlaybackStats playbackStats, AdInfo adInfo) {
    Timber.v("onAdBreakStart() %s", playbackStats);
    startTimer();
    adBreakInfo = adInfo;

    // Only prerolls are reported when a break starts. The break info is kept so the heartbeat can
    // tell midroll progress apart.
    if (adBreakInfo.getAdType() != AdInfo.AdType.preroll) {
      return;
    }
    state.trackVideo(
        VideoAnalyticsCall.PREROLL_START,
        streamQueue.peek(),
        isVisible(overlayView)
    );
  }

  @Override
  public void onAdBreakEnd(PlaybackStats playbackStats, AdInfo adInfo) {
    Timber.v("onAdBreakEnd() %s", playbackStats);
    adBreakInfo = null;
  }

  private boolean isMidRollPlaying() {
    return (adBreakInfo != null && adBreakInfo.getAdType() == AdInfo.AdType.midroll);
  }

  @Override
  public void onResume() {
    startHeartbeat();
  }

  @Override
  public void onPause() {
    killHeartbeat();
    pauseTimer();
  }

  @Override
  public void onDestroy() {
    killHeartbeat();
    pauseTimer();
  }

  private void startHeartbeat() {
    // Disposing any earlier subscription first keeps a single heartbeat running when onResume
    // repeats.
    killHeartbeat();
    heartbeat = observeHeartbeat().subscribe(heartbeatConsumer);
  }

  private void killHeartbeat() {
    if (heartbeat != null) {
      heartbeat.dispose();
    }
  }

  public boolean isVisible(View view) {
    return view.getVisibility() == View.VISIBLE;
  }

  private void startTimer() {
    // Removing a pending run first stops two loops from double-counting when start callbacks
    // repeat.
    pauseTimer();
    handler.postDelayed(timeSpentRunnable, 1000);
  }

  private void pauseTimer() {
    handler.removeCallbacks(timeSpentRunnable);
  }
}
