package com.valdano.android.videoplayer;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.CaptioningManager;
import android.widget.MediaController;

import com.valdano.android.ads.AdInfo;
import com.valdano.android.ads.AdManager;
import com.valdano.android.analytics.AnalyticsManager;
import com.valdano.android.analytics.PlaybackStats;
import com.valdano.android.util.DeviceUtil;
import com.valdano.android.util.Logger;
import com.valdano.android.videoplayer.playable.CuePoint;
import com.valdano.android.videoplayer.playable.CuePointEvent;
import com.valdano.android.videoplayer.playable.CuePointEventListener;
import com.valdano.android.videoplayer.playable.Playable;
import com.valdano.android.videoplayer.playable.PlayablePromise;
import com.valdano.android.videoplayer.playable.PlayablePromiseResolver;
import com.valdano.android.videoplayer.playable.PlayablePromiseResolverFactory;
import com.valdano.android.videoplayer.playable.PlayerManagerStatusListener;
import com.valdano.android.videoplayer.playable.url.UrlPlayablePromise;
import com.valdano.android.videoplayer.playable.url.UrlPlayablePromiseResolver;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Base class for players implementing {@link MediaController.MediaPlayerControl}
 * that coordinates content playback, ad managers, analytics managers and
 * audio focus / closed caption handling.
 */
public abstract class PlayerManager implements MediaController.MediaPlayerControl {
  /**
   * Default for maxBitrate; create(parent) passes the current maxBitrate back in, so stats report
   * this value until create(parent, maxBitrate) is called with another one.
   */
  public static final int BITRATE_NO_VALUE = 0;

  private static final String TAG = PlayerManager.class.getName();

  /**
   * Ducking only moves between these two exact values: a transient duckable loss lowers 100 to 20
   * and a gain raises 20 back to 100, so any other volume set through setVolume is left alone.
   */
  private static final int VOLUME_DEFAULT = 100;
  private static final int VOLUME_DUCKED = 20;

  /**
   * Keys carry the package name as a prefix so they cannot clash with other entries in the same
   * Bundle, including whatever the ad managers write into it in onSaveInstanceState.
   */
  private static final String PACKAGE_NAME = PlayerManager.class.getPackage().getName();
  private static final String KEY_PLAYABLE = PACKAGE_NAME + ".playable";
  private static final String KEY_NEEDS_RESUME = PACKAGE_NAME + ".needs_resume";
  private static final String KEY_SEEK_TO_POS = PACKAGE_NAME + ".seek_to_pos";
  private static final String KEY_TEXT_TRACK = PACKAGE_NAME + ".text_track";
  private static final String KEY_AUDIO_TRACK = PACKAGE_NAME + ".audio_track";
  private static final String KEY_VOLUME = PACKAGE_NAME + ".volume";
  private static final String KEY_PLAY_WHEN_READY = PACKAGE_NAME + ".play_when_ready";
  private static final String KEY_IS_READY = PACKAGE_NAME + ".is_ready";
  private static final String KEY_PLAY_START_TIME = PACKAGE_NAME + ".play_start_time";
  private static final String KEY_PAUSE_START_TIME = PACKAGE_NAME + ".pause_start_time";
  private static final String KEY_BUFFER_START_TIME = PACKAGE_NAME + ".buffer_start_time";
  private static final String KEY_PREPARE_TIME = PACKAGE_NAME + ".prepare_time";
  private static final String KEY_TOTAL_PLAY_TIME = PACKAGE_NAME + ".total_play_time";
  private static final String KEY_TOTAL_PAUSE_TIME = PACKAGE_NAME + ".total_pause_time";
  private static final String KEY_TOTAL_BUFFER_TIME = PACKAGE_NAME + ".total_buffer_time";

  /**
   * PlayerManager lifecycle state. Used to prevent video playback if
   * {@link #play(Playable)} or {@link #setRequestedPlayable(Playable)} is
   * called before {@link #onStart()}.
   */
  private enum LifecycleState {
    /**
     * STARTING is held only while onStartInternal runs; a promise that resolves during that window
     * has its playable stored through setRequestedPlayable instead of being played.
     */
    STOPPED, STARTING, STARTED
  }

  /**
   * {@link PlayerManager} status. Used for determining the {@link PlayerManagerStatusListener} events.
   */
  public enum PlayerManagerStatus {
      UNINITIALIZED, PROCESSING, PREPARING, READY, PLAYING, DESTROYING
  }

  /**
   * Playback status. Used for keeping track of the playback state and time
   * spent in each state.
   */
  public enum PlaybackStatus {
    STOPPED, PLAYING, BUFFERING, PAUSED
  }

  /**
   * Receives only ACTION_DOWN events from the parent view, forwarded by playerTouchListener.
   */
  public interface OnTouchListener {
    void onTouch();
  }

  /**
   * Heartbeat that, on every tick, reports content progress, the active ad's progress and cue
   * point crossings, then reposts itself after intervalMs.
   */
  private static class PlaybackRunnable implements Runnable {
    /**
     * Read each time the runnable reposts, so a new value from setRunnableInterval takes effect
     * after the tick already queued.
     */
    private long intervalMs = 1000;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs it, which is the
     * thread running the PlayerManager constructor, so every tick runs on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * Held weakly so a queued tick does not keep the manager reachable; once it is collected, run
     * returns without reposting and the chain ends.
     */
    private final WeakReference<PlayerManager> playerManagerRef;

    /**
     * Position seen at the previous tick; cue point events depend on a crossing between this value
     * and the current position, not on the current position alone.
     */
    private int previousPosition;

    public PlaybackRunnable(final PlayerManager playerManager) {
      playerManagerRef = new WeakReference<>(playerManager);
    }

    public void setInterval(final long intervalMs) {
      this.intervalMs = intervalMs;
    }

    /**
     * Removing pending callbacks first keeps a single repost chain even when start is called
     * repeatedly; the first tick then runs synchronously on the caller's thread.
     */
    public void start() {
      stop();
      run();
    }

    public void stop() {
      handler.removeCallbacks(this);
    }

    @Override public void run() {
      final PlayerManager playerManager = playerManagerRef.get();

      if (playerManager == null) {
        return;
      }

      // Content progress is only reported once the subclass player is prepared, while ad progress
      // below is reported regardless, which covers a preroll playing before content is prepared.
      if (playerManager.isPrepared()) {
        playerManager.onContentProgress();
      }

      // The preroll manager is asked first; the midroll manager is only consulted when the preroll
      // has no current AdInfo, so at most one ad's progress is reported per tick.
      AdInfo currentAdInfo = null;
      if (playerManager.getPrerollAdManager() != null) {
        currentAdInfo = playerManager.getPrerollAdManager().getAdInfo();
      }
      if (currentAdInfo == null && playerManager.getMidrollAdManager() != null) {
        currentAdInfo = playerManager.getMidrollAdManager().getAdInfo();
      }
      if (currentAdInfo != null) {
        playerManager.onAdProgress(currentAdInfo);
      }

      // Each cue point yields at most one event per tick. Example with start 5000 and duration
      // 3000 (end 8000): previous 4000 and current 5000 gives ENTER; previous 5000 and current
      // 6000 gives COUNTDOWN with 2000 remaining; previous 7000 and current 8000 gives EXIT. A
      // jump from 4000 to 9000 satisfies the first test but fails the end check, so nothing fires.
      if (playerManager.cuePointEventListener != null && playerManager.getPlayable() != null) {
        List<CuePoint> cuePoints = playerManager.getPlayable().getCuePoints();
        if (cuePoints != null) {
          for (CuePoint cuePoint : cuePoints) {
            CuePointEvent cuePointEvent = null;
            CuePointEvent.ResponseType responseType = null;
            long cuePointStartTimeMillis = cuePoint.getStartMillis();
            long cuePointEndTimeMillis = cuePoint.getStartMillis() + cuePoint.getDurationMillis();
            long timeRemainingMillis = 0;
            // ENTER needs the start to be crossed since the last tick; for a ranged cue the
            // current position must also still be inside the range, while a zero-duration cue
            // fires on the crossing alone.
            if (playerManager.getCurrentPosition() >= cuePoint.getStartMillis() && previousPosition < cuePoint.getStartMillis()) {
              if (cuePoint.getDurationMillis() == 0 || playerManager.getCurrentPosition() <= cuePointEndTimeMillis) {
                responseType = CuePointEvent.ResponseType.ENTER;
              }
            } else if (cuePoint.getDurationMillis() > 0) {
              // EXIT needs the end crossed since the last tick and the previous position already
              // inside the range, so seeking from before the start to past the end fires neither
              // ENTER nor EXIT.
              if (playerManager.getCurrentPosition() >= cuePointEndTimeMillis && previousPosition < cuePointEndTimeMillis && previousPosition >= cuePoint.getStartMillis()) {
                responseType = CuePointEvent.ResponseType.EXIT;
              } else if (playerManager.getCurrentPosition() > cuePoint.getStartMillis() && playerManager.getCurrentPosition() < cuePointEndTimeMillis) {
                // Remaining time is measured against the current position; it stays 0 for ENTER
                // and EXIT events.
                timeRemainingMillis =  cuePointEndTimeMillis - playerManager.getCurrentPosition();
                responseType = CuePointEvent.ResponseType.COUNTDOWN;
              }
            }
            if (responseType != null) {
              cuePointEvent = new CuePointEvent(cuePointStartTimeMillis, cuePointEndTimeMillis, cuePoint.getDurationMillis(), timeRemainingMillis, cuePoint.getType(), responseType);
              switch (responseType) {
                case ENTER:
                  playerManager.cuePointEventListener.onCuePointStart(cuePointEvent);
                  break;
                case EXIT:
                  playerManager.cuePointEventListener.onCuePointEnd(cuePointEvent);
                  break;
                case COUNTDOWN:
                  playerManager.cuePointEventListener.onCuePointProgress(cuePointEvent);
                  break;
              }
            }
          }
        }
      }

      // Stored after all cue points are checked so every cue compares against the same previous
      // position on this tick.
      previousPosition = playerManager.getCurrentPosition();

      // Reposting at the end keeps ticks spaced by intervalMs after each run finishes; stop
      // removes this pending post.
      handler.postDelayed(this, intervalMs);
    }
  }

