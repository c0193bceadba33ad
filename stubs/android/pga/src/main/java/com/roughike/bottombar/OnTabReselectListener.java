// Stand-in for roughike BottomBar (com.roughike.bottombar).
package com.roughike.bottombar;

public interface OnTabReselectListener {
    void onTabReSelected(int tabId);
}
