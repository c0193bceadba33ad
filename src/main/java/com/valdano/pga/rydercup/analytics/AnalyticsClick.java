/*
 * Names the tappable controls that analytics reports, each mapped to a resource string that may
 * embed a parameter from the caller. putClickParams writes that value under the click key and
 * turns the map into an interaction event.
 */
package com.valdano.pga.rydercup.analytics;

import android.support.annotation.StringRes;

import com.valdano.pga.rydercup.BaseApplication;
import com.valdano.pga.rydercup.R;

import java.util.Map;

public enum AnalyticsClick {
  MBM {
    @Override
    String getValueWithParam(String param) {
      // MBM, SCORING, PLAYOFF and VIDEO_SCORING ignore param, so null works for them; the other
      // three format it into their string.
      return getString(R.string.analytics_conversion_mbm_value);
    }
  },
  SCORING {
    @Override
    String getValueWithParam(String param) {
      return getString(R.string.analytics_conversion_scoring_value);
    }
  },
  SCORING_FAVORITES {
    @Override
    String getValueWithParam(String param) {
      return getString(R.string.analytics_conversion_scoring_favorites_value, param);
    }
  },
  PLAYOFF {
    @Override
    String getValueWithParam(String param) {
      return getString(R.string.analytics_conversion_playoff_value);
    }
  },
  SHARE {
    @Override
    String getValueWithParam(String param) {
      return getString(R.string.analytics_conversion_share_value, param);
    }
  },
  ALERTS {
    @Override
    String getValueWithParam(String param) {
      return getString(R.string.analytics_conversion_alerts_value, param);
    }
  },
  VIDEO_SCORING {
    @Override
    String getValueWithParam(String param) {
      return getString(R.string.analytics_conversion_video_scoring_value);
    }
  };

  private static String getString(@StringRes int resId, Object... args) {
    return BaseApplication.getContext().getString(resId, args);
  }

  abstract String getValueWithParam(String param);

  public void putClickParams(Map<String, Object> parameters, String param) {
    parameters.put(getString(R.string.analytics_conversion_click),
        getValueWithParam(param));

    // Mark as an interaction event rather than a page view
    parameters.put(getString(R.string.analytics_conversion_event_interaction),
        getString(R.string.analytics_conversion_event_interaction_value));
    // Removing the page-view key keeps a map that already holds one from being reported as both a
    // page view and a click.
    parameters.remove(getString(R.string.analytics_conversion_page_view));
  }
}
