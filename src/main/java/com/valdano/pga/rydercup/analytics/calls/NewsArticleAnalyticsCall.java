/*
 * Describes reading one news article: media subsection, content template and an article-read
 * content type, with title, author and franchise taken from the constructor. generateValues adds
 * the usual screen-view entries plus an article-read event. It also adds a page name built from
 * the base page name and the title, and author and franchise entries.
 */
package com.valdano.pga.rydercup.analytics.calls;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.analytics.AnalyticsCall;

import java.util.Map;

public class NewsArticleAnalyticsCall extends AnalyticsCall {
    String title;
    String author;
    String franchise;

    public NewsArticleAnalyticsCall(String title, String author, String franchise) {
        this.title = title;
        this.author = author;
        this.franchise = franchise;
    }

    @Override
    protected String subsectionName() {
        return getString(R.string.analytics_screen_name_media);
    }

    @Override
    protected String templateType() {
        return getString(R.string.analytics_adbp_content_value);
    }

    @Override
    protected String contentType() {
        return getString(R.string.analytics_adbp_article_read_value);
    }

    @Override
    protected String pageNameName() {
        return getString(R.string.analytics_screen_name_media_news);
    }

    @Override
    public Map<String, Object> generateValues() {
        Map<String, Object> map = super.generateValues();
        map.put(subsectionKey(), subsection());
        map.put(templateTypeKey(), templateType());
        map.put(contentTypeKey(), contentType());
        map.put(eventPageViewKey(), eventPageView());
        map.put(eventArticleReadKey(), eventArticleRead());
        // This is plain string concatenation. If pageName() yields "P" and title is "T", the entry
        // is "P - T". A null title gives "P - null" rather than failing.
        map.put(pageNameKey(), pageName() + " - " + title);
        map.put(authorKey(), author);
        map.put(franchiseKey(), franchise);
        return map;
    }
}
