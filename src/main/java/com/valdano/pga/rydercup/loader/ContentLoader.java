/*
 * Loads content items in three ways. getContent and getTopContent return Rx streams from the
 * content endpoint. A tag lookup against the media endpoint is delivered to the caller's callback.
 * The bus load fetches items by id list or by slug from the media endpoint. The content endpoint
 * comes lazily from the base class and the media endpoint is cached in its own field, both read
 * from the config manager. The bus path shares one callback that posts the server's container or
 * an empty one carrying the error. The connectivity-to-page-size rule lives here too and is used
 * by the feed loader.
 */
package com.valdano.pga.rydercup.loader;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.enums.NetworkConnectivity;
import com.valdano.pga.rydercup.model.config.Endpoint;
import com.valdano.pga.rydercup.model.content.ContentContainer;
import com.valdano.pga.rydercup.model.home.HomeModule;
import com.valdano.pga.rydercup.utils.LocalizationUtil;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ContentLoader extends BaseLoader {

    /**
     * Prefix matched against each &-separated piece of a URL to find the page-size parameter.
     */
    private static final String SIZE = "size=";
    public static final String BUNDLE_CONTENT_IDS = "ids";
    public static final String BUNDLE_SINGLE_CONTENT_ID = "singleId";
    public static final String BUNDLE_CONTENT_SLUG = "slug";
    /**
     * Joins ids into one query value, for example [3, 7, 9] becomes "3OR7OR9".
     */
    private static final String OR_OPERATOR = "OR";

    private volatile static ContentLoader instance;
    /**
     * Cached media endpoint. It stays null until getMediaEndpoint finds an entry, so a missing one
     * is looked up again on every call.
     */
    private Endpoint mediaEndpoint = null;

    public static ContentLoader getInstance() {
        if (instance == null) {
            synchronized (ContentLoader.class) {
                if (instance == null) {
                    instance = new ContentLoader();
                }
            }
        }
        return instance;
    }

    @NonNull
    public Observable<ContentContainer> getContent(@Nullable String mediaParams,
        @Nullable NetworkConnectivity connectivity) {
        if (getEndpoint() != null) {
            String contentUrl = getEndpoint().getUrl();
            // mediaParams are appended with an & put in front if they lack one. For example
            // ".../list?tag=x" plus "size=5" gives ".../list?tag=x&size=5", and the size is then
            // adjusted for connectivity.
            contentUrl = updateCarouselContentListSize(!TextUtils.isEmpty(mediaParams) ?
                contentUrl + (!mediaParams.startsWith("&") ? "&" + mediaParams : mediaParams) :
                contentUrl, connectivity);
            return getFeedService().content(contentUrl, LocalizationUtil.getRequestLanguage());
        } else {
            return missingEndpoint();
        }
    }

    /**
     * Returns the URL unchanged when it is empty or connectivity is null. Only the first piece
     * starting with size= is rewritten, and only when the configured size is positive. A size that
     * directly follows ? shares its piece with the path and is not matched.
     */
    private String updateCarouselContentListSize(String url,
        NetworkConnectivity connectivity) {
        if (!TextUtils.isEmpty(url) && connectivity != null) {
            String[] urlPieces = url.split("&");
            StringBuilder stringBuilder = new StringBuilder();
            // Example: ".../list?tag=x&size=20" under low connectivity with a low quantity of 6
            // becomes ".../list?tag=x&size=6".
            for (int i = 0; i < urlPieces.length; i++) {
                if (urlPieces[i].startsWith(SIZE)) {
                    int size = getContentListSize(connectivity);
                    if (size > 0) {
                        urlPieces[i] = SIZE + Integer.toString(size);
                        break;
                    }
                }
            }

            //combine everything back
            for (int i = 0; i < urlPieces.length - 1; i++) {
                // Puts & between pieces only, so the rebuilt URL has no trailing &.
                stringBuilder.append(urlPieces[i]);
                stringBuilder.append('&');
            }

            if (urlPieces.length > 0) {
                stringBuilder.append(urlPieces[urlPieces.length - 1]);
            }

            return stringBuilder.toString();
        }

        return url;
    }

    /**
     * Low connectivity picks the low-connectivity quantity; null or any other value picks the
     * normal one. Reads the app config, which must already be loaded.
     */
    public static int getContentListSize(NetworkConnectivity connectivity) {
        int size;
        if (connectivity != null && NetworkConnectivity.low_connectivity == connectivity) {
            size = ConfigManager.getConfigManager()
                .getAppConfig()
                .getConnectivity()
                .getLowConnectivityItemsQuantity();
        } else {
            size = ConfigManager.getConfigManager()
                .getAppConfig()
                .getConnectivity()
                .getNormalConnectivityItemsQuantity();
        }
        return size;
    }

    @NonNull
    public Observable<ContentContainer> getTopContent(@NonNull HomeModule module) {
        if (getEndpoint() != null) {
            // The module's "name=value" params are added as a query parameter. Malformed params
            // are logged and ignored by the base class.
            String url = applyModuleParams(getEndpoint().getUrl(), module);
            return getFeedService().content(url, LocalizationUtil.getRequestLanguage());
        } else {
            return missingEndpoint();
        }
    }

    /**
     * The result goes straight to the caller's callback and nothing is posted on the bus. Without
     * a callback only the log line runs and no request is made. Without a media endpoint the
     * callback gets onFailure with a null call and an IllegalArgumentException.
     */
    public void load(@NonNull String tag, @Nullable Callback<ContentContainer> callback) {
        if (getMediaEndpoint() != null) {
            Timber.i("Endpoint: %s with content tag '%s'", getMediaEndpoint().getUrl(), tag);
            if (callback != null) {
                getFeedService().contentForTopicTag(getMediaEndpoint().getUrl(), tag,
                    LocalizationUtil.getRequestLanguage()).enqueue(callback);
            }
        } else {
            String errorMessage =
                String.format(Locale.US, "No endpoint for key: %s", EndpointName.MEDIA);
            Timber.e(errorMessage);
            if (callback != null) {
                callback.onFailure(null, new IllegalArgumentException(errorMessage));
            }
        }
    }

    @Override
    public void load(@Nullable String customUrl, @Nullable Bundle bundle) {
        if (TextUtils.isEmpty(customUrl)) {
            if (getMediaEndpoint() == null) {
                // Reported through the shared callback, so bus subscribers receive an error
                // container.
                contentContainerCallback.onFailure(null, new IllegalArgumentException(
                    String.format(Locale.US, "No endpoint for key: %s", EndpointName.MEDIA)));
                return;
            }
            customUrl = getMediaEndpoint().getUrl();
        }

        // Precedence: an id list wins, a single id is used only when no list is given, and a slug
        // only when there are no ids.
        ArrayList<Integer> ids = null;
        int singleId = 0;
        String slug = null;

        if (bundle != null && bundle.getSerializable(BUNDLE_CONTENT_IDS) != null) {
            // Unchecked cast; the bundle must hold an ArrayList<Integer> under this key.
            ids = (ArrayList<Integer>) bundle.getSerializable(BUNDLE_CONTENT_IDS);
        }

        if (bundle != null) {
            // 0 stands for absent, so an id of 0 cannot be requested on its own.
            singleId = bundle.getInt(BUNDLE_SINGLE_CONTENT_ID, 0);
        }

        if (bundle != null && bundle.getString(BUNDLE_CONTENT_SLUG) != null) {
            slug = bundle.getString(BUNDLE_CONTENT_SLUG);
        }

        if (ids == null && singleId != 0) {
            ids = new ArrayList<>();
            ids.add(singleId);
        }

        // Example: ids [12, 40] are sent as the single value "12OR40".
        if (ids != null && customUrl != null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < ids.size(); i++) {
                sb.append(ids.get(i));
                if (i != ids.size() - 1) {
                    sb.append(OR_OPERATOR);
                }
            }

            getFeedService()
                .mediaWithIdsTheOldWay(customUrl, ConfigManager.getConfigManager()
                        .getAppConfig()
                        .getGeneralConfig()
                        .getContentApiKey(), sb.toString(),
                    LocalizationUtil.getRequestLanguage())
                .enqueue(contentContainerCallback);
        } else if (!TextUtils.isEmpty(slug)) {
            // With neither ids nor a slug, no request is made and no event is posted.
            getFeedService()
                .mediaWithSlug(customUrl, ConfigManager.getConfigManager()
                    .getAppConfig()
                    .getGeneralConfig()
                    .getContentApiKey(), slug, LocalizationUtil.getRequestLanguage())
                .enqueue(contentContainerCallback);
        }
    }

    /**
     * Shared by every bus-path request. It keeps no per-request state, so concurrent loads can use
     * it together.
     */
    private Callback<ContentContainer> contentContainerCallback =
        new Callback<ContentContainer>() {

            @Override
            public void onResponse(@NonNull Call<ContentContainer> call,
                @NonNull Response<ContentContainer> response) {
                if (response.isSuccessful() && response.body() != null) {
                    EventBus.getDefault().post(response.body());
                } else {
                    // A non-success response becomes an IOException such as "500 Internal Server
                    // Error" and is posted as an error container.
                    onFailure(call, new IOException(
                        String.format(Locale.US, "%s %s", response.code(), response.message())));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ContentContainer> call,
                @NonNull Throwable throwable) {
                Timber.e(throwable);
                ContentContainer container = new ContentContainer();
                container.setErrorLoading(throwable);
                EventBus.getDefault().post(container);
            }
        };

    @Nullable
    private Endpoint getMediaEndpoint() {
        // Looked up only while no entry has been found; once found, it is reused for the loader's
        // lifetime.
        if (mediaEndpoint == null) {
            mediaEndpoint = ConfigManager.getConfigManager().getEndpointByName(EndpointName.MEDIA);
        }
        return mediaEndpoint;
    }

    @Nullable
    @Override
    protected EndpointName getEndpointName() {
        return EndpointName.CONTENT;
    }
}
