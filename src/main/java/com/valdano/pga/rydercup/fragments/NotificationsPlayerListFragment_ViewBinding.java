/*
 * Fills the progress, list and label fields of a NotificationsPlayerListFragment from its inflated
 * layout and clears them in unbind. Each lookup fails at once if its id is missing, and the list
 * must also be a RecyclerView.
 */
package com.valdano.pga.rydercup.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdano.pga.rydercup.R;

public class NotificationsPlayerListFragment_ViewBinding implements Unbinder {
  private NotificationsPlayerListFragment target;

  @UiThread
  public NotificationsPlayerListFragment_ViewBinding(NotificationsPlayerListFragment target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    // The list id is taken from the com.valdano.pga.rydercup.us R class.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.valdano.pga.rydercup.us.R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.playersLabel = Utils.findRequiredView(source, R.id.players_label, "field 'playersLabel'");
  }

  @Override
  @CallSuper public void unbind() {
    NotificationsPlayerListFragment target = this.target;
    // target is cleared on the first unbind, so any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.recyclerView = null;
    target.playersLabel = null;
  }
}
