/*
 * Root of the app configuration that Gson builds from one JSON document. It groups general
 * settings, services, named endpoints, images, web views, geofences, ads, connectivity and a
 * registration section. Fields without @SerializedName are matched by their own names as JSON
 * keys. Callers pull a section through its getter, or fetch one endpoint by name with getEndpoint;
 * that endpoint's getUrl resolves the URL again on each call. equals and hashCode span all nine
 * sections, so two configs are equal only when every nested section is.
 */
package com.valdano.pga.rydercup.model.config;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;
import com.valdano.pga.rydercup.model.config.ad.AdConfig;

import java.util.List;

public class AppConfig extends BaseModel {

    private General general;
    private Services services;
    private List<Endpoint> endpoints;
    private Images images;
    private WebViews webviews;
    /**
     * List equality relies on the element type; GeoFence does not override equals, so two
     * separately parsed geofence lists are equal only if they hold the same instances.
     */
    private List<GeoFence> geofences;
    @SerializedName("ads")
    private AdConfig adConfig;
    @SerializedName("connectivity")
    Connectivity connectivity;

    @SerializedName("gigya")
    private GigyaConfig gigyaConfig;

    public General getGeneralConfig() {
        return general;
    }

    public Services getServicesConfig() {
        return services;
    }

    public List<Endpoint> getEndpointConfigs() {
        return endpoints;
    }

    @Nullable
    public Endpoint getEndpoint(@Nullable String endPointName) {

        if (endPointName == null || endpoints == null) {
            return null;
        }

        for (Endpoint endpoint : endpoints) {

            if (endpoint.getName().equals(endPointName)) {
                return endpoint;
            }
        }

        return null;
    }

    public Images getImageConfig() {
        return images;
    }

    public WebViews getWebViewConfig() {
        return webviews;
    }

    public List<GeoFence> getGeoFences() {
        return geofences;
    }

    public AdConfig getAdConfig() {
        return adConfig;
    }

    public Connectivity getConnectivity() {
        return connectivity;
    }

    public GigyaConfig getGigyaConfig() {
        return gigyaConfig;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppConfig appConfig = (AppConfig) o;

        if (general != null ? !general.equals(appConfig.general) : appConfig.general != null)
            return false;
        if (services != null ? !services.equals(appConfig.services) : appConfig.services != null)
            return false;
        if (endpoints != null ? !endpoints.equals(appConfig.endpoints) : appConfig.endpoints != null)
            return false;
        if (images != null ? !images.equals(appConfig.images) : appConfig.images != null)
            return false;
        if (webviews != null ? !webviews.equals(appConfig.webviews) : appConfig.webviews != null)
            return false;
        if (geofences != null ? !geofences.equals(appConfig.geofences) : appConfig.geofences != null)
            return false;
        if (adConfig != null ? !adConfig.equals(appConfig.adConfig) : appConfig.adConfig != null)
            return false;
        if (gigyaConfig != null ? !gigyaConfig.equals(appConfig.gigyaConfig) : appConfig.gigyaConfig != null) {
            return false;
        }
        return connectivity != null ? connectivity.equals(appConfig.connectivity) : appConfig.connectivity == null;

    }

    @Override
    public int hashCode() {
        int result = general != null ? general.hashCode() : 0;
        result = 31 * result + (services != null ? services.hashCode() : 0);
        result = 31 * result + (endpoints != null ? endpoints.hashCode() : 0);
        result = 31 * result + (images != null ? images.hashCode() : 0);
        result = 31 * result + (webviews != null ? webviews.hashCode() : 0);
        result = 31 * result + (geofences != null ? geofences.hashCode() : 0);
        result = 31 * result + (adConfig != null ? adConfig.hashCode() : 0);
        result = 31 * result + (gigyaConfig != null ? gigyaConfig.hashCode() : 0);
        result = 31 * result + (connectivity != null ? connectivity.hashCode() : 0);
        return result;
    }
}
