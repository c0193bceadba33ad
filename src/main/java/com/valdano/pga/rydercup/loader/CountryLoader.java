/*
 * Fetches the country-code list from a given URL or the configured country-codes endpoint. A
 * successful result is handed to CountryUtil and then posted on the event bus. HTTP errors and
 * network failures both end in onFailure, which posts an empty CountryCodesWrapper carrying the
 * error. Subscribers therefore tell the outcomes apart by its error field.
 */
package com.valdano.pga.rydercup.loader;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.model.config.CountryCodesWrapper;
import com.valdano.pga.rydercup.utils.CountryUtil;

import java.io.IOException;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class CountryLoader extends BaseLoader {

    private volatile static CountryLoader instance;

    public static CountryLoader getInstance() {
        if (instance == null) {
            synchronized (CountryLoader.class) {
                if (instance == null) {
                    instance = new CountryLoader();
                }
            }
        }
        return instance;
    }

    @Override
    @Nullable
    protected EndpointName getEndpointName() {
        return EndpointName.COUNTRYCODES;
    }

    @Override
    public void load(@Nullable String customUrl, @Nullable Bundle bundle) {
        // A null or empty customUrl falls back to the configured endpoint, which must then be
        // present in the config.
        String url = TextUtils.isEmpty(customUrl) ? ConfigManager.getConfigManager()
            .getEndpointByName(getEndpointName())
            .getUrl() : customUrl;

        getFeedService().countryCodes(url).enqueue(new Callback<CountryCodesWrapper>() {

            @Override
            public void onResponse(@NonNull Call<CountryCodesWrapper> call,
                @NonNull Response<CountryCodesWrapper> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Stored in CountryUtil before posting, so subscribers handling the event
                    // already find the new list there.
                    CountryUtil.getInstance().setCountries(response.body());
                    EventBus.getDefault().post(response.body());
                } else {
                    // A non-success response becomes an IOException of code and message, for
                    // example "500 Internal Server Error".
                    onFailure(call, new IOException(
                        String.format(Locale.US, "%s %s", response.code(), response.message())));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CountryCodesWrapper> call,
                @NonNull Throwable throwable) {
                // The same error event is posted for HTTP errors and for network failures.
                Timber.e(throwable);
                CountryCodesWrapper responseWrapper = new CountryCodesWrapper();
                responseWrapper.setErrorLoading(throwable);
                EventBus.getDefault().post(responseWrapper);
            }
        });
    }
}
