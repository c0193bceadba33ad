package com.valdano.pga.rydercup.video;

import android.support.v4.app.FragmentActivity;

/**
 * The video player screen, started by VideoNavigator with the streams to play in the extra
 * "STREAM_VIEW_MODEL" (a StreamViewModel). The player itself is not built here yet.
 */
public class TVPActivity extends FragmentActivity {
}
