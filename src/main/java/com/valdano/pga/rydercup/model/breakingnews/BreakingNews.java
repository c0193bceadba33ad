/*
 * Holds one news item read from JSON by Gson: an id, a web link, an in-app link, the text,
 * creation and expiration values and a status. All of them are kept as raw strings with no parsing
 * or checks. Callers read them only through getters, since there are no setters and Gson fills the
 * package-private fields by reflection. toString, equals and hashCode cover the same seven fields,
 * so two items parsed from identical JSON compare equal and hash alike.
 */
package com.valdano.pga.rydercup.model.breakingnews;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

public class BreakingNews extends BaseModel {

    @SerializedName("nid")
    @Expose
    String nid;

    @SerializedName("link_url")
    @Expose
    String linkUrl;

    @SerializedName("app_deep_link")
    @Expose
    String appDeepLink;

    @SerializedName("news")
    @Expose
    String news;

    /**
     * Created and expiration stay plain strings, so any ordering or expiry check by time has to
     * parse them first.
     */
    @SerializedName("created")
    @Expose
    String created;

    @SerializedName("expiration")
    @Expose
    String expiration;

    @SerializedName("status")
    @Expose
    String status;

    public String getNid() {
        return nid;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getAppDeepLink() {
        return appDeepLink;
    }

    public String getNews() {
        return news;
    }

    public String getCreated() {
        return created;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "BreakingNews{" +
                "nid='" + nid + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", appDeepLink='" + appDeepLink + '\'' +
                ", news='" + news + '\'' +
                ", created='" + created + '\'' +
                ", expiration='" + expiration + '\'' +
                ", status='" + status + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() rather than instanceof means a subclass instance never equals a plain
        // BreakingNews, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        BreakingNews that = (BreakingNews) o;

        // Each field check treats two nulls as equal and a null against a non-null as unequal.
        if (nid != null ? !nid.equals(that.nid) : that.nid != null) return false;
        if (linkUrl != null ? !linkUrl.equals(that.linkUrl) : that.linkUrl != null) return false;
        if (appDeepLink != null ? !appDeepLink.equals(that.appDeepLink) : that.appDeepLink != null)
            return false;
        if (news != null ? !news.equals(that.news) : that.news != null) return false;
        if (created != null ? !created.equals(that.created) : that.created != null) return false;
        if (expiration != null ? !expiration.equals(that.expiration) : that.expiration != null)
            return false;
        return status != null ? status.equals(that.status) : that.status == null;

    }

    @Override
    public int hashCode() {
        // Fields fold in declaration order with the 31 multiplier and nulls count as 0; if only
        // nid is set, the result is nid.hashCode() times 31 to the sixth, wrapped on int overflow.
        int result = nid != null ? nid.hashCode() : 0;
        result = 31 * result + (linkUrl != null ? linkUrl.hashCode() : 0);
        result = 31 * result + (appDeepLink != null ? appDeepLink.hashCode() : 0);
        result = 31 * result + (news != null ? news.hashCode() : 0);
        result = 31 * result + (created != null ? created.hashCode() : 0);
        result = 31 * result + (expiration != null ? expiration.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        return result;
    }
}
