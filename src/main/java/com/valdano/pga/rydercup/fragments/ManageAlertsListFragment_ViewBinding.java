/*
 * Fills ManageAlertsListFragment's player button and five switches by id, requiring each view to
 * exist and each switch to have the Switch type. It also resolves the two colour fields from
 * resources through the source view's context. unbind clears only the view fields and leaves the
 * colour ints in place. unbind may run only once; a second call throws IllegalStateException.
 */
package com.valdano.pga.rydercup.fragments;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdano.pga.rydercup.R;

public class ManageAlertsListFragment_ViewBinding implements Unbinder {
  private ManageAlertsListFragment target;

  @UiThread
  public ManageAlertsListFragment_ViewBinding(ManageAlertsListFragment target, View source) {
    this.target = target;

    target.playerButton = Utils.findRequiredView(source, R.id.player_button, "field 'playerButton'");
    target.startOfRound = Utils.findRequiredViewAsType(source, R.id.start_of_round_switch, "field 'startOfRound'", Switch.class);
    target.roundComplete = Utils.findRequiredViewAsType(source, R.id.round_complete_switch, "field 'roundComplete'", Switch.class);
    target.doubleBogey = Utils.findRequiredViewAsType(source, R.id.double_bogey_switch, "field 'doubleBogey'", Switch.class);
    target.birdiesEagles = Utils.findRequiredViewAsType(source, R.id.birdies_switch, "field 'birdiesEagles'", Switch.class);
    target.holeByHoleScoring = Utils.findRequiredViewAsType(source, R.id.hole_by_hole_switch, "field 'holeByHoleScoring'", Switch.class);

    Context context = source.getContext();
    // The colours are read once at bind time. The fragment then uses these fixed ints for the
    // enabled and disabled text colours instead of looking them up on each toggle.
    target.enabledNotificationColor = ContextCompat.getColor(context, R.color.CTA);
    target.disabledNotificationColor = ContextCompat.getColor(context, R.color.greyish_brown);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageAlertsListFragment target = this.target;
    // A second unbind finds target already null and throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerButton = null;
    target.startOfRound = null;
    target.roundComplete = null;
    target.doubleBogey = null;
    target.birdiesEagles = null;
    target.holeByHoleScoring = null;
  }
}
