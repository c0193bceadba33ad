/*
 * Holds the last tracked screen and sends Adobe Mobile analytics states and actions relative to
 * it. Each state-tracking method links the new call to the previous one, reports it, and then
 * makes it the new previous. The click and video methods attach their actions to that remembered
 * screen's page name.
 */
package com.valdano.pga.rydercup.analytics;

import com.adobe.mobile.Analytics;
import com.valdano.pga.rydercup.analytics.calls.GalleryAnalyticsCall;
import com.valdano.pga.rydercup.analytics.calls.MoreAnalyticsCall;
import com.valdano.pga.rydercup.analytics.calls.MoreCustomAnalyticsCall;
import com.valdano.pga.rydercup.analytics.calls.NewsArticleAnalyticsCall;
import com.valdano.pga.rydercup.model.content.ContentItem;
import com.valdano.pga.rydercup.video.data.Stream;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsState {
  /**
   * Shared instance. Its previous field is the screen that clicks and video actions are attributed
   * to.
   */
  static final AnalyticsState INSTANCE = new AnalyticsState();
  private AnalyticsCall previous;

  void trackState(AnalyticsCall call) {
    if (call == null) {
      return;
    }
    // The link must be set before generateValues so that the previous-page entry reflects the
    // prior screen; previous is replaced only after the report.
    call.setPrevious(previous);
    Analytics.trackState(call.pageName(), call.generateValues());

    previous = call;
  }

  /**
   * Needs a state to have been tracked first, because previous is dereferenced for the page name.
   */
  void trackClick(AnalyticsClick click) {
    Map<String, Object> clickParams = new HashMap<>();
    click.putClickParams(clickParams, null);

    Analytics.trackAction(previous.pageName(), clickParams);
  }

  void trackClickWithParam(AnalyticsClick click, String param) {
    Map<String, Object> clickParams = new HashMap<>();
    click.putClickParams(clickParams, param);

    Analytics.trackAction(previous.pageName(), clickParams);
  }

  void trackArticle(ContentItem contentItem) {
    NewsArticleAnalyticsCall articleCall = new NewsArticleAnalyticsCall(
        contentItem.title,
        contentItem.author,
        contentItem.topicTag
    );

    articleCall.setPrevious(previous);
    Analytics.trackState(articleCall.pageName(), articleCall.generateValues());

    previous = articleCall;
  }

  void trackGallery(ContentItem contentItem) {
    GalleryAnalyticsCall call = new GalleryAnalyticsCall(contentItem.title);

    call.setPrevious(previous);
    Analytics.trackState(call.pageName(), call.generateValues());

    previous = call;
  }

  void trackVideo(VideoAnalyticsCall videoCall, Stream stream, boolean overlayVisible) {
    // Video actions are dropped until some screen has been tracked, since their parameters depend
    // on previous.
    if (previous == null) {
      return;
    }
    Map<String, Object> videoParams = new HashMap<>();
    videoCall.addHubType(videoParams, overlayVisible);
    videoCall.addParameters(videoParams, stream, previous);

    // Unlike the time-spent variant, this action is sent with a null page name.
    Analytics.trackAction(null, videoParams);
  }

  void trackVideoWithTimeSpent(VideoAnalyticsCall videoCall, Stream stream, boolean overlayVisible,
      String timeSpent) {
    if (previous == null) {
      return;
    }
    Map<String, Object> videoParams = new HashMap<>();
    videoCall.addHubType(videoParams, overlayVisible);
    videoCall.addParameters(videoParams, stream, previous);
    videoCall.addTimeSpent(videoParams, timeSpent);

    Analytics.trackAction(previous.pageName(), videoParams);
  }

  void trackMoreItem(String moreItem) {
    MoreCustomAnalyticsCall call = new MoreCustomAnalyticsCall(moreItem);

    call.setPrevious(previous);
    Analytics.trackState(call.pageName(), call.generateValues());

    previous = call;
  }

  void trackMoreMenu() {
    MoreAnalyticsCall call = new MoreAnalyticsCall();

    call.setPrevious(previous);
    Analytics.trackState(call.pageName(), call.generateValues());

    previous = call;
  }
}
