/*
 * Supplies ButterKnife's binding for OmegaModuleViewHolder: it finds the WebView by id in the row
 * layout, stores it in the holder's webview field, and clears that field on unbind.
 */
package com.valdano.pga.rydercup.viewholders.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdano.pga.rydercup.R;

public class OmegaModuleViewHolder_ViewBinding implements Unbinder {
    private OmegaModuleViewHolder target;

    @UiThread
    public OmegaModuleViewHolder_ViewBinding(OmegaModuleViewHolder target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or the view is not a WebView; the message
        // names the field.
        target.webview = Utils.findRequiredViewAsType(source, R.id.omega_webview, "field 'webview'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OmegaModuleViewHolder target = this.target;
        // Clearing target first makes a second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webview = null;
    }
}
