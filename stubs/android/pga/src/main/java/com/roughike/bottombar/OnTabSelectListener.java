// Stand-in for roughike BottomBar (com.roughike.bottombar).
package com.roughike.bottombar;

public interface OnTabSelectListener {
    void onTabSelected(int tabId);
}
