/*
 * Contract for screens that supply an analytics call, a name and a content type.
 */
package com.valdano.pga.rydercup.analytics;

public interface AnalyticsView {
  AnalyticsCall call();

  boolean isWebView();

  String getAnalyticsName();

  String getAnalyticsContentType();
}
