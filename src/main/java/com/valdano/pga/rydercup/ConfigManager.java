/*
 * Keeps the app config, ad config, more-menu data and selected environment in one lazily created
 * instance and mirrors each to shared preferences as JSON. The constructor restores all four from
 * preferences, so values set in one run are available in the next. Endpoint lookups go through the
 * current app config.
 */
package com.valdano.pga.rydercup;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.model.ads.DFPConfig;
import com.valdano.pga.rydercup.model.config.AppConfig;
import com.valdano.pga.rydercup.model.config.Endpoint;
import com.valdano.pga.rydercup.model.environment.Environment;
import com.valdano.pga.rydercup.model.moremenu.MoreMenuHolder;
import com.valdano.pga.rydercup.utils.UserPreferences;
import com.valdano.pga.rydercup.utils.Utils;

import timber.log.Timber;

public class ConfigManager {

    private static ConfigManager instance;

    private final Gson gson = Utils.gson();
    private final UserPreferences userPreferences = UserPreferences.getInstance();

    private Environment environment;

    private AppConfig appConfig;
    private DFPConfig dfpConfig;
    private MoreMenuHolder moreMenu;

    private ConfigManager() {
        restoreState();
    }

    /**
     * The first call builds the instance and restores saved state; BaseApplication.onCreate makes
     * that call at startup, so later callers get the restored values.
     */
    public static ConfigManager getConfigManager() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public void setEnvironment(Environment environment) {
        // A non-null value is saved as JSON before the field changes; a null only clears the
        // field, so the previously saved JSON stays and is restored on the next launch.
        if (environment != null) {
            persistConfig(UserPreferences.BUNDLE_CURRENT_ENVIRONMENT, environment);
        }
        this.environment = environment;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public void setAppConfig(AppConfig appConfig) {
        if (appConfig != null) {
            persistConfig(UserPreferences.BUNDLE_APP_CONFIG, appConfig);
        }
        this.appConfig = appConfig;
    }

    public DFPConfig getDfpConfig() {
        return dfpConfig;
    }

    public void setDfpConfig(DFPConfig dfpConfig) {
        if (dfpConfig != null) {
            persistConfig(UserPreferences.BUNDLE_DFP_CONFIG, dfpConfig);
        }
        this.dfpConfig = dfpConfig;
    }

    public MoreMenuHolder getMoreMenu() {
        return moreMenu;
    }

    public void setMoreMenu(MoreMenuHolder moreMenu) {
        if (moreMenu != null) {
            persistConfig(UserPreferences.BUNDLE_MORE_MENU, moreMenu);
        }
        this.moreMenu = moreMenu;
    }

    /**
     * A null name returns null at once; otherwise the enum is mapped to its config key. An app
     * config must already be set or restored, because getAppConfig() is dereferenced without a
     * check.
     */
    @Nullable
    public Endpoint getEndpointByName(@Nullable final EndpointName endpointName) {
        if (endpointName == null) {
            return null;
        }
        return getAppConfig().getEndpoint(endpointName.getConfigKey());
    }

    @Nullable
    public Endpoint getEndpointByName(@NonNull final String endpointName) {
        // Uses the given string directly as the config key, with the same need for a non-null app
        // config.
        return getAppConfig().getEndpoint(endpointName);
    }

    /**
     * Each key is restored on its own, so a missing or unreadable entry leaves only that field
     * null while the others still load.
     */
    private void restoreState() {
        appConfig = restoreConfig(UserPreferences.BUNDLE_APP_CONFIG, AppConfig.class);
        dfpConfig = restoreConfig(UserPreferences.BUNDLE_DFP_CONFIG, DFPConfig.class);
        moreMenu = restoreConfig(UserPreferences.BUNDLE_MORE_MENU, MoreMenuHolder.class);
        environment = restoreConfig(UserPreferences.BUNDLE_CURRENT_ENVIRONMENT, Environment.class);
    }

    private void persistConfig(final String key, @NonNull final Object config) {
        final String jsonConfig = gson.toJson(config);
        userPreferences.putSharedPreference(key, jsonConfig);
    }

    /**
     * Returns null when nothing is saved under the key or the saved text is not valid JSON for the
     * class; the parse error is logged rather than thrown.
     */
    @Nullable
    private <T> T restoreConfig(final String key, final Class<T> clazz) {
        final String jsonConfig = UserPreferences.getInstance().getSavedData(key);
        if (jsonConfig != null) {
            try {
                return gson.fromJson(jsonConfig, clazz);
            } catch (JsonSyntaxException e) {
                Timber.e(e);
            }
        }
        return null;
    }
}
