/*
 * Web view fragment that loads a localised form of the given practice tee times url with data
 * polling off, and takes its title from a string resource.
 */
package com.valdano.pga.rydercup.fragments;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.utils.LocalizationUtil;

public class PracticeTeeTimesFragment extends WebViewFragment {
  public PracticeTeeTimesFragment() {
    setPerformDataPolling(false);
  }

  public static PracticeTeeTimesFragment newInstance(String practiceTeeTimesUrl) {
    PracticeTeeTimesFragment fragment = new PracticeTeeTimesFragment();
    fragment.setUrl(LocalizationUtil.getLocalizedUrl(practiceTeeTimesUrl));
    return fragment;
  }

  @Override public String getName() {
    return getString(R.string.nav_practice_tee_times);
  }
}
