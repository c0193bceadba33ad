/*
 * Provides top-five leaderboard and playoff Observables from endpoints captured once, when the
 * singleton is built. The private constructor reads LEADERBOARD and PLAYOFF from ConfigManager on
 * the first getInstance, so later config changes are not seen. An endpoint that is absent at that
 * moment makes its getter return missingEndpoint() for the life of the instance.
 */
package com.valdano.pga.rydercup.loader;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.model.config.Endpoint;
import com.valdano.pga.rydercup.model.playoff.PlayOff;
import com.valdano.pga.rydercup.model.top5.Leaderboard;

import io.reactivex.Observable;

public class Top5Loader extends BaseLoader {

  private static volatile Top5Loader instance;

  /**
   * Null if the config held no LEADERBOARD endpoint when the instance was built.
   */
  @Nullable
  private final Endpoint leaderboardEndpoint;
  @Nullable
  private final Endpoint playOffEndpoint;

  @NonNull
  public static Top5Loader getInstance() {

    if (instance == null) {

      synchronized (Top5Loader.class) {

        if (instance == null) {
          instance = new Top5Loader();
        }
      }
    }

    return instance;
  }

  /**
   * This runs only once, inside getInstance, so ConfigManager must already hold its endpoints by
   * the first call.
   */
  private Top5Loader() {
    leaderboardEndpoint = ConfigManager.getConfigManager().getEndpointByName(EndpointName.LEADERBOARD);
    playOffEndpoint = ConfigManager.getConfigManager().getEndpointByName(EndpointName.PLAYOFF);
  }

  public Observable<Leaderboard> getTop5() {

    if (leaderboardEndpoint != null) {
      return getFeedService().leaderboardTop5(leaderboardEndpoint.getUrl());
    } else
      return missingEndpoint();
  }

  /**
   * Unlike the scoring loader's playoff lookup, this uses the endpoint cached at construction.
   */
  public Observable<PlayOff> getPlayoff() {

    if (playOffEndpoint != null)
      return getFeedService().playoff(playOffEndpoint.getUrl());
    else
      return missingEndpoint();
  }

  @Nullable
  @Override
  protected EndpointName getEndpointName() {
    return null;
  }

  @Override
  public void load(@Nullable String url, @Nullable Bundle options) {
  }
}
