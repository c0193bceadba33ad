/*
 * Fills LiveListFragment's four view fields with views found by id in the inflated layout, and
 * clears them again on unbind. Each lookup is required, so a missing view or a wrong type fails at
 * bind time. unbind may run only once; a second call throws IllegalStateException.
 */
package com.valdano.pga.rydercup.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdano.pga.rydercup.us.R;

public class LiveListFragment_ViewBinding implements Unbinder {
  private LiveListFragment target;

  @UiThread
  public LiveListFragment_ViewBinding(LiveListFragment target, View source) {
    this.target = target;

    // The progress id is taken from the R class imported here, while the other three ids come from
    // com.valdano.pga.rydercup.R.
    target.progress = Utils.findRequiredView(source, R.id.content_progress, "field 'progress'");
    target.recyclerView = Utils.findRequiredViewAsType(source, com.valdano.pga.rydercup.R.id.media_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, com.valdano.pga.rydercup.R.id.media_swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyView = Utils.findRequiredView(source, com.valdano.pga.rydercup.R.id.media_empty, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.emptyView = null;
  }
}
