/*
 * Forwards player lifecycle and ad events to a Conviva client session. setPlayable is the entry
 * point: a non-null playable checks the required metadata, builds the client once, creates a
 * PlayerStateManager if needed and opens a new session, while null stops the player state,
 * releases the manager and closes the session. Playback callbacks map to PlayerStateManager
 * states, and progress callbacks push bitrate, duration and frame rate into the shared
 * ContentMetadata. Ad break boundaries send pod custom events and ad start and end calls. On a
 * pause that is not a configuration change, the playable, custom parameters and tokenized URL are
 * saved and everything is torn down, then rebuilt on resume.
 */
package com.valdano.android.videoplayer.analytics.conviva;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.conviva.api.AndroidSystemInterfaceFactory;
import com.conviva.api.Client;
import com.conviva.api.ClientSettings;
import com.conviva.api.ContentMetadata;
import com.conviva.api.ConvivaException;
import com.conviva.api.SystemFactory;
import com.conviva.api.SystemSettings;
import com.conviva.api.player.PlayerStateManager;
import com.conviva.api.system.SystemInterface;
import com.valdano.android.ads.AdInfo;
import com.valdano.android.analytics.AnalyticsManager;
import com.valdano.android.analytics.PlaybackStats;
import com.valdano.android.util.Logger;
import com.valdano.android.videoplayer.PlayerError;
import com.valdano.android.videoplayer.playable.Playable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ConvivaAnalyticsManager extends AnalyticsManager {
  private static final String TAG = ConvivaAnalyticsManager.class.getName();

  // Custom constants
  private static final String TOKENIZED_URL = "tokenizedUrl";

  // Conviva constants
  private static final String CONVIVA_POD_START = "Conviva.PodStart";
  private static final String CONVIVA_POD_END = "Conviva.PodEnd";
  private static final String CONVIVA_POD_DURATION = "podDuration";
  private static final String CONVIVA_POD_POSITION = "podPosition";
  private static final String CONVIVA_POD_INDEX = "podIndex";
  private static final String CONVIVA_ABSOLUTE_INDEX = "absoluteIndex";

  // Config
  private final Context appContext;
  private final String customerKey;
  private final String applicationName;
  private final String gatewayUrl;

  // Conviva
  private Client mClient;
  private PlayerStateManager mPlayerStateManager;
  private SystemFactory mAndroidSystemFactory;
  private SystemSettings mSystemSettings;
  private SystemInterface mAndroidSystemInterface;
  private ClientSettings mClientSettings;

  // data
  private boolean initialized;
  /**
   * -1 means no open session; createConvivaSession stores the key returned by the client, and
   * cleanupConvivaSession resets it.
   */
  private int mSessionKey;
  /**
   * Built by createConvivaSession and reused by setCustomParameters and updateStats; it is nulled
   * on release, which turns both of those into no-ops.
   */
  private ContentMetadata contentMetadata;
  private String viewerId;
  private AnalyticsManager.VideoMode streamType;
  private String playerVersion;
  private String playerType;
  private String defaultResource;
  private String assetName;
  /**
   * Running count of ad breaks in the current session: incremented at each break start and reset
   * to 0 on release, so the first break reports "1".
   */
  private int podIndex;

  private boolean isMonitorMidrollAds;

  private String tokenizedVideoUrl;

  /**
   * The three saved fields hold state across onPause/onResume; a non-null savedPlayable marks a
   * pending restore.
   */
  private Playable savedPlayable;
  private String savedTokenizedVideoUrl;
  private Map<String, String> savedCustomParameters;
  /**
   * Only set through setActivity; without an activity, onPause never tears the session down.
   */
  private WeakReference<Activity> activityRef;

  /**
   * Only stores configuration; no SDK objects exist until setPlayable receives a non-null
   * playable.
   */
  public ConvivaAnalyticsManager(@NonNull final Context context, @NonNull final String customerKey,
                                 @NonNull final String applicationName, @Nullable final String gatewayUrl) {
    this.mPlayerStateManager = null;
    this.initialized = false;
    this.mClient = null;
    this.mSessionKey = -1;
    this.appContext = context.getApplicationContext();
    this.customerKey = customerKey;
    this.applicationName = applicationName;
    this.gatewayUrl = gatewayUrl;
  }

  public void setActivity(Activity activity) {
    activityRef = new WeakReference<>(activity);
  }

  /**
   * Also stores the URL under tokenizedUrl in the custom parameters, and setPlayable compares it
   * with the new playable's URL to decide whether to skip.
   */
  public void setTokenizedVideoUrl(@NonNull final String tokenizedVideoUrl) {
    this.tokenizedVideoUrl = tokenizedVideoUrl;
    Map<String, String> customParams = getCustomParameters();
    if (customParams == null) {
      customParams = new HashMap<>();
    }
    customParams.put(TOKENIZED_URL, tokenizedVideoUrl);
    setCustomParameters(customParams);
  }

  @Override
  public void setCustomParameters(Map<String, String> customParams) {
    super.setCustomParameters(customParams);

    if (mPlayerStateManager != null && contentMetadata != null) {
      contentMetadata.custom = customParams;
      try {
        mPlayerStateManager.updateContentMetadata(contentMetadata);
      } catch (final ConvivaException e) {
        Logger.e(TAG, e.getMessage());
      }
    }
  }

  /**
   * When true, midroll breaks send only the pod custom events and skip the client's adStart/adEnd;
   * preroll and other types always get both.
   */
  public void setMonitorMidrollAds(boolean monitorMidrollAds) {
    isMonitorMidrollAds = monitorMidrollAds;
  }

  public boolean isMonitorMidrollAds() {
    return isMonitorMidrollAds;
  }

  public String getAssetName() {
    return assetName;
  }

  public void setAssetName(@NonNull String assetName) {
    this.assetName = assetName;
  }

  public String getViewerId() {
    return viewerId;
  }

  public void setViewerId(@NonNull String viewerId) {
    this.viewerId = viewerId;
  }

  public VideoMode getStreamType() {
    return streamType;
  }

  public void setStreamType(@NonNull VideoMode streamType) {
    this.streamType = streamType;
  }

  public String getPlayerVersion() {
    return playerVersion;
  }

  public void setPlayerVersion(@NonNull String playerVersion) {
    this.playerVersion = playerVersion;
  }

  public String getPlayerType() {
    return playerType;
  }

  public void setPlayerType(@NonNull String playerType) {
    this.playerType = playerType;
  }

  public String getDefaultResource() {
    return defaultResource;
  }

  public void setDefaultResource(@NonNull String defaultResource) {
    this.defaultResource = defaultResource;
  }

  /**
   * Collects every missing field before throwing, e.g. "viewerId, playerType not set.";
   * defaultResource is not required.
   */
  private void checkParameters() {
    List<String> missing = new ArrayList<>();
    if (assetName == null) missing.add("assetName");
    if (viewerId == null) missing.add("viewerId");
    if (streamType == null) missing.add("streamType");
    if (playerVersion == null) missing.add("playerVersion");
    if (playerType == null) missing.add("playerType");
    if (missing.size() > 0) throw new IllegalStateException(TextUtils.join(", ", missing) + " not set.");
  }

  /**
   * Runs its setup only once. An exception is logged and swallowed, leaving initialized false, so
   * later session, ad and error calls return early. The heartbeat is 5, and the gateway URL is
   * overridden only when it is non-empty.
   */
  private void initialize() {
    try {
      if (!initialized) {
        mAndroidSystemInterface = AndroidSystemInterfaceFactory.build(appContext);
        mSystemSettings = new SystemSettings();
        mSystemSettings.logLevel = Logger.isLoggingEnabled() ? SystemSettings.LogLevel.DEBUG : SystemSettings.LogLevel.ERROR;
        mSystemSettings.allowUncaughtExceptions = false;
        mAndroidSystemFactory = new SystemFactory(mAndroidSystemInterface, mSystemSettings);
        mClientSettings = new ClientSettings(customerKey);
        mClientSettings.heartbeatInterval = 5;
        if (!TextUtils.isEmpty(gatewayUrl)) {
          mClientSettings.gatewayUrl = gatewayUrl;
        }
        mClient = new Client(mClientSettings, mAndroidSystemFactory);
        initialized = true;
      }
    } catch (Exception e) {
      Logger.e(TAG, e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Replaces any open session. Metadata starts with duration 0 and frame rate -1 until updateStats
   * fills in real values, and the current PlayerStateManager is attached to the new session key.
   */
  private void createConvivaSession() {
    Logger.d(TAG, "createConvivaSession");

    if (!initialized || mClient == null) {
      Logger.e(TAG, "Unable to create session since client not initialized");
      return;
    }

    try {
      if (mSessionKey != -1) {
        cleanupConvivaSession();
      }
    } catch (Exception e) {
      Logger.e(TAG, "Unable to cleanup session: " + e.toString());
    }

    try {
      contentMetadata = new ContentMetadata();
      contentMetadata.assetName = assetName;
      contentMetadata.defaultResource = defaultResource;
      contentMetadata.viewerId = viewerId;
      contentMetadata.applicationName = applicationName;
      // Any streamType other than vod maps to LIVE.
      contentMetadata.streamType = streamType == VideoMode.vod ? ContentMetadata.StreamType.VOD : ContentMetadata.StreamType.LIVE;
      contentMetadata.custom = getCustomParameters();
      contentMetadata.streamUrl = getVideoUrl();
      contentMetadata.duration = 0;
      contentMetadata.encodedFrameRate = -1;

      mSessionKey = mClient.createSession(contentMetadata);
      mClient.attachPlayer(mSessionKey, mPlayerStateManager);
    } catch (Exception e) {
      Logger.e(TAG, "Failed to create session");
      e.printStackTrace();
    }
  }

  private String getVideoUrl() {
    return getPlayable() == null ? null : getPlayable().getUrl();
  }

  /**
   * The key is reset to -1 even when cleanupSession throws, so a failed cleanup is not retried.
   */
  private void cleanupConvivaSession() {
    Logger.d(TAG, "cleanupConvivaSession");

    if (!initialized || mClient == null) {
      Logger.d(TAG, "Unable to clean session since client not initialized");
      return;
    }

    if (mSessionKey != -1) {
      Logger.d(TAG, "cleanup session: " + mSessionKey);

      try {
        mClient.cleanupSession(mSessionKey);
      } catch (Exception e) {
        Logger.e(TAG, "Failed to cleanup");
        e.printStackTrace();
      }
      mSessionKey = -1;
    }
  }

  /**
   * Also drops the metadata and resets the pod count, so a later session starts pod numbering at
   * 1.
   */
  private void releasePlayerStateManager() {
    Logger.d(TAG, "releasePlayerStateManager");

    try {
      if (mPlayerStateManager != null) {
        mPlayerStateManager.release();
        mPlayerStateManager = null;
      }
    } catch (Exception e) {
      Logger.e(TAG, "Failed to release mPlayerStateManager");
    }
    contentMetadata = null;
    podIndex = 0;
  }

  /**
   * Releases the factory and the client and clears initialized, so the next non-null setPlayable
   * builds a fresh client.
   */
  private void deinitClient() {
    Logger.d(TAG, "deinitClient");

    if (!initialized) {
      return;
    }

    if (mClient == null) {
      Logger.d(TAG, "Unable to deinit since client has not been initialized");
      return;
    }

    if (mAndroidSystemFactory != null) mAndroidSystemFactory.release();
    try {
      mClient.release();
    } catch (Exception e) {
      Logger.e(TAG, e.getMessage());
    }
    mAndroidSystemFactory = null;
    mClient = null;
    initialized = false;
  }

  /**
   * Any exception, including the one raised when no manager exists yet, is caught and logged, so
   * state calls made before setPlayable or after teardown have no effect.
   */
  private void setPlayerState(final PlayerStateManager.PlayerState state) {
    Logger.d(TAG, "setPlayerState " + state.toString());

    try {
      mPlayerStateManager.setPlayerState(state);
    } catch (Exception e) {
      Logger.e(TAG, e.getMessage());
    }
  }

  /**
   * Prefixes the application name, e.g. "Player" and "Timeout" give "Player: Timeout", and then
   * sets the state to STOPPED whether or not the report succeeded.
   */
  private void reportError(@NonNull String error, boolean fatal) {
    Logger.d(TAG, "reportError");

    if (!initialized || mClient == null) {
      Logger.e(TAG, "Unable to report error since client not initialized");
      return;
    }

    Client.ErrorSeverity errorSeverity = fatal ? Client.ErrorSeverity.FATAL : Client.ErrorSeverity.WARNING;

    try {
      mClient.reportError(mSessionKey, applicationName + ": " + error, errorSeverity);
    } catch (Exception e) {
      Logger.e(TAG, "Failed to report error");
      e.printStackTrace();
    }
    setPlayerState(PlayerStateManager.PlayerState.STOPPED);
  }

  /**
   * The duration is rounded to whole seconds, e.g. 29.6 gives "30". The position is "Pre-roll"
   * only for preroll and "Mid-roll" otherwise. podIndex is this manager's own count, while
   * absoluteIndex comes from the ad.
   */
  private Map<String, Object> buildCustomAdEventAttributes(@NonNull AdInfo ad) {
    Map<String, Object> customAdEventAttributes = new HashMap<>();
    customAdEventAttributes.put(CONVIVA_POD_DURATION, Long.toString(Math.round(ad.getDurationSeconds())));
    customAdEventAttributes.put(CONVIVA_POD_POSITION, ad.getAdType() == AdInfo.AdType.preroll ? "Pre-roll" : "Mid-roll");
    customAdEventAttributes.put(CONVIVA_POD_INDEX, Integer.toString(podIndex));
    customAdEventAttributes.put(CONVIVA_ABSOLUTE_INDEX, Integer.toString(ad.getAdBreakIndex()));
    return customAdEventAttributes;
  }

  private void adStart(@NonNull AdInfo ad) {
    Logger.d(TAG, "adStart");

    if (!initialized || mClient == null) {
      Logger.e(TAG, "Unable to start Ad since client not initialized");
      return;
    }

    if (mSessionKey == -1) {
      Logger.e(TAG, "adStart() requires a session");
      return;
    }

    try {
      // The pod-start event is sent for every break type, before the client's adStart.
      mClient.sendCustomEvent(-2, CONVIVA_POD_START, buildCustomAdEventAttributes(ad));

      // True for every non-midroll ad, and for a midroll only when midroll monitoring is off.
      if (!isMonitorMidrollAds && ad != null && ad.getAdType() == AdInfo.AdType.midroll || ad.getAdType() != AdInfo.AdType.midroll) {
        mClient.adStart(mSessionKey, Client.AdStream.SEPARATE, Client.AdPlayer.SEPARATE, ad.getAdType() == AdInfo.AdType.preroll ? Client.AdPosition.PREROLL : Client.AdPosition.MIDROLL);
      }
    } catch (Exception e) {
      Logger.e(TAG, "Failed to start Ad");
      e.printStackTrace();
    }
  }

  private void adEnd(@NonNull AdInfo ad) {
    Logger.d(TAG, "adEnd");

    if (!initialized || mClient == null) {
      Logger.e(TAG, "Unable to stop Ad since client not initialized");
      return;
    }

    if (mSessionKey == -1) {
      Logger.e(TAG, "adEnd() requires a session");
      return;
    }

    try {
      // Uses the same test as adStart so each adStart call gets a matching adEnd; the pod-end
      // event is sent for every break.
      if (!isMonitorMidrollAds && ad != null && ad.getAdType() == AdInfo.AdType.midroll || ad.getAdType() != AdInfo.AdType.midroll) {
        mClient.adEnd(mSessionKey);
      }

      mClient.sendCustomEvent(-2, CONVIVA_POD_END, buildCustomAdEventAttributes(ad));
    } catch (Exception e) {
      Logger.e(TAG, "Failed to end Ad");
      e.printStackTrace();
    }
  }

  /**
   * Returns early without a session. Bitrate is divided by 1000 with integer truncation, so
   * 2499999 becomes 2499. Duration changes only when positive and different, and is truncated,
   * e.g. 125.9 gives 125. Frame rate is truncated the same way. The metadata is pushed on every
   * call, even when nothing changed.
   */
  private void updateStats(@NonNull PlaybackStats stats) {
    if (mPlayerStateManager == null || contentMetadata == null) return;

    try {
      int bitrateKbps = stats.getCurrentBitrate() / 1000;
      if (mPlayerStateManager.getBitrateKbps() != bitrateKbps) {
        Logger.d(TAG, "updateStats bitrate: " + Integer.toString(bitrateKbps));
        mPlayerStateManager.setBitrateKbps(bitrateKbps);
      }
    } catch (ConvivaException e) {
      Logger.e(TAG, e.toString());
    }

    if (stats.getContentDurationSeconds() > 0 && (stats.getContentDurationSeconds() != mPlayerStateManager.getDuration())) {
      Logger.d(TAG, "updateStats duration: " + Double.toString(stats.getContentDurationSeconds()));
      contentMetadata.duration = (int) stats.getContentDurationSeconds();
    }

    if (mPlayerStateManager.getEncodedFrameRate() != (int) stats.getCurrentFps()) {
      Logger.d(TAG, "updateStats fps: " + Integer.toString((int) stats.getCurrentFps()));
      contentMetadata.encodedFrameRate = (int) stats.getCurrentFps();
    }

    try {
      mPlayerStateManager.updateContentMetadata(contentMetadata);
    } catch (ConvivaException e) {
      Logger.e(TAG, e.toString());
    }
  }

  @Override
  public void setPlayable(Playable playable) {
    // Skips the work when the URL is unchanged, or when the new playable's URL equals the
    // tokenized URL, so the session is not recreated.
    if (getVideoUrl() != null && getVideoUrl().equals(playable == null ? null : playable.getUrl()) ||
      tokenizedVideoUrl != null && tokenizedVideoUrl.equals(playable == null ? null : playable.getUrl())) {
      return;
    }

    // Runs before any session work, so getVideoUrl inside createConvivaSession already returns the
    // new URL.
    super.setPlayable(playable);

    if (playable != null) {
      Logger.d(TAG, "setPlayable");
      // checkParameters throws before any SDK object is built, so a missing field leaves no
      // half-made session.
      checkParameters();
      initialize();
      // The manager is kept across playable changes and only released by a null playable.
      if (mPlayerStateManager == null) {
        mPlayerStateManager = new PlayerStateManager(mAndroidSystemFactory);
        Logger.d(TAG, String.format("player %s %s", playerType, playerVersion));
        mPlayerStateManager.setPlayerVersion(playerVersion);
        mPlayerStateManager.setPlayerType(playerType);
      }
      createConvivaSession();
    } else {
      Logger.d(TAG, "setVideoUrl null");
      setPlayerState(PlayerStateManager.PlayerState.STOPPED);
      releasePlayerStateManager();
      cleanupConvivaSession();
    }
  }

  /**
   * isChangingConfigurations keeps the session alive across rotation. Otherwise, state is saved
   * before onDestroy because onDestroy passes null to setPlayable.
   */
  @Override
  public void onPause() {
    super.onPause();
    if (activityRef != null && activityRef.get() != null && !activityRef.get().isChangingConfigurations()) {
      savedPlayable = getPlayable();
      savedCustomParameters = getCustomParameters();
      savedTokenizedVideoUrl = tokenizedVideoUrl;
      onDestroy();
    }
  }

  /**
   * setPlayable runs first to open the session. The saved custom map is pushed into its metadata
   * next, and the tokenized URL is added to that map last.
   */
  @Override
  public void onResume() {
    super.onResume();
    if (savedPlayable != null) {
      setPlayable(savedPlayable);
      setCustomParameters(savedCustomParameters);
      setTokenizedVideoUrl(savedTokenizedVideoUrl);
      savedPlayable = null;
      savedCustomParameters = null;
      savedTokenizedVideoUrl = null;
    }
  }

  /**
   * Closes the session and then releases the client, so the next playable starts from a new
   * client.
   */
  @Override
  public void onDestroy() {
    Logger.d(TAG, "onDestroy");
    setPlayable(null);
    deinitClient();
  }

  /**
   * Individual ad events are ignored; only break boundaries are reported.
   */
  @Override
  public void onAdEnd(@NonNull PlaybackStats playbackStats, @NonNull AdInfo ad) {
  }

  @Override
  public void onAdProgress(@NonNull PlaybackStats playbackStats, @NonNull AdInfo ad) {
  }

  @Override
  public void onAdBreakEnd(@NonNull PlaybackStats playbackStats, @NonNull AdInfo ad) {
    adEnd(ad);
  }

  @Override
  public void onAdBreakStart(@NonNull PlaybackStats playbackStats, @NonNull AdInfo ad) {
    // Incremented before adStart so the pod-start attributes carry the new count.
    podIndex++;
    adStart(ad);
  }

  @Override
  public void onAdStart(@NonNull PlaybackStats playbackStats, @NonNull AdInfo ad) {
  }

  /**
   * Buffering end always maps to PLAYING, even if playback was paused before buffering.
   */
  @Override
  public void onBufferComplete(@NonNull PlaybackStats playbackStats) {
    setPlayerState(PlayerStateManager.PlayerState.PLAYING);
  }

  @Override
  public void onBufferStart(@NonNull PlaybackStats playbackStats) {
    setPlayerState(PlayerStateManager.PlayerState.BUFFERING);
  }

  @Override
  public void onContentComplete(@NonNull PlaybackStats playbackStats) {
    setPlayerState(PlayerStateManager.PlayerState.STOPPED);
  }

  @Override
  public void onContentPause(@NonNull PlaybackStats playbackStats) {
    setPlayerState(PlayerStateManager.PlayerState.PAUSED);
  }

  @Override
  public void onContentPlay(@NonNull PlaybackStats playbackStats) {
    setPlayerState(PlayerStateManager.PlayerState.PLAYING);
  }

  /**
   * Each progress tick pushes bitrate, duration and frame rate through updateStats.
   */
  @Override
  public void onContentProgress(@NonNull PlaybackStats playbackStats) {
    Logger.d(TAG, String.format(Locale.US, "prepare time: %d", playbackStats.getPrepareTimeMillis()));
    updateStats(playbackStats);
  }

  @Override
  public void onContentResume(@NonNull PlaybackStats playbackStats) {
    setPlayerState(PlayerStateManager.PlayerState.PLAYING);
  }

  @Override
  public void onContentSeek(@NonNull PlaybackStats playbackStats, long timeBeforeSeek, long seekTarget) {
    try {
      // The seek target is cast to int; any failure, including having no manager, is only logged.
      mPlayerStateManager.setPlayerSeekStart((int) seekTarget);
    } catch (final Exception e) {
      Logger.e(TAG, e.getMessage());
    }
  }

  /**
   * Every player error is reported as fatal, which also sets the state to STOPPED.
   */
  @Override
  public void onError(@NonNull PlaybackStats playbackStats, @NonNull PlayerError error) {
    reportError(error.getMessage(), true);
  }

  @Override
  public void onPlayRequested(@NonNull PlaybackStats playbackStats) {

  }
}
