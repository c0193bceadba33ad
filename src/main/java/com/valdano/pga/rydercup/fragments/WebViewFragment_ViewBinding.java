/*
 * Binds and clears the fragment's WebView and ProgressBar fields. The constructor looks up both
 * views by id in the inflated layout, and unbind nulls them once.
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

public class WebViewFragment_ViewBinding implements Unbinder {
    private WebViewFragment target;

    @UiThread
    public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.fragment_main_web_view, "field 'webView'", WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.fragment_web_view_progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewFragment target = this.target;
        // A second unbind finds target already null and throws, which is why the fragment nulls
        // its unbinder after calling it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.progressBar = null;
    }
}
