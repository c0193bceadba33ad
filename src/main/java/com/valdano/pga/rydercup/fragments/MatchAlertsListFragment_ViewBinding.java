/*
 * Connects MatchAlertsListFragment's list and progress views to their ids in a given root view and
 * clears them again on unbind. A missing view makes the lookup fail with the field name in the
 * message.
 */
package com.valdano.pga.rydercup.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdano.pga.rydercup.R;

public class MatchAlertsListFragment_ViewBinding implements Unbinder {
  private MatchAlertsListFragment target;

  @UiThread
  public MatchAlertsListFragment_ViewBinding(MatchAlertsListFragment target, View source) {
    this.target = target;

    target.matchAlertsList = Utils.findRequiredViewAsType(source, R.id.match_alerts_list, "field 'matchAlertsList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.match_alerts_progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchAlertsListFragment target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchAlertsList = null;
    target.progressBar = null;
  }
}
