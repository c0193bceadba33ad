/*
 * Callbacks for the positive and negative choices of a web view popup.
 */
package com.valdano.pga.rydercup.listeners;

public interface OnWebViewPopupClickListener {
    void onPositiveClick();

    void onNegativeClick();
}
