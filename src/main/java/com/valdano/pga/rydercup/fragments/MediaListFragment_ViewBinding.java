/*
 * Binds the views of a MediaListFragment layout to the fragment's fields, and later clears them.
 * The constructor looks up four required views by id in the given root view and assigns each one
 * to the target. ButterKnife's `findRequiredViewAsType` fails if a view is missing or has the
 * wrong type. `unbind` nulls those fields and drops the target reference.
 */
package com.valdano.pga.rydercup.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdano.pga.rydercup.R;

public class MediaListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only until `unbind`; null here means the bindings were already cleared.
   */
  private MediaListFragment target;

  @UiThread
  public MediaListFragment_ViewBinding(MediaListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.media_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.media_swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // This id resolves from com.valdano.pga.rydercup.us.R, not from the R class the other three ids
    // use.
    target.progressBar = Utils.findRequiredViewAsType(source, com.valdano.pga.rydercup.us.R.id.content_progress, "field 'progressBar'", ProgressBar.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.media_empty, "field 'emptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaListFragment target = this.target;
    // A second `unbind` call throws instead of passing silently, so the owner must unbind exactly
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.progressBar = null;
    target.emptyView = null;
  }
}
