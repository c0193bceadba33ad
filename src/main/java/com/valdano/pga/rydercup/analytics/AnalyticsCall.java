/*
 * Base for one screen's analytics record: subclasses supply the template type, content type,
 * subsection and page names, and the base turns them into localized strings through app resources.
 * generateValues builds the shared part of the context data, namely the previous screen's page
 * name and the team preference, and subclasses can extend it. The tracker sets previous just
 * before tracking, which links each call to the screen tracked before it.
 */
package com.valdano.pga.rydercup.analytics;

import android.annotation.SuppressLint;
import android.support.annotation.StringRes;

import com.valdano.pga.rydercup.BaseApplication;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.utils.UserPreferences;
import com.valdano.pga.rydercup.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public abstract class AnalyticsCall {
  /**
   * Screen tracked before this one. It is null for the first tracked screen, and then no
   * previous-page entry is written.
   */
  protected AnalyticsCall previous;

  public void setPrevious(AnalyticsCall previous) {
    this.previous = previous;
  }

  public Map<String, Object> generateValues() {
    Map<String, Object> values = new HashMap<>();
    if (previous != null) {
      values.put(previousPageKey(), previous.pageName());
    }

    // The team preference entry is added only when Utils.isChamp() is false. The selected team is
    // formatted into a resource template and lowercased.
    if (!Utils.isChamp()) {
      values.put(getString(R.string.analytics_team_preference_key),
          getString(R.string.analytics_team_preference_value,
              UserPreferences.getInstance().getSelectedTeam()).toLowerCase());
    }
    return values;
  }

  protected String pageNameKey() {
    return getString(R.string.analytics_page_name_key);
  }

  protected String sectionKey() {
    return getString(R.string.analytics_section_key);
  }

  protected String subsectionKey() {
    return getString(R.string.analytics_sub_section_key);
  }

  protected String appNameKey() {
    return getString(R.string.analytics_app_name_key);
  }

  protected String businessUnitKey() {
    return getString(R.string.analytics_business_unit_key);
  }

  protected String templateTypeKey() {
    return getString(R.string.analytics_template_type_key);
  }

  protected String contentTypeKey() {
    return getString(R.string.analytics_content_type_key);
  }

  protected String appVersionKey() {
    return getString(R.string.analytics_app_version_key);
  }

  protected String deviceIdKey() {
    return getString(R.string.analytics_device_id_key);
  }

  protected String eventPageViewKey() {
    return getString(R.string.analytics_conversion_page_view);
  }

  protected String previousPageKey() {
    return getString(R.string.analytics_previous_page_name_key);
  }

  protected String authorKey() {
    return getString(R.string.analytics_author_key);
  }

  protected String eventArticleReadKey() {
    return getString(R.string.analytics_event_article_read_key);
  }

  protected String galleryNameKey() {
    return getString(R.string.analytrics_gallery_name_key);
  }

  protected String franchiseKey() {
    return getString(R.string.analytics_article_editorial_franchise);
  }

  protected String appName() {
    return getString(R.string.analytics_core_app_name_value);
  }

  @SuppressLint("StringFormatInvalid")
  protected String section() {
    return getString(R.string.analytics_section_value);
  }

  protected String businessUnit() {
    return getString(R.string.analytics_business_unit_value);
  }

  /**
   * Returns a fixed literal, not a value read from the installed package.
   */
  protected String appVersion() {
    return "5.0.4";
  }

  protected String eventPageView() {
    return getString(R.string.analytics_event_page_view_value);
  }

  protected String eventArticleRead() {
    return getString(R.string.analytics_event_article_read_value);
  }

  protected abstract String templateType();

  protected abstract String contentType();

  protected abstract String subsectionName();

  /**
   * Subsection and page name wrap the subclass-supplied names in resource format strings. pageName
   * also inserts appName, so both the tracked state name and the previous-page value that a later
   * call records come from here.
   */
  protected String subsection() {
    return getString(R.string.analytics_sub_section_value, subsectionName());
  }

  public String pageName() {
    return getString(R.string.analytics_page_name_value, appName(), pageNameName());
  }

  protected abstract String pageNameName();

  protected String orientation() {
    return getString(R.string.analytics_orientation_portrait_value);
  }

  /**
   * Every lookup goes through the application context, and args fill the resource's format
   * placeholders.
   */
  protected String getString(@StringRes int resId, Object... args) {
    return BaseApplication.getContext().getString(resId, args);
  }


}
