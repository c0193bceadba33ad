package com.valdano.pga.rydercup.views.scoring.animator;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * Rows appear, move, change and go at once, with no animation.
 */
public class NoAnimationItemAnimator extends DefaultItemAnimator {

    public NoAnimationItemAnimator() {
        setSupportsChangeAnimations(false);
        setAddDuration(0);
        setRemoveDuration(0);
        setMoveDuration(0);
        setChangeDuration(0);
    }
}
