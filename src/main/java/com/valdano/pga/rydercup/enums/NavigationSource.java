/*
 * Lists the places in the interface where a navigation can start.
 */
package com.valdano.pga.rydercup.enums;

public enum NavigationSource {
    BOTTOM_NAV_BAR,
    MORE_MENU,
    DEEP_LINK,
    TOOLBAR,
    EMBEDDED_CONTENT
}
