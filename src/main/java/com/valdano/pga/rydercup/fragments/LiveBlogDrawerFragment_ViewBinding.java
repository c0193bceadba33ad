/*
 * Connects LiveBlogDrawerFragment's progress bar and web view fields to the views with matching
 * ids in the drawer layout, and clears them on unbind.
 */
package com.valdano.pga.rydercup.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdano.pga.rydercup.R;

public class LiveBlogDrawerFragment_ViewBinding implements Unbinder {
  private LiveBlogDrawerFragment target;

  @UiThread
  public LiveBlogDrawerFragment_ViewBinding(LiveBlogDrawerFragment target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws here, and the message names the field.
    target.progress = Utils.findRequiredViewAsType(source, R.id.liveblog_drawer_progress, "field 'progress'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.liveblog_drawer_webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveBlogDrawerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind throws instead of running twice.
    this.target = null;

    target.progress = null;
    target.webView = null;
  }
}
