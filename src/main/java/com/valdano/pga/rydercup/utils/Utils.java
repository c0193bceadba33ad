package com.valdano.pga.rydercup.utils;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.valdano.pga.rydercup.BaseApplication;
import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.R;

/**
 * Common utils
 */

public class Utils {

    private static Gson gson;

    /**
     * Created on the first call and reused afterwards.
     */
    public static Gson gson() {
        if (gson == null)
            gson = new Gson();

        return gson;
    }

    public static boolean isLocalDebugBuild() {
        // Always false, so any branch guarded by this never runs.
        return false;
    }

    /**
     * @return true, if the current brand is the Champ brand
     */
    public static boolean isChamp(){
        Context context = BaseApplication.getContext();
        // The brand comes from comparing the sku resource with each build string, ignoring case.
        return context.getString(R.string.sku).equalsIgnoreCase(context.getString(R.string.build_champ));
    }

    /**
     * @return true, if the current brand is the Ryder Cup US brand
     */
    public static boolean isRyderUS(){
        Context context = BaseApplication.getContext();
        return context.getString(R.string.sku).equalsIgnoreCase(context.getString(R.string.build_us));
    }
    /**
     * @return true, if the current brand is the Ryder Cup Europe brand
     */
    public static boolean isRyderEurope() {
        Context context = BaseApplication.getContext();
        return context.getString(R.string.sku).equalsIgnoreCase(context.getString(R.string.build_europe));
    }

    /**
     * @param context The context used to get the package name.
     * @return The url to share the app.
     */
    public static String getShareUrl(@NonNull Context context) {
        // Every ".dev" in the package name is removed, so "a.b.dev" becomes "a.b" and dev builds
        // share with the store listing's package.
        return ConfigManager.getConfigManager().getAppConfig().getGeneralConfig().getAppStoreUrl() +
                context.getApplicationContext().getPackageName().replace(".dev", "");
    }
}
