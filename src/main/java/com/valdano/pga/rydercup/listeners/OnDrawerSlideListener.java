/*
 * Callback that reports a drawer's slide offset and slide amount as it moves.
 */
package com.valdano.pga.rydercup.listeners;

public interface OnDrawerSlideListener {
    void onDrawerSlide(float slideOffset, float slideAmountIn);
}
