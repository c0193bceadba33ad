/*
 * Loads team data and publishes it as a TeamsItem on the default EventBus. load uses the caller's
 * URL when it is non-empty, otherwise the TEAMS endpoint from ConfigManager, and then enqueues the
 * request. The body is posted on success, and an empty TeamsItem with the error attached is posted
 * on failure. When isEndpointMissing reports true, a fresh TeamsItem goes to postMissingEndpoint.
 * Callers get results by subscribing on EventBus, not from a return value.
 */
package com.valdano.pga.rydercup.loader;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.model.teams.TeamsItem;

import java.io.IOException;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class TeamsDataLoader extends BaseLoader {

  private static volatile TeamsDataLoader instance;

  public static TeamsDataLoader getInstance() {

    if (instance == null) {

      synchronized (TeamsDataLoader.class) {

        if (instance == null) {

          instance = new TeamsDataLoader();

        }
      }
    }

    return instance;
  }

  @Override
  public void load(String url, Bundle options) {

    // options is never read. A missing endpoint posts a blank TeamsItem through
    // postMissingEndpoint and skips the request.
    if (isEndpointMissing(url)) {
      postMissingEndpoint(new TeamsItem());
      return;
    }
    // A null or empty url falls back to the configured TEAMS endpoint, which is dereferenced here
    // without a null check.
    String endpointUrl = TextUtils.isEmpty(url) ? ConfigManager.getConfigManager().getEndpointByName(getEndpointName()).getUrl() : url;

    getFeedService().teams(endpointUrl).enqueue(new Callback<TeamsItem>() {
      @Override
      public void onResponse(@NonNull Call<TeamsItem> call, @NonNull Response<TeamsItem> response) {

        if (response.isSuccessful() && response.body() != null) {
          EventBus.getDefault().post(response.body());
        } else {
          // Non-2xx responses and empty bodies go through onFailure with a message like "503 Service Unavailable".
          onFailure(call, new IOException(String.format(Locale.US, "%s %s", response.code(), response.message())));
        }
      }

      @Override
      public void onFailure(@NonNull Call<TeamsItem> call, @NonNull Throwable t) {
        Timber.e(t);
        // Subscribers tell failure from success by the error set on this otherwise empty item.
        TeamsItem data = new TeamsItem();
        data.setErrorLoading(t);
        EventBus.getDefault().post(data);
      }
    });
  }

  @Nullable
  @Override
  protected EndpointName getEndpointName() {
    return EndpointName.TEAMS;
  }
}
