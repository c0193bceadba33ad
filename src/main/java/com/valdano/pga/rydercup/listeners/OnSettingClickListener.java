/*
 * Callback for a tapped settings item, identified by its title.
 */
package com.valdano.pga.rydercup.listeners;

public interface OnSettingClickListener {
    void onSettingItemClicked(String title);
}
