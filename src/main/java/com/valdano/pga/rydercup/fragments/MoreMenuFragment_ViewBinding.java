/*
 * Connects MoreMenuFragment's list field to the RecyclerView with id fragment_more_menu_list
 * inside the given view, and unbind later sets that field back to null. The constructor must run
 * before unbind, and unbind drops its target reference the first time it runs.
 */
package com.valdano.pga.rydercup.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdano.pga.rydercup.R;

public class MoreMenuFragment_ViewBinding implements Unbinder {
  private MoreMenuFragment target;

  @UiThread
  public MoreMenuFragment_ViewBinding(MoreMenuFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_more_menu_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreMenuFragment target = this.target;
    // A null target means unbind already ran, so a second call fails at once instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
