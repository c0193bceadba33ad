/*
 * Serves live scoring data from the SCORING and PLAYOFF endpoints in several forms.
 * getScoringWithPolling returns a leaderboard stream that re-requests on the endpoint's
 * auto-refresh interval and hands errors to a backoff retry policy. getPlayoff and
 * getScoringModule return one-shot Observables, the latter requesting the scoring URL with module
 * parameters applied. load(url, options) fetches the current session and posts a Current on the
 * default EventBus, either the body or an empty Current carrying the error. Each Observable
 * accessor returns missingEndpoint() when its endpoint is absent.
 */
package com.valdano.pga.rydercup.loader;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.loader.policy.RetryWithBackoff;
import com.valdano.pga.rydercup.model.config.Endpoint;
import com.valdano.pga.rydercup.model.home.HomeModule;
import com.valdano.pga.rydercup.model.playoff.PlayOff;
import com.valdano.pga.rydercup.model.top5.Leaderboard;
import com.valdano.pga.rydercup.session.Current;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ScoringLoader extends BaseLoader {

  private static volatile ScoringLoader instance;

  public static ScoringLoader getInstance() {

    if (instance == null) {

      synchronized (ScoringLoader.class) {

        if (instance == null) {

          instance = new ScoringLoader();
        }
      }
    }

    return instance;
  }

  public Observable<Leaderboard> getScoringWithPolling() {

    if (getEndpoint() != null) {
      int maxRetries = 3;

      // repeatWhen resubscribes each time a request completes, after waiting getAutoRefresh()
      // seconds, and it has no end. With an auto-refresh of 30, a new request starts 30 seconds
      // after each one finishes. Because retryWhen comes after it, an error in any poll goes to
      // RetryWithBackoff, built here with 3 as its limit.
      return getFeedService()
          .scoring(getEndpoint().getUrl())
          .repeatWhen(observable -> observable.delay(getEndpoint().getAutoRefresh(), TimeUnit.SECONDS))
          .retryWhen(new RetryWithBackoff(maxRetries));
    } else return missingEndpoint();
  }


  public Observable<PlayOff> getPlayoff() {

    // The PLAYOFF endpoint is looked up afresh on every call rather than cached.
    Endpoint endpoint = ConfigManager.getConfigManager().getEndpointByName(EndpointName.PLAYOFF);

    if (endpoint != null)
      return getFeedService().playoff(endpoint.getUrl());
    else
      return missingEndpoint();
  }

  @NonNull
  public Observable<Current> getScoringModule(@NonNull HomeModule module) {

    if (getEndpoint() != null) {

      // The URL actually requested is whatever applyModuleParams builds from the scoring base URL
      // and the given module.
      String url = applyModuleParams(getEndpoint().getUrl(), module);

      return getFeedService().scoringModule(url);
    } else
      return missingEndpoint();
  }

  @Override
  public void load(@Nullable String url, @Nullable Bundle options) {

    // The options bundle is unused. When isEndpointMissing reports true, a blank Current goes to
    // postMissingEndpoint and no request is made.
    if (isEndpointMissing(url)) {
      postMissingEndpoint(new Current());
      return;
    }
    // A null or empty url falls back to the SCORING endpoint's URL. That endpoint is dereferenced
    // without a null check on this line.
    String endpointUrl = TextUtils.isEmpty(url) ? ConfigManager.getConfigManager().getEndpointByName(getEndpointName()).getUrl() : url;

    getFeedService().currentSession(endpointUrl).enqueue(new Callback<Current>() {
      @Override
      public void onResponse(@NonNull Call<Current> call, @NonNull Response<Current> response) {

        // A null body is treated like an error status and routed to onFailure.
        if (response.isSuccessful() && response.body() != null) {
          EventBus.getDefault().post(response.body());
        } else {
          onFailure(call, new IOException(String.format(Locale.US, "%s %s", response.code(), response.message())));
        }
      }

      @Override
      public void onFailure(@NonNull Call<Current> call, @NonNull Throwable t) {
        Timber.e(t);
        // Failure is posted as an empty Current with the error attached, so EventBus subscribers
        // get the same type on both paths.
        Current data = new Current();
        data.setErrorLoading(t);
        EventBus.getDefault().post(data);
      }
    });
  }

  @Nullable
  @Override
  protected EndpointName getEndpointName() {
    return EndpointName.SCORING;
  }

}
