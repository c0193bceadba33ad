/*
 * Connects MediaFilterFragment's progress view and recycler view to their ids in a root view,
 * taking the recycler id from a different R class. unbind clears both fields and throws if called
 * twice.
 */
package com.valdano.pga.rydercup.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdano.pga.rydercup.R;

public class MediaFilterFragment_ViewBinding implements Unbinder {
  private MediaFilterFragment target;

  @UiThread
  public MediaFilterFragment_ViewBinding(MediaFilterFragment target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.recyclerView = Utils.findRequiredViewAsType(source, com.valdano.pga.rydercup.us.R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.recyclerView = null;
  }
}
