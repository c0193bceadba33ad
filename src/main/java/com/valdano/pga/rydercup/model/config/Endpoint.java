/*
 * Describes one configured endpoint read from JSON: a URL template, a name taken from the type
 * key, and an autorefresh integer that stays 0 when the key is absent.
 */
package com.valdano.pga.rydercup.model.config;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;
import com.valdano.pga.rydercup.utils.ContentUtils;

public class Endpoint extends BaseModel {
    private String url;

    @SerializedName("type")
    private String name;

    private int autorefresh = 0;

    public String getUrl() {

        // Each call applies URL substitution first and localization second to the stored template,
        // recomputing from scratch every time; a null URL is returned as null.
        if (url != null){
            return ContentUtils.applyLocalization(ContentUtils.applyUrlSubstitution(url));
        }

        return url;
    }

    public String getName() {

        return name;
    }

    public int getAutoRefresh() {
        return autorefresh;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Endpoint endpoint = (Endpoint) o;

        if (autorefresh != endpoint.autorefresh) return false;
        // equals and hashCode use the raw stored url, not the substituted result of getUrl.
        if (url != null ? !url.equals(endpoint.url) : endpoint.url != null) return false;
        return name != null ? name.equals(endpoint.name) : endpoint.name == null;

    }

    @Override
    public int hashCode() {
        int result = url != null ? url.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + autorefresh;
        return result;
    }
}
