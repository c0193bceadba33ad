/*
 * Reports content and ad playback to the comScore streaming library. The static initialize must
 * run before any instance is built, because the constructor throws otherwise. Each instance
 * creates its streaming tracker lazily on content play or ad start, calls stop on pauses and ad
 * ends, and drops the tracker on content completion. Content play and resume, and the end of a
 * midroll break, all report content through playVideo, which tags the content length in
 * milliseconds.
 */
package com.valdano.android.videoplayer.analytics.comscore;

import android.content.Context;
import android.support.annotation.NonNull;

import com.comscore.Analytics;
import com.comscore.PublisherConfiguration;
import com.comscore.streaming.ReducedRequirementsStreamingAnalytics;
import com.valdano.android.ads.AdInfo;
import com.valdano.android.analytics.AnalyticsManager;
import com.valdano.android.analytics.PlaybackStats;
import com.valdano.android.util.Logger;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ComScoreAnalyticsManager extends AnalyticsManager {
  private static final String TAG = ComScoreAnalyticsManager.class.getName();
  /**
   * Shared by all instances and set before the configuration is built, so any later initialize
   * call skips setup and only reapplies the log level.
   */
  private static boolean isInitialized = false;
  /**
   * Null until the first content play or ad start, and reset to null on content completion so the
   * next play starts a fresh tracker; every method except those two returns early while it is
   * null.
   */
  private ReducedRequirementsStreamingAnalytics streamingAnalytics;

  public ComScoreAnalyticsManager() {
    if (!isInitialized) {
      throw new IllegalStateException("Must initialize with initialize().");
    }
  }

  /**
   * Only the first call registers the publisher credentials and starts Analytics, so credentials
   * passed to later calls are ignored.
   */
  public static void initialize(@NonNull Context context, @NonNull String appName, @NonNull String publisherId, @NonNull String secret) {
    if (Logger.isLoggingEnabled()) {
      Analytics.setLogLevel(30003);
    }

    if (!isInitialized) {
      Logger.d(TAG, "comscore start");
      isInitialized = true;
      PublisherConfiguration.Builder configurationBuilder = new PublisherConfiguration.Builder();
      configurationBuilder.publisherId(publisherId);
      configurationBuilder.publisherSecret(secret);
      configurationBuilder.applicationName(appName);
      configurationBuilder.secureTransmission(true);
      final PublisherConfiguration configuration = configurationBuilder.build();
      Analytics.getConfiguration().addClient(configuration);
      Analytics.start(context.getApplicationContext());
    }
  }

  /**
   * Idempotent: a tracker that already exists is kept, so repeated play or ad-start calls reuse
   * the same one.
   */
  private void init() {
    if (streamingAnalytics == null) {
      Logger.d(TAG, "comscore init");
      streamingAnalytics = new ReducedRequirementsStreamingAnalytics();
    }
  }

  @Override
  public void onContentPlay(PlaybackStats stats) {
    Logger.d(TAG, "comscore play");
    init();
    playVideo(stats);
  }

  @Override
  public void onContentPause(PlaybackStats stats) {
    if (streamingAnalytics == null) return;
    Logger.d(TAG, "comscore pause");
    streamingAnalytics.stop();
  }

  @Override
  public void onContentComplete(PlaybackStats stats) {
    if (streamingAnalytics == null) return;
    Logger.d(TAG, "comscore complete");
    streamingAnalytics.stop();
    streamingAnalytics = null;
  }

  @Override
  public void onContentResume(PlaybackStats stats) {
    Logger.d(TAG, "comscore resume");
    playVideo(stats);
  }

  @Override
  public void onPause() {
    if (streamingAnalytics == null) return;
    Logger.d(TAG, "comscore pause");
    streamingAnalytics.stop();
  }

  @Override
  public void onAdStart(PlaybackStats stats, AdInfo ad) {
    Logger.d(TAG, String.format(Locale.US, "comscore ad started, %d", ad.getDurationMillis()));
    init();
    Map<String, String> map = new HashMap<>();
    map.put("ns_st_cl", String.valueOf(ad.getDurationMillis()));
    // Only midroll and preroll ads are reported; any other type still creates the tracker but
    // starts no ad.
    if (ad.getAdType() == AdInfo.AdType.midroll) {
      streamingAnalytics.playVideoAdvertisement(map, 212);
    } else if (ad.getAdType() == AdInfo.AdType.preroll) {
      streamingAnalytics.playVideoAdvertisement(map, 211);
    }
  }

  @Override
  public void onAdEnd(PlaybackStats stats, AdInfo ad) {
    if (streamingAnalytics == null) return;
    Logger.d(TAG, "comscore ad completed");
    streamingAnalytics.stop();
  }

  @Override
  public void onAdBreakEnd(PlaybackStats stats, AdInfo ad) {
    if (streamingAnalytics == null) return;
    Logger.d(TAG, "comscore ad break completed");
    // A preroll break end reports nothing here, while a midroll break end switches the tracker
    // back to content.
    if (ad.getAdType() == AdInfo.AdType.midroll) {
      playVideo(stats);
    }
  }

  private void playVideo(PlaybackStats stats) {
    if (streamingAnalytics == null) return;
    Logger.d(TAG, "comscore playVideoContentPart");

    // A fresh map is used when the base class has no custom parameters; ns_st_cl then carries the
    // content length, e.g. "90000" for a 90-second video.
    Map<String, String> customParameters = getCustomParameters();
    if (customParameters == null) {
      customParameters = new HashMap<>();
    }
    customParameters.put("ns_st_cl", String.valueOf(stats.getContentDurationMillis()));

    // playVideo() notifies comscore when playing or resuming.
    if (stats.getContentDurationMillis() == 0) {
      // A zero content duration selects a different content type code from the one used for a
      // known length.
      streamingAnalytics.playVideoContentPart(customParameters, 113);
    } else {
      streamingAnalytics.playVideoContentPart(customParameters, 111);
    }
  }
}