  // only instantiated by PlayerManager after a runtime check for API 19+
  @TargetApi(19)
  private static class CaptioningChangeListener
      extends CaptioningManager.CaptioningChangeListener {

    /**
     * Nested tag built from the outer TAG plus the simple class name.
     */
    private static final String TAG = PlayerManager.TAG + "$" + CaptioningChangeListener.class.getSimpleName();

    /**
     * Weak so the system captioning service, which holds this listener, does not keep the manager
     * alive; each callback checks for a collected manager before using it.
     */
    WeakReference<PlayerManager> playerManagerRef;
    CaptioningManager captioningManager;

    public CaptioningChangeListener(CaptioningManager captioningManager, PlayerManager playerManager) {
      this.captioningManager = captioningManager;
      this.playerManagerRef = new WeakReference<>(playerManager);
    }

    /**
     * Caption toggles are ignored until the player is prepared, because text tracks are only
     * queried from a prepared player; onPrepared replays the current enabled state when
     * registering this listener.
     */
    @Override public void onEnabledChanged(boolean enabled) {
      if (playerManagerRef.get() != null && playerManagerRef.get().isPrepared()) {
        if (enabled) {
          // handle generic enable, select the first available text track
          List<String> textTracks = playerManagerRef.get().getTextTracks();
          if (textTracks != null && textTracks.size() > 0) {
            // Enabling always picks the first track, index 0, rather than a track matching the
            // caption locale.
            playerManagerRef.get().setSelectedTextTrack(0);
          }
        } else {
          // Index -1 is the value used for no selected text track; newPlaybackStats treats any
          // negative selection as captions disabled.
          playerManagerRef.get().setSelectedTextTrack(-1);
        }
      }
    }

    /**
     * A style change is applied with the current system font scale so both inputs of
     * setCaptionStyle stay in step; onFontScaleChanged does the reverse with the current user
     * style.
     */
    @Override public void onUserStyleChanged(@NonNull CaptioningManager.CaptionStyle userStyle) {
      if (playerManagerRef.get() != null) {
        playerManagerRef.get().setCaptionStyle(captioningManager.getFontScale(), userStyle);
      }
    }

    @Override public void onLocaleChanged(Locale locale) {}

    @Override public void onFontScaleChanged(float fontScale) {
      if (playerManagerRef.get() != null) {
        playerManagerRef.get().setCaptionStyle(fontScale, captioningManager.getUserStyle());
      }
    }
  }

  /**
   * A set, so adding the same manager twice keeps one entry; every lifecycle and playback hook
   * iterates it.
   */
  private Set<AnalyticsManager> analyticsManagers;
  private PlaybackRunnable playbackHeartbeatRunnable;
  protected CaptioningChangeListener captioningChangeListener;
  protected OnTouchListener touchListener;
  protected PlaybackListener playbackListener;
  private PlayerManagerStatusListener playerManagerStatusListener;
  /**
   * Only changed through setPlayerManagerStatus so the status listener sees each transition.
   */
  private PlayerManagerStatus playerManagerStatus = PlayerManagerStatus.UNINITIALIZED;
  private CuePointEventListener cuePointEventListener;
  private Context appContext;

  protected ViewGroup parent;

  private int maxBitrate = BITRATE_NO_VALUE;

  // only has meaning for LIVE videos to determine how close to live is close enough to live, in milliseconds
  // negative means to never attempt to reset playback position to the live point
  private long liveEdgeToleranceMillis = -1;

  private Playable playable;
  private AdManager prerollAdManager;
  private AdManager midrollAdManager;
  private PlayablePromiseResolverFactory resolverFactory;
  private PlayablePromise playablePromise;
  private PlayablePromiseResolver<PlayablePromise> playablePromiseResolver;
  /**
   * Set to STARTING and STARTED in onStartInternal and back to STOPPED in onStopInternal;
   * playPromise and the resolver callbacks read it to decide between playing now and deferring.
   */
  private LifecycleState lifecycleState;
  private PlaybackStats playbackStats;

  /**
   * Set by onReady and cleared by release; setPlayWhenReady only acts on playback while this is
   * true.
   */
  private boolean isReady;
  private boolean playWhenReady = true;
  /**
   * Set on a transient focus loss so the next AUDIOFOCUS_GAIN resumes playback; cleared when
   * content plays or resumes, so a gain after the user has already restarted playback does not
   * resume again.
   */
  private boolean isAudioFocusLost;
  /**
   * Set by onPause(boolean) and cleared by onResume; while true, onStopInternal and
   * onStartInternal skip state saving, resolver cancellation, heartbeat and analytics handling and
   * only forward the lifecycle to the ad managers.
   */
  private boolean isChangingConfigurations;

  private boolean isAudioFocusHandlingEnabled = true;
  private boolean isClosedCaptionsHandlingEnabled = true;

  // whether content playback should be resumed
  private boolean shouldResumePlayback;
  private int savedPosition;
  /**
   * -1 means no text track, matching the index setSelectedTextTrack uses to disable captions.
   */
  private int savedTextTrack = -1;
  private int savedAudioTrack;

  /**
   * Kept here as well as pushed to ad managers so a manager attached later through
   * setPrerollAdManager or setMidrollAdManager gets the current volume.
   */
  private int volume = VOLUME_DEFAULT;

  /**
   * Installed on the parent only while an OnTouchListener is set; it always returns true, so the
   * parent consumes every touch and ACTION_DOWN goes to touchListener while any other action,
   * including moves, calls performClick.
   */
  private View.OnTouchListener playerTouchListener = new View.OnTouchListener() {
    public boolean onTouch(View v, MotionEvent event) {
      if (event.getAction() != MotionEvent.ACTION_DOWN) {
        v.performClick();
      } else if (touchListener != null) {
        touchListener.onTouch();
      }
      return true;
    }
  };

  /**
   * Passed to both ad managers in requestAd; it bridges ad break events into this manager's
   * surface visibility, analytics and content resume logic.
   */
  private final AdManager.AdPlaybackListener adRequestListener = new AdManager.AdPlaybackListener() {
    @Override public void onAdBreakStart(AdInfo adInfo) {
      // Hides the content surface for the duration of the break; onAdBreakEnd makes it visible
      // again.
      setSurfaceViewVisibility(false);
      if (adInfo != null) {
        // The outer onAdBreakStart reads adInfo's type, so a null adInfo only hides the surface
        // and skips analytics and the in-break flags.
        PlayerManager.this.onAdBreakStart(adInfo);
      }
    }

    @Override public void onAdStart(AdInfo adInfo) {
      PlayerManager.this.onAdStart(adInfo);
      // Ad dimensions are reported only when both are positive, with a fixed 1.0f last argument.
      if (playbackListener != null && adInfo.getWidth() > 0 && adInfo.getHeight() > 0) {
        playbackListener.onDimensionsChange(PlayerManager.this, adInfo.getWidth(), adInfo.getHeight(), 1.0f);
      }
    }

    @Override public void onAdError(AdInfo adInfo, PlayerError error) {
      for (AnalyticsManager analyticsManager : analyticsManagers) {
        analyticsManager.onAdError(playbackStats, adInfo, error);
      }
    }

    @Override public void onAdProgress(AdInfo adInfo) {
      // NO OP
    }

    @Override public void onAdEnd(AdInfo adInfo) {
      PlayerManager.this.onAdEnd(adInfo);
    }

    @Override public void onAdBreakEnd(AdInfo adInfo) {
      setSurfaceViewVisibility(true);
      // Content should resume after any ad break ends, whatever the saved state said.
      shouldResumePlayback = true;
      if (adInfo != null) {
        PlayerManager.this.onAdBreakEnd(adInfo);
      }
      // make sure we haven't completed playback
      if (getPlayerManagerStatus() != PlayerManagerStatus.DESTROYING) {
        // Skipped while DESTROYING, where release is stopping the ad managers, so a break ending
        // during teardown does not restart content.
        if (playbackListener != null) {
          playbackListener.onAdBreakEnd(PlayerManager.this);
        }
        // If content was already prepared (a midroll), it resumes; otherwise (a preroll before
        // content) the subclass prepares and starts content now.
        if (isPrepared()) {
          resumeForAd();
        } else {
          prepareAndPlay();
        }
      }
    }
  };
  /**
   * Timing stamps and totals in milliseconds from System.currentTimeMillis; updateTimeStats adds
   * the time since the current state's stamp to that state's total, and the totals are written to
   * saved instance state.
   */
  private long prepareStartTime;
  private long playStartTime;
  private long pauseStartTime;
  private long bufferStartTime;
  private long prepareTime;
  private long totalPlayTime;
  private long totalPauseTime;
  private long totalBufferTime;
  /**
   * Drives which total updateTimeStats advances; STOPPED adds to none.
   */
  private PlaybackStatus playbackStatus;

