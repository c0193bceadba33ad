/*
 * Callback for a dialog button click, passing the button's text.
 */
package com.valdano.pga.rydercup.listeners;

public interface OnDialogButtonClickListener {
    void onDialogButtonClicked(String text);
}
