/*
 * Classifies home screen modules. fromModule reads the module's behavior and, for endpoint-driven
 * modules, compares the module's endpoint string with the config keys of the constants'
 * EndpointName. Top-content modules and other modules are checked against separate groups of keys.
 */
package com.valdano.pga.rydercup.enums;

import android.support.annotation.NonNull;

import com.valdano.pga.rydercup.model.home.HomeModule;

/**
 * Enumeration for the possible HomeModuleType values
 */
public enum HomeModuleType {

  CAROUSEL(EndpointName.CONTENT),
  SINGLE(EndpointName.CONTENT),
  CTA(null),
  COURSE(EndpointName.COURSE),
  SCORING(EndpointName.SCORING),
  LEADERBOARD(EndpointName.LEADERBOARD),
  OMEGA(null),
  AD(null),
  UNKOWN(null),
  TOPCONTENT_LIVE(EndpointName.LIVE),
  TOPCONTENT_VIDEOS(EndpointName.VIDEOS),
  TOPCONTENT_NEWS(EndpointName.NEWS),
  TOPCONTENT_GALLERY(EndpointName.PHOTOS),
  TOPCONTENT_PRE_EVENT(null);

  /**
   * Null for types not driven by an endpoint; fromModule reads it only on constants backed by an
   * endpoint, so giving one of those a null would cause a NullPointerException.
   */
  private EndpointName endpointName;

  HomeModuleType(EndpointName endpointName) {
    this.endpointName = endpointName;
  }

  public static @NonNull HomeModuleType fromModule(@NonNull HomeModule module) {
    if (module.getModuleBehavior() == null) {
      return UNKOWN;
    }

    switch (module.getModuleBehavior()) {
      case AD:
        return AD;
      case CAROUSEL:
        return CAROUSEL;
      case SINGLE:
        return SINGLE;
      case CALL_TO_ACTION:
        return CTA;
      case OMEGA:
        return OMEGA;
      case PRE_EVENT:
        return TOPCONTENT_PRE_EVENT;
      // Top-content modules only match the live, gallery, news or video keys, and other modules
      // only course, scoring or leaderboard; for example, a top-content module with endpoint
      // course gets UNKOWN.
      case ENDPOINT:
        String endpoint = module.getEndpoint();
        if (module.isTopContent()) {
          if (TOPCONTENT_LIVE.endpointName.getConfigKey().equals(endpoint)) {
            return TOPCONTENT_LIVE;
          } else if (TOPCONTENT_GALLERY.endpointName.getConfigKey().equals(endpoint)) {
            return TOPCONTENT_GALLERY;
          } else if (TOPCONTENT_NEWS.endpointName.getConfigKey().equals(endpoint)) {
            return TOPCONTENT_NEWS;
          } else if (TOPCONTENT_VIDEOS.endpointName.getConfigKey().equals(endpoint)) {
            return TOPCONTENT_VIDEOS;
          }
        } else {
          if (COURSE.endpointName.getConfigKey().equals(endpoint)) {
            return COURSE;
          } else if (SCORING.endpointName.getConfigKey().equals(endpoint)) {
            return SCORING;
          } else if (LEADERBOARD.endpointName.getConfigKey().equals(endpoint)) {
            return LEADERBOARD;
          }
        }
        // fall through
      default:
        // Reached for behaviors not listed above and for endpoint modules whose endpoint,
        // including a null one, matches none of the keys.
        return UNKOWN;
    }
  }
}
