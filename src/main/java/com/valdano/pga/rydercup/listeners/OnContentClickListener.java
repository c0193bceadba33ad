/*
 * Callback for a tapped content card, passing its view model and a shared view.
 */
package com.valdano.pga.rydercup.listeners;

import android.view.View;

import com.valdano.pga.rydercup.viewmodels.ContentCardViewModel;

public interface OnContentClickListener {
    void onContentItemClicked(ContentCardViewModel contentViewModel, View sharedView);
}
