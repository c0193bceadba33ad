package com.valdano.pga.rydercup.model.home;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

import java.util.Objects;

/**
 * One row of the home screen feed. "behavior" says how it is filled: from the content feed
 * (carousel, single), from another endpoint of the app config ("endpoint" holds its key), or by
 * itself (ad, call to action, omega, pre-event). "params" is one "name=value" query parameter, an
 * ad type, an image URL or a subtitle, by behavior.
 */
public class HomeModule extends BaseModel {

    public enum HomeModuleBehavior {
        @SerializedName("ad") AD,
        @SerializedName("carousel") CAROUSEL,
        @SerializedName("single") SINGLE,
        @SerializedName("cta") CALL_TO_ACTION,
        @SerializedName("omega") OMEGA,
        @SerializedName("pre-event") PRE_EVENT,
        @SerializedName("endpoint") ENDPOINT
    }

    @SerializedName("title")
    private String title;
    @SerializedName("behavior")
    private HomeModuleBehavior moduleBehavior;
    @SerializedName("endpoint")
    private String endpoint;
    @SerializedName("topcontent")
    private boolean topContent;
    @SerializedName("params")
    private String params;
    @SerializedName("deeplink")
    private String deeplink;

    public String getTitle() {
        return title;
    }

    public HomeModuleBehavior getModuleBehavior() {
        return moduleBehavior;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public boolean isTopContent() {
        return topContent;
    }

    public String getParams() {
        return params;
    }

    public String getDeeplink() {
        return deeplink;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HomeModule that = (HomeModule) o;
        return topContent == that.topContent && Objects.equals(title, that.title) && moduleBehavior == that.moduleBehavior
                && Objects.equals(endpoint, that.endpoint) && Objects.equals(params, that.params) && Objects.equals(deeplink, that.deeplink);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, moduleBehavior, endpoint, topContent, params, deeplink);
    }

    @Override
    public String toString() {
        return "HomeModule{title=" + title + ", behavior=" + moduleBehavior + ", endpoint=" + endpoint
                + ", topContent=" + topContent + ", params=" + params + ", deeplink=" + deeplink + "}";
    }
}
