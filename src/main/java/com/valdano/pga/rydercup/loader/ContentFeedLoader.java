/*
 * Loads a tab's content feed and posts it on the event bus. load resolves the URL from the caller
 * or the configured media endpoint. It then reads an optional content type, team filter and
 * connectivity from the bundle, adds the user's selected team and a page size derived from
 * connectivity, and makes one async call through the shared feed service. Success posts the
 * server's ContentContainer. HTTP errors and network failures post an empty container carrying the
 * error, and a missing URL posts nothing.
 */
package com.valdano.pga.rydercup.loader;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.enums.ContentType;
import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.enums.NetworkConnectivity;
import com.valdano.pga.rydercup.model.content.ContentContainer;
import com.valdano.pga.rydercup.utils.LocalizationUtil;
import com.valdano.pga.rydercup.utils.UserPreferences;

import java.io.IOException;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Feed loader used to grab feed for several tabs using different content types.
 */
public class ContentFeedLoader extends BaseLoader {

    public static final String BUNDLE_CONTENT_TYPE = "contentType";
    private static final String BUNDLE_CONTENT_TEAM_FILTER = "teamFilter";
    /**
     * Bundle key for a NetworkConnectivity value; it picks the page size through
     * ContentLoader.getContentListSize.
     */
    public static final String BUNDLE_CONNECTIVITY = "bundleConnectivity";

    private volatile static ContentFeedLoader instance;

    public static ContentFeedLoader getInstance() {
        if (instance == null) {
            synchronized (ContentFeedLoader.class) {
                if (instance == null) {
                    instance = new ContentFeedLoader();
                }
            }
        }
        return instance;
    }

    @Override
    public void load(@Nullable String customUrl, @Nullable Bundle bundle) {
        // A non-empty customUrl wins. Otherwise the configured media endpoint's URL is used, and
        // if that entry is missing the given customUrl is kept as is.
        String url;
        // try to load feed using given url
        if (TextUtils.isEmpty(customUrl) && ConfigManager.getConfigManager()
            .getEndpointByName(getEndpointName()) != null) {
            // no custom url, use config then
            url = ConfigManager.getConfigManager()
                .getEndpointByName(getEndpointName())
                .getUrl();
        } else {
            // we must have a custom url, let's use them then
            url = customUrl;
        }
        // to check account for url existence
        if (url == null) {
            // Returning here posts no event, so subscribers hear nothing for this load.
            Timber.e("Config url is null.");
            return;
        }

        // Defaults to the all type. A bundle type is used only when it parses to something other
        // than all, so asking for all explicitly sends the same request as asking for nothing.
        String contentType = ContentType.all.getApiString();

        // try to get only content for one type
        if (bundle != null && bundle.getString(BUNDLE_CONTENT_TYPE) != null
            && ContentType.fromString(bundle.getString(BUNDLE_CONTENT_TYPE)) != ContentType.all) {
            // The raw bundle string is sent, not the parsed enum's API string.
            contentType = bundle.getString(BUNDLE_CONTENT_TYPE);
        }

        // filter content on the server
        String teamFilter = null;
        if (bundle != null && bundle.getString(BUNDLE_CONTENT_TEAM_FILTER) != null) {
            teamFilter = bundle.getString(BUNDLE_CONTENT_TEAM_FILTER);
        }

        // send selected team to increase weight on item is matching
        String userSelectedTeam = null;
        if (UserPreferences.getInstance().getSelectedTeam() != null) {
            userSelectedTeam = UserPreferences.getInstance().getSelectedTeam();
        }

        int size = 0;
        // The cast is needed because getSerializable returns Serializable. A missing entry leaves
        // connectivity null, which getContentListSize treats like normal connectivity.
        NetworkConnectivity connectivity =
            (bundle != null && bundle.getSerializable(BUNDLE_CONNECTIVITY) != null) ?
                (NetworkConnectivity) bundle.getSerializable(BUNDLE_CONNECTIVITY) : null;
        // Overwrites the initial 0 with the configured quantity for this connectivity.
        size = ContentLoader.getContentListSize(connectivity);

        // The API key and the page size both come from the app config, so it must already be in
        // the config manager. A size of 0 or less is passed as null instead of a number.
        getFeedService().media(url, ConfigManager.getConfigManager()
            .getAppConfig()
            .getGeneralConfig()
            .getContentApiKey(),
            ((size > 0) ? size : null), contentType, teamFilter, userSelectedTeam,
            LocalizationUtil.getRequestLanguage())
            .enqueue(new Callback<ContentContainer>() {

                // Holds the container this callback last posted for its request.
                private ContentContainer container;

                @Override
                public void onResponse(@NonNull Call<ContentContainer> call,
                    @NonNull Response<ContentContainer> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        container = response.body();
                        EventBus.getDefault().post(container);
                    } else {
                        // A non-success response becomes an IOException of code and message, for
                        // example "404 Not Found", and is posted as an error container.
                        onFailure(call, new IOException(
                            String.format(Locale.US, "%s %s", response.code(), response.message())));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ContentContainer> call,
                    @NonNull Throwable throwable) {
                    Timber.e(throwable);
                    container = new ContentContainer();
                    container.setErrorLoading(throwable);
                    EventBus.getDefault().post(container);
                }
            });
    }

    @Override
    @Nullable
    protected EndpointName getEndpointName() {
        return EndpointName.MEDIA;
    }
}
