/*
 * Provides shop information as an Observable read through the mocked JSON service from the
 * on-course content base URL. The French file is used for a French locale. No configured endpoint
 * is involved, so the endpoint name is null and the inherited load does nothing.
 */
package com.valdano.pga.rydercup.loader;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.model.shopinformation.ShopInformation;
import com.valdano.pga.rydercup.utils.ContentUtils;
import com.valdano.pga.rydercup.utils.LocalizationUtil;

import io.reactivex.Observable;

public class ShopInformationLoader extends BaseLoader {
    private static volatile ShopInformationLoader instance;

    public static ShopInformationLoader getInstance() {
        if (instance == null) {
            synchronized (ShopInformationLoader.class) {
                if (instance == null) {
                    instance = new ShopInformationLoader();
                }
            }
        }

        return instance;
    }

    @NonNull
    public Observable<ShopInformation> getShops() {
        // For French the base is followed directly by "fr/shops.json", otherwise by "shops.json".
        String url = ContentUtils.getOnCourseContentUrl() +
                (LocalizationUtil.isLocaleFrench() ? "fr/shops.json" : "shops.json");

        return getMockedJsonService().shops(url);
    }

    @Nullable
    @Override
    protected EndpointName getEndpointName() {
        // Null here means no ConfigManager endpoint is associated with this loader.
        return null;
    }

    @Override
    public void load(@Nullable String url, @Nullable Bundle options) {
    }
}
