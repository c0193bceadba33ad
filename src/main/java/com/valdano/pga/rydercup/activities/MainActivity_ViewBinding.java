/*
 * Wires MainActivity's bottom bar, toolbar, toolbar container, title and banner views into its
 * fields by resource id, and clears them again on unbind. The one-argument constructor searches
 * the activity window's decor view, while the two-argument one takes any root view. Required
 * lookups fail at bind time, with a message naming the field, when the id is missing or the view
 * has the wrong type.
 */
package com.valdano.pga.rydercup.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.roughike.bottombar.BottomBar;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.controls.NotificationBannerView;
import com.valdano.pga.rydercup.controls.TeamScoreView;
import com.valdano.pga.rydercup.views.top5.Top5LeaderboardView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'bottomBar'", BottomBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.main_appbar, "field 'toolbarContainer'", ViewGroup.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.defaulttoolbar_title_textview, "field 'titleTextView'", TextView.class);
    target.notificationBannerView = Utils.findRequiredViewAsType(source, R.id.toolbar_breaking_news, "field 'notificationBannerView'", NotificationBannerView.class);
    // The leaderboard and scoring views are optional lookups, so these fields stay null when the
    // layout lacks those ids, and callers must check for null.
    target.leaderboard = Utils.findOptionalViewAsType(source, R.id.leaderboard, "field 'leaderboard'", Top5LeaderboardView.class);
    target.scoringView = Utils.findOptionalViewAsType(source, R.id.toolbar_scoring, "field 'scoringView'", TeamScoreView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws because the first one nulled target; every field, optional ones
    // included, is then set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomBar = null;
    target.toolbar = null;
    target.toolbarContainer = null;
    target.titleTextView = null;
    target.notificationBannerView = null;
    target.leaderboard = null;
    target.scoringView = null;
  }
}
