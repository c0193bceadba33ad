/*
 * Connects HomeFragment's three view fields to the views with matching ids in an inflated layout,
 * and clears them again. The constructor fills the fields, and unbind sets them back to null.
 */
package com.valdano.pga.rydercup.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdano.pga.rydercup.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another type,
    // so the layout and the fields must agree.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_home_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.fragment_home_progressbar, "field 'progressBar'", ProgressBar.class);
    target.errMsg = Utils.findRequiredViewAsType(source, R.id.fragment_home_errmsg, "field 'errMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.errMsg = null;
  }
}
