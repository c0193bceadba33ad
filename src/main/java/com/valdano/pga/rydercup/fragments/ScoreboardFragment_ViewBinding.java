/*
 * Binds the web view and progress bar of a ScoreboardFragment from its layout, failing at once if
 * either id is missing or has another type, and clears both fields in unbind.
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

public class ScoreboardFragment_ViewBinding implements Unbinder {
  private ScoreboardFragment target;

  @UiThread
  public ScoreboardFragment_ViewBinding(ScoreboardFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.scoreboard_popup_webview, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.scoreboard_popup_webview_progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper public void unbind() {
    ScoreboardFragment target = this.target;
    // target is cleared on the first unbind, so a second unbind throws here instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
  }
}
