/*
 * Connects a NotificationsFragment to its inflated layout and later disconnects it. The
 * constructor finds four Switch views and two plain views and stores them in the fragment's
 * fields. It then puts debounced click listeners on five views, and each listener forwards the
 * click to a no-argument method on the fragment. The roar container is both a stored field and a
 * click target. Each clicked view is also kept in a field here, so that unbind can remove its
 * listener. unbind clears everything, and a second call throws.
 */
package com.valdano.pga.rydercup.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdano.pga.rydercup.R;

public class NotificationsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private NotificationsFragment target;

  /**
   * These hold the views that got click listeners, kept only so unbind can detach those listeners
   * later.
   */
  private View view2131689750;
  private View view2131689748;
  private View view2131689752;
  private View view2131689755;
  private View view2131689744;

  @UiThread
  public NotificationsFragment_ViewBinding(final NotificationsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is missing from source or the view is not a
    // Switch. The quoted text names the field in that failure message.
    target.breakingNewsSwitch =
        Utils.findRequiredViewAsType(source, R.id.breaking_news_switch, "field 'breakingNewsSwitch'", Switch.class);
    target.totalScoreSwitch =
        Utils.findRequiredViewAsType(source, R.id.total_score_switch, "field 'totalScoreSwitch'", Switch.class);
    target.roarSwitch =
        Utils.findRequiredViewAsType(source, R.id.roar_switch, "field 'roarSwitch'", Switch.class);
    target.spectatorSwitch =
        Utils.findRequiredViewAsType(source, R.id.spectator_switch, "field 'spectatorSwitch'", Switch.class);
    // The same view is stored in the fragment, kept here and given a listener, so unbind clears it
    // both as a field and as a listener.
    view = Utils.findRequiredView(source, R.id.roar_container, "field 'roarContainer' and method 'onRoarContainerClicked'");
    target.roarContainer = view;
    view2131689750 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls onRoarContainerClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRoarContainerClicked();
      }
    });
    target.roarSeparator = Utils.findRequiredView(source, R.id.roar_separator, "field 'roarSeparator'");
    // The match alerts button is bound only for its click and gets no field on the fragment.
    view = Utils.findRequiredView(source, R.id.match_alerts_button, "method 'onMatchAlertsClicked'");
    view2131689744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMatchAlertsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.breaking_news_container, "method 'onBreakingNewsContainerClicked'");
    view2131689748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBreakingNewsContainerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.total_score_container, "method 'onTotalScoreContainerClicked'");
    view2131689752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTotalScoreContainerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.spectator_container, "method 'onSpectatorContainerClicked'");
    view2131689755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpectatorContainerClicked();
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    NotificationsFragment target = this.target;
    // target is read and cleared before any field is touched, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.breakingNewsSwitch = null;
    target.totalScoreSwitch = null;
    target.roarSwitch = null;
    target.spectatorSwitch = null;
    target.roarContainer = null;
    target.roarSeparator = null;

    // The listeners capture the fragment, so removing them stops the views from keeping the
    // fragment reachable after unbinding.
    view2131689750.setOnClickListener(null);
    view2131689750 = null;
    view2131689744.setOnClickListener(null);
    view2131689744 = null;
    view2131689748.setOnClickListener(null);
    view2131689748 = null;
    view2131689752.setOnClickListener(null);
    view2131689752 = null;
    view2131689755.setOnClickListener(null);
    view2131689755 = null;
  }
}
