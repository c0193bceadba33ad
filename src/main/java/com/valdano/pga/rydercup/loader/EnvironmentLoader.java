/*
 * Fetches the environment list, stores the environment flagged active in ConfigManager, and then
 * starts ConfigLoader, so the config load always follows a successful environment response. With
 * no endpoint given, the URL comes from a string resource. Failures, including non-2xx responses,
 * are logged and posted on the EventBus as an empty EnvironmentCollection that carries the error.
 * The request runs asynchronously through Retrofit's enqueue.
 */
package com.valdano.pga.rydercup.loader;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.valdano.pga.rydercup.BaseApplication;
import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.model.environment.EnvironmentCollection;

import java.io.IOException;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class EnvironmentLoader extends BaseLoader {

    private static volatile EnvironmentLoader instance;

    public static EnvironmentLoader getInstance() {
        if (instance == null) {
            synchronized (EnvironmentLoader.class) {
                if (instance == null) {
                    instance = new EnvironmentLoader();
                }
            }
        }
        return instance;
    }

    @Nullable
    @Override
    protected EndpointName getEndpointName() {
        // Returns null because the URL comes from the caller or a resource, not from the config
        // that this loader leads into.
        return null;
    }

    @Override
    public void load(@Nullable String endpoint, @Nullable Bundle params) {
        // A null or empty endpoint falls back to the environments URL resource.
        if (TextUtils.isEmpty(endpoint)) {
            endpoint = BaseApplication.getContext().getString(R.string.pga_environments_url);
        }
        // endpoint is reassigned above and so cannot be captured, which is why this final copy is
        // kept for the callback's log message.
        final String environmentUrl = endpoint;
        getFeedService().environments(endpoint).enqueue(new Callback<EnvironmentCollection>() {
            @Override
            public void onResponse(@NonNull Call<EnvironmentCollection> call,
                                   @NonNull Response<EnvironmentCollection> response) {
                if (response.isSuccessful()) {
                    final EnvironmentCollection environmentCollection = response.body();
                    // The match ignores case, so "int" or "Prod" also match. Any other active
                    // value leaves the current environment as it was, but ConfigLoader still runs.
                    if (environmentCollection.getActiveEnvironment().equalsIgnoreCase("INT")) {
                        ConfigManager.getConfigManager().setEnvironment(environmentCollection.getEnvironments().getIntEnvironment());
                    } else if (environmentCollection.getActiveEnvironment().equalsIgnoreCase("PROD")) {
                        ConfigManager.getConfigManager().setEnvironment(environmentCollection.getEnvironments().getProdEnvironment());
                    }
                    // Config loading starts only from a successful response; neither failure path
                    // starts it.
                    ConfigLoader.getInstance().load();
                } else {
                    Timber.e("No environments found for URL: " + environmentUrl);
                    // A non-2xx response is passed to onFailure as an IOException such as "404 Not
                    // Found", so both failure kinds post the same error event.
                    this.onFailure(call, new IOException(String.format(Locale.US, "%s %s",
                            response.code(),
                            response.message())));
                }
            }

            @Override
            public void onFailure(@NonNull Call<EnvironmentCollection> call, @NonNull Throwable t) {
                Timber.e(t);
                final EnvironmentCollection environmentCollection = new EnvironmentCollection();
                environmentCollection.setErrorLoading(t);
                EventBus.getDefault().post(environmentCollection);
            }
        });
    }
}