  /**
   * Registered with the AudioManager by requestAudioFocus whenever a playable is requested or the
   * manager starts with one.
   */
  private AudioManager.OnAudioFocusChangeListener afChangeListener =
      new AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focusChange) {
          if (isAudioFocusHandlingEnabled()) {
            // Transient loss pauses both ads and content and remembers it so a later gain can
            // resume; a permanent loss instead calls stop, which clears the playable entirely.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
              // Pause playback
              isAudioFocusLost = true;
              pauseAll();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
              // Stop playback
              stop();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
              // Ducks only from exactly 100, so a volume the app has changed is not overwritten.
              if (volume == VOLUME_DEFAULT) {
                // Lower the volume
                setVolume(VOLUME_DUCKED);
              }
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
              // Restores only the exact ducked value; a volume changed during ducking is kept.
              if (volume == VOLUME_DUCKED) {
                // Raise it back to normal
                setVolume(VOLUME_DEFAULT);
              }
              // Resume follows only a transient loss, not a permanent loss or a duck.
              if (isAudioFocusLost) {
                resumeAll();
              }
            }
          }
          // The PlaybackListener hears every focus change, including when
          // isAudioFocusHandlingEnabled is false.
          if (playbackListener != null) {
            playbackListener.onAudioFocusChange(PlayerManager.this, focusChange);
          }
        }
      };

  public PlayerManager(Context context) {
    this(context, null);
  }

  /**
   * Only the application context is kept, so the manager does not hold an Activity; create runs
   * from the constructor, so a subclass override of create executes before the subclass's own
   * field initializers.
   */
  public PlayerManager(Context context, ViewGroup parent) {
    appContext = context.getApplicationContext();
    analyticsManagers = new HashSet<>();
    playbackHeartbeatRunnable = new PlaybackRunnable(this);
    // Starts the prepare-time clock at construction; onContentPlay measures prepareTime from here
    // on first play.
    prepareStartTime = System.currentTimeMillis();
    playbackStatus = PlaybackStatus.STOPPED;
    playbackStats = newPlaybackStats();
    shouldResumePlayback = true;
    volume = VOLUME_DEFAULT;
    lifecycleState = LifecycleState.STOPPED;

    // At this point no analytics managers and no touch listener exist, so create only stores the
    // parent, keeps the screen on and clears the parent's touch listener.
    create(parent);
  }

  /**
   * Subclasses overriding this must call super so ad managers keep the same volume as content;
   * volume ducking in afChangeListener relies on this field.
   */
  @CallSuper public void setVolume(int volume) {
    this.volume = volume;
    if (prerollAdManager != null) {
      prerollAdManager.setVolume(volume);
    }
    if (midrollAdManager != null) {
      midrollAdManager.setVolume(volume);
    }
  }

  /**
   * @return the current volume
   */
  @SuppressWarnings("unused") public int getVolume() {
    return volume;
  }

  /**
   * Called when an ad will start in order to pause the player and indicate
   * that the app should hide the playback-related UI
   */
  public void pauseForAd() {
    // pause and start are the MediaPlayerControl methods implemented by the subclass.
    pause();
    if (playbackListener != null) {
      playbackListener.onAdBreakStart(this);
    }
  }

  /**
   * Called when an ad has finished playback indicating that the player should
   * resume playback
   */
  public void resumeForAd() {
    start();
  }

  /**
   * Delegates to the setter in {@link Logger}.
   */
  public void setLoggingEnabled(boolean loggingEnabled) {
    Logger.setLoggingEnabled(loggingEnabled);
  }

  /**
   * Can be called again with a new parent; every analytics manager registered by then is attached
   * to it.
   */
  @CallSuper public void create(ViewGroup parent, int maxBitrate) {
    this.maxBitrate = maxBitrate;
    this.parent = parent;

    if (parent != null) {
      // Keeps the screen awake while the parent view is shown.
      parent.setKeepScreenOn(true);
    }

    // Re-applies the current OnTouchListener to the new parent, installing or clearing
    // playerTouchListener accordingly.
    setOnTouchListener(touchListener);

    for (AnalyticsManager analyticsManager : analyticsManagers) {
      analyticsManager.attach(parent);
    }
  }

  public void create(ViewGroup parent) {
    create(parent, maxBitrate);
  }

  /**
   * @return the application {@link Context}
   */
  public Context getContext() {
    return appContext;
  }

  public Playable getPlayable() {
    return playable;
  }

  public AdManager getPrerollAdManager() {
    return prerollAdManager;
  }

  public AdManager getMidrollAdManager() {
    return midrollAdManager;
  }

  /**
   * Stops the player from continuing playback and clears any requested content
   */
  public void stop() {
    // Playing null runs the full teardown in play: content stop if playing, release, audio focus
    // abandoned, ad managers stopped and prepareAndPlay called with no playable.
    play((Playable) null);
  }

  /**
   * Sets the factory from which to retrieve {@link PlayablePromiseResolver}s given the resolved {@link PlayablePromise} type.
   * @param factory The factory to use for retrieving {@link PlayablePromiseResolver}s
   */
  public void setPromiseResolverFactory(PlayablePromiseResolverFactory factory) {
    resolverFactory = factory;
  }

  /**
   * Sets the requested {@link PlayablePromise}.  If the player has not yet started (i.e., {@link #onStart()} has not been called), then processing of the promise
   * will be deferred until the next invocation of {@link #onStart()}.
   * @param promise The promise to resolve
   */
  public void playPromise(PlayablePromise promise) {
    // The promise is remembered before the lifecycle check so onStartInternal can pass it back in;
    // the resolver is cleared so onStopInternal has nothing to cancel for a deferred promise.
    playablePromise = promise;
    playablePromiseResolver = null;

    // A null promise only clears state; while STOPPED the promise waits for onStartInternal, which
    // calls playPromise with it again.
    if (promise == null || lifecycleState == LifecycleState.STOPPED) {
      return;
    }

    // Reached only when a promise will actually be resolved, so a missing factory goes unnoticed
    // while the manager is stopped.
    if (resolverFactory == null) {
      throw new IllegalStateException("No playable promise resolver factory set.");
    }

    // The current playable and ad breaks are torn down before status becomes PROCESSING, so the
    // status listener sees destroy events for the old content before onInitializeStart.
    release();
    setPlayerManagerStatus(PlayerManagerStatus.PROCESSING);
    // Kept in a field so onStopInternal can cancel a resolution still in progress.
    playablePromiseResolver = resolverFactory.resolver(promise);
    if (playablePromiseResolver == null) {
      // Status is PROCESSING here, so onError reports it to the status listener as a playable
      // process error.
      onError(new PlayerError(PlayerError.ErrorCode.PLAYABLE_ERROR, "No resolver found for " + promise.getContentType()));
      return;
    }
    playablePromiseResolver.resolve(promise, new PlayablePromiseResolver.PlayablePromiseResolverListener() {
      @Override public void onComplete(@NonNull Playable playable) {
        playablePromise = null;
        playablePromiseResolver = null;
        // PREPARING fires onPlayableProcessComplete and onPlayerProcessStart before the playable
        // is played or stored.
        setPlayerManagerStatus(PlayerManagerStatus.PREPARING);

        // During onStartInternal the state is STARTING, so a resolver that completes synchronously
        // only stores the playable; onStartInternal then requests audio focus for it.
        if (lifecycleState != LifecycleState.STARTED) {
          setRequestedPlayable(playable);
        } else {
          play(playable);
        }
      }

      @Override public void onError(@NonNull PlayerError error) {
        playablePromise = null;
        playablePromiseResolver = null;
        PlayerManager.this.onError(error);
        // Set after onError so the error is reported under PROCESSING; moving to UNINITIALIZED
        // from PROCESSING fires no status callback.
        setPlayerManagerStatus(PlayerManagerStatus.UNINITIALIZED);
      }
    });
  }

  /**
   * A null listener also removes playerTouchListener, so the parent stops consuming touches.
   */
  public void setOnTouchListener(OnTouchListener touchListener) {
    this.touchListener = touchListener;
    if (parent != null) {
      if (this.touchListener != null) {
        parent.setOnTouchListener(playerTouchListener);
      } else {
        parent.setOnTouchListener(null);
      }
    }
  }

  public void setPlaybackListener(PlaybackListener l) {
    playbackListener = l;
  }

  public void setPlayerManagerStatusListener(PlayerManagerStatusListener l) {
    playerManagerStatusListener = l;
  }

  public PlayerManagerStatus getPlayerManagerStatus() {
    return playerManagerStatus;
  }

  /**
   * Callbacks fire only when the status actually changes and a listener is set; the field is
   * updated in every case. Some events depend on the previous status: READY completes
   * initialization only after PREPARING, DESTROYING reports playback completion only after
   * PLAYING, and UNINITIALIZED reports destroy completion only after DESTROYING. For example
   * onDestroy while PLAYING fires onPlaybackComplete, onPlayerDestroyStart and then
   * onPlayerDestroyComplete.
   */
  protected void setPlayerManagerStatus(PlayerManagerStatus status) {
    if (playerManagerStatus != status && playerManagerStatusListener != null) {
      switch (status) {
        case UNINITIALIZED:
          if (playerManagerStatus == PlayerManagerStatus.DESTROYING) {
            playerManagerStatusListener.onPlayerDestroyComplete(this);
          }
          break;
        case PROCESSING:
          playerManagerStatusListener.onInitializeStart(this);
          playerManagerStatusListener.onPlayableProcessStart(this);
          break;
        case PREPARING:
          playerManagerStatusListener.onPlayableProcessComplete(this, playable);
          playerManagerStatusListener.onPlayerProcessStart(this);
          break;
        case READY:
          if (playerManagerStatus == PlayerManagerStatus.PREPARING) {
            playerManagerStatusListener.onPlayerProcessComplete(this);
            playerManagerStatusListener.onInitializeComplete(this);
          }
          break;
        case PLAYING:
          playerManagerStatusListener.onPlaybackStart(this);
          break;
        case DESTROYING:
          if (playerManagerStatus == PlayerManagerStatus.PLAYING) {
            playerManagerStatusListener.onPlaybackComplete(this);
          }
          playerManagerStatusListener.onPlayerDestroyStart(this);
          break;
      }
    }
    playerManagerStatus = status;
  }

  /**
   * Gives the ad manager a back-reference and the current volume so its ads start at the content
   * volume.
   */
  public void setPrerollAdManager(final AdManager adManager) {
    prerollAdManager = adManager;
    if (prerollAdManager != null) {
      prerollAdManager.setPlayerManager(this);
      prerollAdManager.setVolume(getVolume());
    }
  }

  public void setMidrollAdManager(final AdManager adManager) {
    midrollAdManager = adManager;
    if (midrollAdManager != null) {
      midrollAdManager.setPlayerManager(this);
      midrollAdManager.setVolume(getVolume());
    }
  }

  public int getMaxBitrate() {
    return maxBitrate;
  }

  public abstract int getSelectedTextTrack();

  public abstract List<String> getTextTracks();

  public abstract void setSelectedTextTrack(int index);

  public abstract int getSelectedAudioTrack();

  public abstract List<String> getAudioTracks();

  public abstract List<VideoTrackFormat> getVideoTracks();

  public abstract void setSelectedAudioTrack(int index);

  public abstract void setCaptionStyle(float fontScale, CaptioningManager.CaptionStyle userStyle);

  protected abstract void setSurfaceViewVisibility(boolean isVisible);

  public abstract String getPlayerType();

  public abstract String getPlayerVersion();

  public abstract void seekToLivePoint();

  public abstract boolean isPrepared();

  @SuppressWarnings("unused") public long getLiveEdgeToleranceMillis() {
    return liveEdgeToleranceMillis;
  }

  /**
   * Set how close to live playback is allowed to get. If the user pauses live playback such that they are at a position less than this behind the live edge,
   * resuming will take playback back to the live point.
   *
   * If this value is negative, such behavior will not occur.
   *
   * @param millis Number of milliseconds of tolerance
   */
  public void setLiveEdgeToleranceMillis(long millis) {
    liveEdgeToleranceMillis = millis;
  }

  @SuppressWarnings("unused") public void setCuePointEventListener(CuePointEventListener listener) {
    cuePointEventListener = listener;
  }

  @SuppressWarnings("unused") public boolean isAtLiveEdge() {
    // Negative tolerance counts as always at the live edge, so resumeToLive never seeks. Example:
    // duration 60000, position 55000, tolerance 10000 gives 5000 behind, which is within
    // tolerance, so true.
    return liveEdgeToleranceMillis < 0 || (getDuration() - getCurrentPosition() <= liveEdgeToleranceMillis);
  }

  /**
   * Notifies the ad manager that is currently in an ad break that its ad was clicked.
   */
  public void onAdClick() {
    // The preroll manager takes precedence when both report an active break.
    if (prerollAdManager != null && prerollAdManager.isInAdBreak()) {
      prerollAdManager.notifyAdClicked();
    } else if (midrollAdManager != null && midrollAdManager.isInAdBreak()) {
      midrollAdManager.notifyAdClicked();
    }
  }

  public PlaybackStatus getPlaybackStatus() {
    return playbackStatus;
  }

  /**
   * Set whether media should be played when ready. If the player is already
   * ready, playback (content or ads) is resumed or paused accordingly.
   * @param playWhenReady Whether media should be played when ready
   */
  public void setPlayWhenReady(boolean playWhenReady) {
    // Nothing happens when the value is unchanged; before the manager is ready only the flag is
    // stored.
    if (this.playWhenReady != playWhenReady) {
      this.playWhenReady = playWhenReady;

      if (isReady) {
        if (playWhenReady) {
          // A preroll with current AdInfo or a prepared content player is resumed through
          // resumeAll; otherwise an interrupted preroll is restarted, and failing that content is
          // started.
          if ((prerollAdManager != null && prerollAdManager.getAdInfo() != null) || isPrepared()) {
            resumeAll();
          } else if (prerollAdManager != null && prerollAdManager.shouldRestartAd()) {
            prerollAdManager.playIfReady();
          } else {
            start();
          }
        } else {
          pauseAll();
        }
      }
    }
  }

  /**
   * @return Whether player is setup to automatically play
   */
  public boolean isPlayWhenReady() {
    return playWhenReady;
  }

  /**
   * @return Whether the manager is ready
   */
  public boolean isReady() {
    return isReady;
  }

  /**
   * Called when the player is ready
   */
  public void onReady() {
    // Runs once per playable; release clears isReady so the next playable gets its own READY
    // transition and onPlaybackReady callback.
    if (!isReady) {
      isReady = true;
      setPlayerManagerStatus(PlayerManagerStatus.READY);

      if (playbackListener != null) {
        playbackListener.onPlaybackReady(this);
      }
    }
  }

  /**
   * Pauses ad processing
   */
  public void onPause() {
    onPause(false);
  }

  /**
   * Pauses ad processing; pass in {@code isChangingConfigurations} to
   * distinguish between destroying and recreating the stream session
   * @param isChangingConfigurations Whether we are destroying or recreating the
   * stream session;
   */
  public void onPause(boolean isChangingConfigurations) {
    Logger.d(TAG, "onPause");
    // Stored here and read by the following onStop and onStart; onResume resets it to false.
    this.isChangingConfigurations = isChangingConfigurations;

    if (prerollAdManager != null) {
      prerollAdManager.onPause();
    }
    if (midrollAdManager != null) {
      midrollAdManager.onPause();
    }

    // When the DeviceUtil check is true, the stop handling runs from onPause and onStop becomes a
    // no-op; onStart and onResume mirror this.
    if (DeviceUtil.isBuggyFireTv(getContext())) {
      onStopInternal();
    }
  }

  protected void onStopInternal() {
    // Skipped across a configuration change so playback state and the resolver survive; ad
    // managers are still told to stop below.
    if (!isChangingConfigurations) {
      Logger.d(TAG, "onStop");

      // State is saved before the lifecycle flips to STOPPED so position, tracks and the resume
      // flag reflect playback at the moment of stopping.
      saveState();
      lifecycleState = LifecycleState.STOPPED;

      // A resolution still in flight is cancelled, while playablePromise is kept for the next
      // start.
      if (playablePromiseResolver != null) {
        playablePromiseResolver.cancel();
      }

      if (playbackHeartbeatRunnable != null) {
        playbackHeartbeatRunnable.stop();
      }

      for (AnalyticsManager analyticsManager : analyticsManagers) {
        analyticsManager.onPause();
      }

      abandonAudioFocus();
    }

    if (prerollAdManager != null) {
      prerollAdManager.onStop();
    }
    if (midrollAdManager != null) {
      midrollAdManager.onStop();
    }
  }

  /**
   * Final so the DeviceUtil check cannot be bypassed; subclasses extend onStopInternal instead.
   */
  public final void onStop() {
    if (!DeviceUtil.isBuggyFireTv(getContext())) {
      onStopInternal();
    }
  }

  /**
   * Destroys the ad managers and analytics managers
   */
  public void onDestroy() {
    // Ad and analytics managers are destroyed between DESTROYING and UNINITIALIZED so status
    // listeners see a complete destroy cycle around them.
    setPlayerManagerStatus(PlayerManagerStatus.DESTROYING);

    if (prerollAdManager != null) {
      prerollAdManager.onDestroy();
    }
    if (midrollAdManager != null) {
      midrollAdManager.onDestroy();
    }

    for (AnalyticsManager analyticsManager : analyticsManagers) {
      analyticsManager.onDestroy();
    }

    setPlayerManagerStatus(PlayerManagerStatus.UNINITIALIZED);
  }

  /**
   * If {@code true}, then the stream session should be maintained. If
   * {@code false}, then the stream session should be destroyed;
   * @return The value indicating whether or not the stream session should be
   * destroyed.
   */
  public boolean isChangingConfigurations() {
    return isChangingConfigurations;
  }

  /**
   * Ad managers are started first, even across configuration changes; the rest runs only for a
   * real start.
   */
  protected void onStartInternal() {
    if (prerollAdManager != null) {
      prerollAdManager.onStart();
    }

    if (midrollAdManager != null) {
      midrollAdManager.onStart();
    }

    if (!isChangingConfigurations) {
      Logger.d(TAG, "onStart");
      // STARTING is visible to resolver callbacks fired from playPromise below, making them store
      // the playable rather than play it.
      lifecycleState = LifecycleState.STARTING;

      // Replays a promise deferred by a STOPPED lifecycle; with no stored promise this only clears
      // the resolver field.
      playPromise(playablePromise);

      if (playable != null) {
        // Focus was abandoned in onStopInternal, so it is requested again when there is content.
        requestAudioFocus();
      }

      // The status stayed PLAYING while stopped; onContentResume restarts the play-time clock and
      // notifies analytics and the listener.
      if (playbackStatus == PlaybackStatus.PLAYING) {
        onContentResume();
      }

      if (playbackHeartbeatRunnable != null) {
        playbackHeartbeatRunnable.start();
      }

      for (AnalyticsManager analyticsManager : analyticsManagers) {
        analyticsManager.onResume();
      }

      if (playable != null && playable.getAdMetadata() != null) {
        // restart an interrupted ad
        if (prerollAdManager != null && prerollAdManager.shouldRestartAd() && getSavedPosition() == 0) {
          // A preroll interrupted before content started (saved position 0) restarts the whole
          // play flow, which requests the preroll again; otherwise an interrupted midroll is
          // requested again on its own.
          setSurfaceViewVisibility(true);
          play(playable);
        } else if (midrollAdManager != null && midrollAdManager.shouldRestartAd()) {
          midrollAdManager.requestAd(playable.getAdMetadata(), playable.getDurationMillis(), adRequestListener);
        }
      }

      // Set last so everything above, including the promise callbacks, ran under STARTING.
      lifecycleState = LifecycleState.STARTED;
    }
  }

  /**
   * Start the manager so that content or ads are processed.
   */
  public final void onStart() {
    if (!DeviceUtil.isBuggyFireTv(getContext())) {
      onStartInternal();
    }
  }

  /**
   * Resumes ad processing.
   */
  public void onResume() {
    // Stands in for onStart when the DeviceUtil check is true, because onStart is then a no-op.
    if (DeviceUtil.isBuggyFireTv(getContext())) {
      onStartInternal();
    }

    Logger.d(TAG, "onResume");

    if (prerollAdManager != null) {
      prerollAdManager.onResume();
    }
    if (midrollAdManager != null) {
      midrollAdManager.onResume();
    }

    // Cleared after both ad managers resume, ending the configuration-change window opened by
    // onPause(true).
    isChangingConfigurations = false;
  }

  /**
   * Notifies the ad managers that the app is being restarted.
   */
  public void onRestart() {
    if (prerollAdManager != null) {
      prerollAdManager.onRestart();
    }
    if (midrollAdManager != null) {
      midrollAdManager.onRestart();
    }
  }

  private void saveState() {
    // The resume decision is taken from the subclass's isPlaying at save time.
    shouldResumePlayback = isPlaying();
    setSavedPosition(getCurrentPosition());
    setSavedTextTrack(getSelectedTextTrack());
    setSavedAudioTrack(getSelectedAudioTrack());
  }

  public void onSaveInstanceState(Bundle state) {
    Logger.d(TAG, "onSaveInstanceState");

    saveState();

    // The playable is written as a Parcelable, so the Playable implementation has to be
    // parcelable.
    state.putParcelable(KEY_PLAYABLE, getPlayable());
    state.putBoolean(KEY_NEEDS_RESUME, shouldResumePlayback());
    state.putInt(KEY_SEEK_TO_POS, getSavedPosition());
    state.putInt(KEY_TEXT_TRACK, getSavedTextTrack());
    state.putInt(KEY_AUDIO_TRACK, getSavedAudioTrack());
    state.putInt(KEY_VOLUME, volume);
    state.putBoolean(KEY_PLAY_WHEN_READY, playWhenReady);
    state.putBoolean(KEY_IS_READY, isReady);
    state.putLong(KEY_PLAY_START_TIME, playStartTime);
    state.putLong(KEY_PAUSE_START_TIME, pauseStartTime);
    state.putLong(KEY_BUFFER_START_TIME, bufferStartTime);
    state.putLong(KEY_PREPARE_TIME, prepareTime);
    state.putLong(KEY_TOTAL_PLAY_TIME, totalPlayTime);
    state.putLong(KEY_TOTAL_PAUSE_TIME, totalPauseTime);
    state.putLong(KEY_TOTAL_BUFFER_TIME, totalBufferTime);

    if (prerollAdManager != null) {
      prerollAdManager.onSaveInstanceState(state);
    }
    if (midrollAdManager != null) {
      midrollAdManager.onSaveInstanceState(state);
    }
  }

  public void onRestoreInstanceState(Bundle state) {
    Logger.d(TAG, "onRestoreInstanceState");

    // Assigned directly, so restoring requests no audio focus and sends no onPlayRequested to
    // analytics; they only receive the restored playable below.
    playable = state.getParcelable(KEY_PLAYABLE);
    // Keeps the current value when the key is missing, while the other entries fall back to the
    // Bundle defaults of 0 or false.
    shouldResumePlayback = state.getBoolean(KEY_NEEDS_RESUME, shouldResumePlayback);
    savedPosition = state.getInt(KEY_SEEK_TO_POS);
    savedTextTrack = state.getInt(KEY_TEXT_TRACK);
    savedAudioTrack = state.getInt(KEY_AUDIO_TRACK);
    volume = state.getInt(KEY_VOLUME);
    playWhenReady = state.getBoolean(KEY_PLAY_WHEN_READY);
    isReady = state.getBoolean(KEY_IS_READY);
    playStartTime = state.getLong(KEY_PLAY_START_TIME);
    pauseStartTime = state.getLong(KEY_PAUSE_START_TIME);
    bufferStartTime = state.getLong(KEY_BUFFER_START_TIME);
    prepareTime = state.getLong(KEY_PREPARE_TIME);
    totalPlayTime = state.getLong(KEY_TOTAL_PLAY_TIME);
    totalPauseTime = state.getLong(KEY_TOTAL_PAUSE_TIME);
    totalBufferTime = state.getLong(KEY_TOTAL_BUFFER_TIME);

    if (prerollAdManager != null) {
      prerollAdManager.onRestoreInstanceState(state);
      // Applied after the ad manager restores its own state so the restored volume wins over
      // anything it restored.
      prerollAdManager.setVolume(volume);
    }

    if (midrollAdManager != null) {
      midrollAdManager.onRestoreInstanceState(state);
      midrollAdManager.setVolume(volume);
    }

    for (AnalyticsManager analyticsManager : analyticsManagers) {
      analyticsManager.setPlayable(playable);
    }
  }

  /**
   * Called when the {@link ViewGroup} passed to {@link #create} can be freed.
   */
  @CallSuper public void detach() {
    // Only the reference is dropped; the keep-screen-on flag and touch listener set on the parent
    // stay as they are.
    parent = null;
  }

  public void setRunnableInterval(long millis) {
    playbackHeartbeatRunnable.setInterval(millis);
  }

  public void addAnalyticsManager(AnalyticsManager manager) {
    // The new manager is given the current playable and parent right away so it matches managers
    // added earlier.
    manager.setPlayable(playable);
    if (parent != null) {
      manager.attach(parent);
    }
    analyticsManagers.add(manager);
  }

  public void removeAnalyticsManager(AnalyticsManager manager) {
    analyticsManagers.remove(manager);
  }

  /**
   * Returns true only when no preroll break is active and the playable has a non-empty URL;
   * System.gc is requested just before returning true.
   */
  protected boolean shouldStartPlayback() {
    // Don't start content while a preroll ad break is playing.
    if (prerollAdManager != null && prerollAdManager.isInAdBreak()) {
      Logger.d(TAG, "Currently playing preroll.");
      return false;
    } else if (playable == null || TextUtils.isEmpty(playable.getUrl())) {
      Logger.d(TAG, "No video url set.");
      return false;
    }
    System.gc();
    return true;
  }

  /**
   * @return Whether content playback should be resumed.
   */
  protected boolean shouldResumePlayback() {
    return shouldResumePlayback;
  }

  protected int getSavedPosition() {
    return savedPosition;
  }

  protected void setSavedPosition(int seekToPos) {
    savedPosition = seekToPos;
  }

  protected int getSavedTextTrack() {
    return savedTextTrack;
  }

  protected void setSavedTextTrack(int textTrack) {
    savedTextTrack = textTrack;
  }

  protected int getSavedAudioTrack() {
    return savedAudioTrack;
  }

  protected void setSavedAudioTrack(int audioTrack) {
    savedAudioTrack = audioTrack;
  }

  /**
   * Starts the heartbeat, registers caption handling if enabled, reports READY through onReady,
   * and only then calls the listener's onPrepared.
   */
  protected void onPrepared() {
    Logger.d(TAG, "onPrepared()");
    playbackHeartbeatRunnable.start();
    if (isClosedCaptionsHandlingEnabled()) {
      // Registers at most one caption listener; onReleased removes it.
      setCaptioningManagerListener();
    }
    onReady();

    if (playbackListener != null) {
      playbackListener.onPrepared(this);
    }
  }

  protected void onReleased() {
    // The interval up to release is credited to the current state before it becomes STOPPED.
    updateTimeStats();
    playbackStatus = PlaybackStatus.STOPPED;
    playbackHeartbeatRunnable.stop();
    removeCaptioningManagerListener();
  }

  /**
   * Reports the error to analytics, the status listener and the PlaybackListener, then clears the
   * playable and resets playback tracking; the manager status itself is not changed here.
   */
  protected void onError(PlayerError error) {
    Logger.d(TAG, "onError(): " + error);

    for (AnalyticsManager analyticsManager : analyticsManagers) {
      analyticsManager.onError(playbackStats, error);
    }

    if (playerManagerStatusListener != null) {
      // The status at the time of the error chooses the callback: PROCESSING is a playable error,
      // PREPARING a player error and PLAYING a playback error; other statuses send nothing to the
      // status listener.
      switch (playerManagerStatus) {
        case PROCESSING:
          playerManagerStatusListener.onPlayableProcessError(this, error);
          break;
        case PREPARING:
          playerManagerStatusListener.onPlayerProcessError(this, error);
          break;
        case PLAYING:
          playerManagerStatusListener.onPlaybackError(this, error);
          break;
      }
    }

    if (playbackListener != null) {
      playbackListener.onError(this, error);
    }

    // Set playable to null
    setRequestedPlayable(null);

    // reset stats
    updateTimeStats();
    // updateTimeStats runs first so time in the failed state is counted before the status becomes
    // STOPPED.
    playbackStatus = PlaybackStatus.STOPPED;
    playbackStats = newPlaybackStats();

    if (prerollAdManager != null) {
      prerollAdManager.onVideoComplete();
    }
    if (midrollAdManager != null) {
      midrollAdManager.onVideoComplete();
    }
  }

  /**
   * Called by subclasses when their own "onPlay" callbacks are invoked.
   */
  protected void onContentPlay() {
    // The status moves to PLAYING before the paused check so the status listener hears
    // onPlaybackStart on a resume too.
    setPlayerManagerStatus(PlayerManagerStatus.PLAYING);
    // A play event while paused is treated as a resume, which skips prepare timing and ad manager
    // notification.
    if (playbackStatus == PlaybackStatus.PAUSED) {
      onContentResume();
      return;
    }

    Logger.d(TAG, "onContentPlay()");

    isAudioFocusLost = false;
    updateTimeStats();
    playbackStatus = PlaybackStatus.PLAYING;

    playStartTime = System.currentTimeMillis();
    // Measured once per playable, since play resets prepareTime to 0. Example: prepareStartTime
    // 1000 and first play at 3500 gives prepareTime 2500; later plays keep 2500.
    if (prepareTime == 0) {
      prepareTime = System.currentTimeMillis() - prepareStartTime;
    }
    playbackStats = newPlaybackStats();

    if (prerollAdManager != null) {
      prerollAdManager.onVideoPlay();
    }
    if (midrollAdManager != null) {
      midrollAdManager.onVideoPlay();
    }

    for (AnalyticsManager analyticsManager : analyticsManagers) {
      analyticsManager.onContentPlay(playbackStats);
    }

    if (playbackListener != null) {
      playbackListener.onContentStart(this, playbackStats.getVideoWidth(), playbackStats.getVideoHeight());
    }
  }

  /**
   * Called by subclasses when their own "onPause" callbacks are invoked.
   */
  protected void onContentPause() {
    Logger.d(TAG, "onContentPause()");
    updateTimeStats();
    playbackStatus = PlaybackStatus.PAUSED;
    pauseStartTime = System.currentTimeMillis();

    playbackStats = newPlaybackStats();

    if (prerollAdManager != null) {
      prerollAdManager.onVideoPause();
    }
    if (midrollAdManager != null) {
      midrollAdManager.onVideoPause();
    }

    for (AnalyticsManager analyticsManager : analyticsManagers) {
      analyticsManager.onContentPause(playbackStats);
    }

    if (playbackListener != null) {
      playbackListener.onContentPause(this);
    }
  }

  protected void onContentResume() {
    Logger.d(TAG, "onContentResume()");
    isAudioFocusLost = false;
    updateTimeStats();

    playbackStatus = PlaybackStatus.PLAYING;
    playStartTime = System.currentTimeMillis();
    playbackStats = newPlaybackStats();

    for (AnalyticsManager analyticsManager : analyticsManagers) {
      analyticsManager.onContentResume(playbackStats);
    }

    if (playbackListener != null) {
      playbackListener.onContentResume(this);
    }
  }

  protected void onContentSeek(long from, long to) {
    Logger.d(TAG, "onContentSeek()");

    // A seek reported before any play first runs the play path so analytics see a play before the
    // seek.
    if (playbackStatus == PlaybackStatus.STOPPED) {
      onContentPlay();
    }

    playbackStats = newPlaybackStats();

    for (AnalyticsManager analyticsManager : analyticsManagers) {
      analyticsManager.onContentSeek(playbackStats, from, to);
    }

    if (playbackListener != null) {
      playbackListener.onContentSeek(this, from, to);
    }
  }

  protected void onContentStop() {
    Logger.d(TAG, "onContentStop()");

    // Focus is given up because content has stopped; onContentComplete keeps focus.
    abandonAudioFocus();
    updateTimeStats();

    playbackStatus = PlaybackStatus.STOPPED;
    playbackStats = newPlaybackStats();

    if (prerollAdManager != null) {
      prerollAdManager.onVideoComplete();
    }
    if (midrollAdManager != null) {
      midrollAdManager.onVideoComplete();
    }

    for (AnalyticsManager analyticsManager : analyticsManagers) {
      analyticsManager.onContentComplete(playbackStats);
    }
    if (playbackListener != null) {
      playbackListener.onContentStop(this);
    }

    // Zero lets play re-stamp prepareStartTime, so the next playable's prepare time starts from
    // its own request.
    prepareStartTime = 0;
  }

  protected void onContentComplete() {
    Logger.d(TAG, "onContentComplete()");
    updateTimeStats();
    playbackStatus = PlaybackStatus.STOPPED;
    playbackStats = newPlaybackStats();

    if (prerollAdManager != null) {
      prerollAdManager.onVideoComplete();
    }

    if (midrollAdManager != null) {
      midrollAdManager.onVideoComplete();
    }

    for (AnalyticsManager analyticsManager : analyticsManagers) {
      analyticsManager.onContentComplete(playbackStats);
    }

    // From PLAYING this moves to READY without a status callback, since READY only reports
    // completion when coming from PREPARING.
    setPlayerManagerStatus(PlayerManagerStatus.READY);

    if (playbackListener != null) {
      playbackListener.onContentComplete(this);
    }
  }

  protected void onBufferStart() {
    Logger.d(TAG, "onBufferStart()");

    updateTimeStats();
    playbackStatus = PlaybackStatus.BUFFERING;
    bufferStartTime = System.currentTimeMillis();
    playbackStats = newPlaybackStats();

    for (AnalyticsManager analyticsManager : analyticsManagers) {
      analyticsManager.onBufferStart(playbackStats);
    }

    if (playbackListener != null) {
      playbackListener.onBufferStart(this);
    }
  }

  protected void onBufferComplete() {
    Logger.d(TAG, "onBufferComplete()");

    updateTimeStats();
    // Buffering ends in PLAYING or PAUSED depending on the subclass's isPlaying; the play-time
    // stamp is reset in either case.
    playbackStatus = isPlaying() ? PlaybackStatus.PLAYING : PlaybackStatus.PAUSED;

    playStartTime = System.currentTimeMillis();
    playbackStats = newPlaybackStats();

    for (AnalyticsManager analyticsManager : analyticsManagers) {
      analyticsManager.onBufferComplete(playbackStats);
    }

    if (playbackListener != null) {
      playbackListener.onBufferComplete(this);
    }
  }

  /**
   * Called by {@link PlaybackRunnable}
   */
  protected void onContentProgress() {
    Logger.v(TAG, "onContentProgress()");

    // One snapshot per tick is shared by the ad managers, analytics managers and the listener.
    playbackStats = newPlaybackStats();
    if (prerollAdManager != null) {
      prerollAdManager.onVideoProgress(playbackStats);
    }
    if (midrollAdManager != null) {
      midrollAdManager.onVideoProgress(playbackStats);
    }

    for (AnalyticsManager analyticsManager : analyticsManagers) {
      analyticsManager.onContentProgress(playbackStats);
    }

    if (playbackListener != null) {
      playbackListener.onContentProgress(this, playbackStats);
    }
  }

  /**
   * Called by subclasses when their own "onTimedMetadata" callbacks are invoked.
   */
  protected void onTimedMetadata(List<KeyValueItem> metadata) {
    // The PlaybackListener is notified before the ad managers.
    if (playbackListener != null) {
      playbackListener.onTimedMetadata(this, metadata);
    }
    if (prerollAdManager != null) {
      prerollAdManager.onTimedMetadata(metadata);
    }
    if (midrollAdManager != null) {
      midrollAdManager.onTimedMetadata(metadata);
    }
  }

  public void onAdBreakStart(AdInfo adInfo) {
    Logger.d(TAG, "onAdBreakStart()");
    playbackStats = newPlaybackStats();
    // Only the ad manager matching the ad's type is flagged as in a break; release and
    // onAdBreakEnd clear the flag.
    if (prerollAdManager != null && adInfo.getAdType() == AdInfo.AdType.preroll) {
      prerollAdManager.setInAdBreak(true);
    }
    if (midrollAdManager != null && adInfo.getAdType() == AdInfo.AdType.midroll) {
      midrollAdManager.setInAdBreak(true);
    }

    for (AnalyticsManager analyticsManager : analyticsManagers) {
      // Each analytics manager opts in per ad type, e.g. a manager whose isTrackPrerolls is false
      // never sees preroll events; the same filter is repeated in the other ad hooks.
      if ((adInfo.getAdType() == AdInfo.AdType.preroll && analyticsManager.isTrackPrerolls())
          || (adInfo.getAdType() == AdInfo.AdType.midroll && analyticsManager.isTrackMidrolls())) {
        analyticsManager.onAdBreakStart(playbackStats, adInfo);
      }
    }

    // An ad break counts as playback for status purposes, so onPlaybackStart fires on the first
    // break unless already PLAYING.
    setPlayerManagerStatus(PlayerManagerStatus.PLAYING);
  }

  public void onAdStart(AdInfo adInfo) {
    Logger.d(TAG, "onAdStart()");

    playbackStats = newPlaybackStats();
    for (AnalyticsManager analyticsManager : analyticsManagers) {
      if ((adInfo.getAdType() == AdInfo.AdType.preroll && analyticsManager.isTrackPrerolls())
          || (adInfo.getAdType() == AdInfo.AdType.midroll && analyticsManager.isTrackMidrolls())) {
        analyticsManager.onAdStart(playbackStats, adInfo);
      }
    }
  }

  public void onAdEnd(AdInfo adInfo) {
    Logger.d(TAG, "onAdEnd()");
    playbackStats = newPlaybackStats();

    for (AnalyticsManager analyticsManager : analyticsManagers) {
      if ((adInfo.getAdType() == AdInfo.AdType.preroll && analyticsManager.isTrackPrerolls())
          || (adInfo.getAdType() == AdInfo.AdType.midroll && analyticsManager.isTrackMidrolls())) {
        analyticsManager.onAdEnd(playbackStats, adInfo);
      }
    }
  }

  public void onAdBreakEnd(AdInfo adInfo) {
    Logger.d(TAG, "onAdBreakEnd()");

    playbackStats = newPlaybackStats();

    if (prerollAdManager != null && adInfo.getAdType() == AdInfo.AdType.preroll) {
      prerollAdManager.setInAdBreak(false);
    }

    if (midrollAdManager != null && adInfo.getAdType() == AdInfo.AdType.midroll) {
      midrollAdManager.setInAdBreak(false);
    }

    for (AnalyticsManager analyticsManager : analyticsManagers) {
      if ((adInfo.getAdType() == AdInfo.AdType.preroll && analyticsManager.isTrackPrerolls())
          || (adInfo.getAdType() == AdInfo.AdType.midroll && analyticsManager.isTrackMidrolls())) {
        analyticsManager.onAdBreakEnd(playbackStats, adInfo);
      }
    }
  }

  public void onAdProgress(AdInfo adInfo) {
    Logger.d(TAG, "onAdProgress()");
    playbackStats = newPlaybackStats();

    // Forwarded to the ad manager's own playback listener only when the ad's type matches that
    // manager.
    if (prerollAdManager != null && prerollAdManager.getAdPlaybackListener() != null && adInfo.getAdType() == AdInfo.AdType.preroll) {
      prerollAdManager.getAdPlaybackListener().onAdProgress(adInfo);
    }
    if (midrollAdManager != null && midrollAdManager.getAdPlaybackListener() != null && adInfo.getAdType() == AdInfo.AdType.midroll) {
      midrollAdManager.getAdPlaybackListener().onAdProgress(adInfo);
    }

    for (AnalyticsManager analyticsManager : analyticsManagers) {
      if ((adInfo.getAdType() == AdInfo.AdType.preroll && analyticsManager.isTrackPrerolls())
          || (adInfo.getAdType() == AdInfo.AdType.midroll && analyticsManager.isTrackMidrolls())) {
        analyticsManager.onAdProgress(playbackStats, adInfo);
      }
    }
  }

  protected void resumeToLive() {
    // Seeks only for live content that has fallen further behind than the tolerance; with a
    // negative tolerance isAtLiveEdge is always true and nothing happens.
    if (isLive() && !isAtLiveEdge()) {
      seekToLivePoint();
    }
  }

  protected boolean isSeekAllowed() {
    // LINEAR content is treated as live, so it is the one playback type where seeking is refused;
    // with no playable both checks return false.
    return getPlayable() != null && getPlayable().getPlaybackType() != Playable.PlaybackType.LINEAR;
  }

  protected boolean isLive() {
    return getPlayable() != null && getPlayable().getPlaybackType() == Playable.PlaybackType.LINEAR;
  }

  /**
   * Subclasses overriding this must call super and add to its result; because updateTimeStats runs
   * here, every snapshot carries totals up to the moment it is built.
   */
  @CallSuper protected PlaybackStats newPlaybackStats() {
    PlaybackStats playbackStats = new PlaybackStats();
    // Any non-null text track list, even an empty one, marks captions as available; enabled means
    // a non-negative selected index.
    playbackStats.setCcAvailable(getTextTracks() != null);
    playbackStats.setCcEnabled(getSelectedTextTrack() >= 0);
    playbackStats.setMaxBitrate(getMaxBitrate());
    playbackStats.setPlaybackStatus(playbackStatus);
    playbackStats.setCurrentPositionMillis(getCurrentPosition());
    updateTimeStats();
    playbackStats.setTotalPlayTimeMillis(totalPlayTime);
    playbackStats.setTotalBufferTimeMillis(totalBufferTime);
    playbackStats.setPrepareTimeMillis(prepareTime);
    playbackStats.setVolume(getVolume());

    return playbackStats;
  }

  /**
   * Resolves the url into a {@link Playable} and plays it, or stores it as the
   * requested playable if the manager has not started yet.
   * @param url The url.
   * @param title The title. May be {@code null}.
   * @param durationMillis The duration of the video. If 0, a live stream is assumed.
   */
  @SuppressWarnings("SameParameterValue") @Deprecated
  public void play(String url, String title, long durationMillis) {
    UrlPlayablePromiseResolver resolver = new UrlPlayablePromiseResolver();
    // A duration of 0 selects LINEAR playback, which isLive treats as live and isSeekAllowed
    // refuses to seek.
    UrlPlayablePromise playablePromise = new UrlPlayablePromise("", "", durationMillis == 0 ? Playable.PlaybackType.LINEAR : Playable.PlaybackType.NONLINEAR, url, durationMillis, 0, title);
    resolver.resolve(playablePromise, new PlayablePromiseResolver.PlayablePromiseResolverListener() {
      @Override public void onComplete(@NonNull Playable playable) {
        if (lifecycleState != LifecycleState.STARTED) {
          setRequestedPlayable(playable);
        } else {
          play(playable);
        }
      }

      // Resolution errors are dropped here, so the caller receives no callback for a failed URL.
      @Override public void onError(@NonNull PlayerError error) {
      }
    });
  }

  @Deprecated
  public void setRequestedVideoUrl(String videoUrl, String title, long videoDuration) {
    play(videoUrl, title, videoDuration);
  }

  private void play(Playable playable) {
    // Current content is reported stopped only if started, a playable exists and it is not already
    // stopped, so analytics see a completion before the switch.
    if (lifecycleState == LifecycleState.STARTED && this.playable != null && playbackStatus != PlaybackStatus.STOPPED) {
      onContentStop();
    }

    // release clears the old playable, leaves ad breaks and calls prepareAndPlay with no playable
    // before the new one is set.
    release();
    shouldResumePlayback = true;
    savedPosition = 0;
    // The current track selections are carried over as the saved selection for the new playable,
    // while the saved position starts at 0.
    savedTextTrack = getSelectedTextTrack();
    savedAudioTrack = getSelectedAudioTrack();

    // Keeps a stamp set earlier, such as at construction, so prepare time covers the whole
    // request; onContentStop zeroes it so the next play re-stamps.
    if (prepareStartTime == 0) {
      prepareStartTime = System.currentTimeMillis();
    }
    Logger.d(TAG, String.format(Locale.US, "prepareStartTime: %d, now: %d", prepareStartTime, System.currentTimeMillis()));
    prepareTime = 0;

    // Reset time trackers
    playStartTime = 0;
    pauseStartTime = 0;
    bufferStartTime = 0;
    totalPlayTime = 0;
    totalPauseTime = 0;
    totalBufferTime = 0;

    playbackStatus = PlaybackStatus.STOPPED;
    playbackStats = newPlaybackStats();

    setRequestedPlayable(playable);

    // Without ad metadata there is nothing to request, so both ad managers are stopped.
    if (playable == null || playable.getAdMetadata() == null) {
      if (prerollAdManager != null) {
        prerollAdManager.stop();
      }
      if (midrollAdManager != null) {
        midrollAdManager.stop();
      }
    }

    // With ad metadata and a preroll manager, content preparation waits for the break to end;
    // adRequestListener.onAdBreakEnd then calls prepareAndPlay or resumes. The heartbeat starts
    // now so preroll progress is reported before content is prepared.
    if (playable != null && playable.getAdMetadata() != null && prerollAdManager != null) {
      if (playbackListener != null) {
        playbackListener.onAdBreakStart(this);
      }
      playbackHeartbeatRunnable.start();
      prerollAdManager.requestAd(playable.getAdMetadata(), playable.getDurationMillis(), adRequestListener);
    } else {
      prepareAndPlay();
    }

    // The midroll request does not depend on a preroll manager; it is made whenever there is ad
    // metadata.
    if (midrollAdManager != null && playable != null && playable.getAdMetadata() != null) {
      midrollAdManager.requestAd(playable.getAdMetadata(), playable.getDurationMillis(), adRequestListener);
    }
  }

  private void setRequestedPlayable(Playable playable) {
    // Clearing an already empty playable is a no-op, so no redundant focus abandon or analytics
    // update occurs.
    if (this.playable == null && playable == null) {
      return;
    }

    // Focus follows the playable: requested when one is set and abandoned when cleared.
    if (playable != null) {
      requestAudioFocus();
    } else {
      abandonAudioFocus();
    }

    if (playable != null) {
      Logger.d(TAG, playable.getUrl());
    }

    this.playable = playable;

    playbackStats = newPlaybackStats();

    Logger.d(TAG, "onPlayRequested()");
    for (AnalyticsManager analyticsManager : analyticsManagers) {
      // Every analytics manager gets the new playable, including null, but onPlayRequested is sent
      // only for a real playable.
      analyticsManager.setPlayable(playable);
      if (playable != null) {
        analyticsManager.onPlayRequested(playbackStats);
      }
    }
  }

  private void requestAudioFocus() {
    Logger.d(TAG, "requestAudioFocus");
    AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
    // Requests long-term focus on the music stream with afChangeListener as the receiver of later
    // focus changes.
    am.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
  }

  private void abandonAudioFocus() {
    Logger.d(TAG, "abandonAudioFocus");
    AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
    am.abandonAudioFocus(afChangeListener);
  }

  /**
   * Credits time since the current state's stamp to that state's total and re-stamps, so repeated
   * calls never count the same interval twice. Example: PLAYING with playStartTime 10000 and now
   * 13000 adds 3000 to totalPlayTime and sets playStartTime to 13000. Callers run this before
   * changing playbackStatus so the interval goes to the old state.
   */
  private void updateTimeStats() {
    if (playbackStatus == PlaybackStatus.PLAYING) {
      totalPlayTime += System.currentTimeMillis() - playStartTime;
      playStartTime = System.currentTimeMillis();
    } else if (playbackStatus == PlaybackStatus.PAUSED) {
      totalPauseTime += System.currentTimeMillis() - pauseStartTime;
      pauseStartTime = System.currentTimeMillis();
    } else if (playbackStatus == PlaybackStatus.BUFFERING) {
      totalBufferTime += System.currentTimeMillis() - bufferStartTime;
      bufferStartTime = System.currentTimeMillis();
    }
  }

  private void release() {
    // The DESTROYING/UNINITIALIZED pair is only emitted when content was prepared or an ad break
    // was active, so releasing an idle manager sends no destroy callbacks.
    boolean setManagerStatus = isPrepared() || (prerollAdManager != null && prerollAdManager.isInAdBreak()) || (midrollAdManager != null && midrollAdManager.isInAdBreak());
    if (setManagerStatus) {
      setPlayerManagerStatus(PlayerManagerStatus.DESTROYING);
    }
    isReady = false;
    playable = null;

    if (prerollAdManager != null) {
      prerollAdManager.stop();
      prerollAdManager.setInAdBreak(false);
    }

    if (midrollAdManager != null) {
      midrollAdManager.stop();
      midrollAdManager.setInAdBreak(false);
    }

    // Runs while playable is null.
    prepareAndPlay();

    // Moving from DESTROYING to UNINITIALIZED fires onPlayerDestroyComplete.
    if (setManagerStatus) {
      setPlayerManagerStatus(PlayerManagerStatus.UNINITIALIZED);
    }
  }

  protected abstract void prepareAndPlay();

  /**
   * The captioning API used here needs API 19, hence the runtime check. The enabled state and
   * style are applied once on registration because the listener only reports later changes.
   */
  private void setCaptioningManagerListener() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      CaptioningManager captioningManager = (CaptioningManager) getContext().getSystemService(Context.CAPTIONING_SERVICE);
      if (captioningManager != null && captioningChangeListener == null) {
        captioningChangeListener = new PlayerManager.CaptioningChangeListener(captioningManager, this);
        captioningManager.addCaptioningChangeListener(captioningChangeListener);
        if (captioningManager.isEnabled()) {
          captioningChangeListener.onEnabledChanged(captioningManager.isEnabled());
          setCaptionStyle(captioningManager.getFontScale(), captioningManager.getUserStyle());
        }
      }
    }
  }

  private void removeCaptioningManagerListener() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      CaptioningManager captioningManager = (CaptioningManager) getContext().getSystemService(Context.CAPTIONING_SERVICE);
      // Clearing the field lets the next onPrepared register a fresh listener.
      if (captioningManager != null && captioningChangeListener != null) {
        Logger.d(TAG, "removing captions listener");
        captioningManager.removeCaptioningChangeListener(captioningChangeListener);
        captioningChangeListener = null;
      }
    }
  }

  /**
   * Both ad managers are asked to pause even when neither is in a break, and content is paused as
   * well.
   */
  private void pauseAll() {
    if (prerollAdManager != null) {
      prerollAdManager.pause();
    }
    if (midrollAdManager != null) {
      midrollAdManager.pause();
    }
    pause();
  }

  /**
   * Resumes exactly one thing: the preroll if it is in a break, else the midroll if it is in a
   * break, else content.
   */
  private void resumeAll() {
    if (prerollAdManager != null && prerollAdManager.isInAdBreak()) {
      prerollAdManager.resume();
    } else if (midrollAdManager != null && midrollAdManager.isInAdBreak()) {
      midrollAdManager.resume();
    } else {
      start();
    }
  }

  @SuppressWarnings("unused") public boolean isAudioFocusHandlingEnabled() {
    return isAudioFocusHandlingEnabled;
  }

  /**
   * Sets whether PlayerManager should handle audio focus changes.
   * @param isAudioFocusHandlingEnabled - if true, PlayerManager will duck, pause/play audio in response to audio focus changes
   */
  public void setAudioFocusHandlingEnabled(boolean isAudioFocusHandlingEnabled) {
    // When false, focus changes are still requested and forwarded to the PlaybackListener, but
    // playback and volume are left unchanged.
    this.isAudioFocusHandlingEnabled = isAudioFocusHandlingEnabled;
  }

  public boolean isClosedCaptionsHandlingEnabled() {
    return isClosedCaptionsHandlingEnabled;
  }

  /**
   * Call PlayerManager.setClosedCaptionsHandlingEnabled(true) if you would like the default {@link CaptioningManager}
   * to control enabling/styling/disabling as configured in the native captioning device settings.
   * Call PlayerManager.setClosedCaptionsHandlingEnabled(false) if you would like to enable/style closed captions
   * yourself using PlayerManager.setSelectedTextTrack(track) and PlayerManager.setCaptionStyle(fontScale, captionStyle) methods.
   * @param isClosedCaptionsHandlingEnabled Whether closed captions are handled automatically
   */
  public void setClosedCaptionsHandlingEnabled(boolean isClosedCaptionsHandlingEnabled) {
    // Read only in onPrepared, so a change takes effect when the next content is prepared; a
    // listener already registered stays until onReleased.
    this.isClosedCaptionsHandlingEnabled = isClosedCaptionsHandlingEnabled;
  }
}
