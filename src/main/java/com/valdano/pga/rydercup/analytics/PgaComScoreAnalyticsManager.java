package com.valdano.pga.rydercup.analytics;

import com.valdano.android.ads.AdInfo;
import com.valdano.android.analytics.PlaybackStats;
import com.valdano.android.videoplayer.analytics.comscore.ComScoreAnalyticsManager;

/**
 * ComScore manager that drops mid-roll ad end and ad break end events; other ad types reach the
 * base class unchanged.
 */
public class PgaComScoreAnalyticsManager extends ComScoreAnalyticsManager{

  @Override public void onAdEnd(PlaybackStats playbackStats, AdInfo adInfo){
    if(adInfo.getAdType() == AdInfo.AdType.midroll){
      return; //Don't allow the ComScore plugin to process these events.
    }
    super.onAdEnd(playbackStats, adInfo);
  }

  @Override public void onAdBreakEnd(PlaybackStats playbackStats, AdInfo adInfo){
    if(adInfo.getAdType() == AdInfo.AdType.midroll){
      return; //Don't allow the ComScore plugin to process these events.
    }

    super.onAdBreakEnd(playbackStats, adInfo);
  }

}
